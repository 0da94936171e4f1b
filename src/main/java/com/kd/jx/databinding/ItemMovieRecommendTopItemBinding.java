/*
 * Typed holder for one item inside the top-recommendation list, exposing a rounded image, a scaled
 * star rating bar, a score text and a title. Instances come from inflate, which creates the views
 * from R.layout.item_movie_recommend_top_item, or from bind, which wraps a root that was already
 * inflated. The component-free overloads pass DataBindingUtil's default component to the
 * deprecated ones.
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

import com.base.jx.view.RadiusImageView;
import com.kd.jx.R;
import com.willy.ratingbar.ScaleRatingBar;

public abstract class ItemMovieRecommendTopItemBinding extends ViewDataBinding {
  @NonNull
  public final RadiusImageView ivImage;

  @NonNull
  public final ScaleRatingBar mrbStar;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTitle;

  /**
   * The four view fields are final and filled once here with views found by the concrete binding.
   * _localFieldCount is the number of observable fields the base class will track.
   */
  protected ItemMovieRecommendTopItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadiusImageView ivImage, ScaleRatingBar mrbStar, TextView tvScore,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.mrbStar = mrbStar;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemMovieRecommendTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMovieRecommendTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the item is returned unattached, and root contributes only layout
    // parameters.
    return ViewDataBinding.<ItemMovieRecommendTopItemBinding>inflateInternal(inflater, R.layout.item_movie_recommend_top_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMovieRecommendTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMovieRecommendTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the item is built detached and without container layout parameters.
    return ViewDataBinding.<ItemMovieRecommendTopItemBinding>inflateInternal(inflater, R.layout.item_movie_recommend_top_item, null, false, component);
  }

  public static ItemMovieRecommendTopItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMovieRecommendTopItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of item_movie_recommend_top_item; the base result is cast to this
    // type.
    return (ItemMovieRecommendTopItemBinding)bind(component, view, R.layout.item_movie_recommend_top_item);
  }
}
