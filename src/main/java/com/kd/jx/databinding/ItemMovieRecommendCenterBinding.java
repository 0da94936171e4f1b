/*
 * Typed holder for the recommended-center row layout, exposing its list, its "more" control and
 * its title. Static factories either inflate R.layout.item_movie_recommend_center or attach to an
 * existing root view of that layout. Each non-deprecated overload fills in DataBindingUtil's
 * default component and forwards to a deprecated overload, which does the actual inflating or
 * binding.
 */
package com.kd.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnoza.drawabletextview.DrawableTextView;
import com.kd.jx.R;

public abstract class ItemMovieRecommendCenterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final DrawableTextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * The three fields are final and set only here, from views the concrete binding found in the
   * inflated tree. _localFieldCount tells the base class how many observable fields it must watch.
   */
  protected ItemMovieRecommendCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvContent, DrawableTextView tvMore, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemMovieRecommendCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same result as the four-argument form, with the default binding component supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMovieRecommendCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the new row is returned
    // unattached; with true it is added to root.
    return ViewDataBinding.<ItemMovieRecommendCenterBinding>inflateInternal(inflater, R.layout.item_movie_recommend_center, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMovieRecommendCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMovieRecommendCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means no parent: the row comes back detached and without layout
    // parameters from any container.
    return ViewDataBinding.<ItemMovieRecommendCenterBinding>inflateInternal(inflater, R.layout.item_movie_recommend_center, null, false, component);
  }

  public static ItemMovieRecommendCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMovieRecommendCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the result of the base lookup is cast to this
    // type.
    return (ItemMovieRecommendCenterBinding)bind(component, view, R.layout.item_movie_recommend_center);
  }
}
