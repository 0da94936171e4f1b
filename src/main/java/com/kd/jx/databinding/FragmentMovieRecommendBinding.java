/*
 * Exposes the two RecyclerViews, rvCenter and rvTop, of R.layout.fragment_movie_recommend as final
 * fields. Both inflate paths and both bind paths go to ViewDataBinding with that layout id, which
 * creates the concrete binding. That binding sets the fields through the protected constructor.
 * Calls without a component use DataBindingUtil.getDefaultComponent().
 */
package com.kd.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kd.jx.R;

public abstract class FragmentMovieRecommendBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCenter;

  @NonNull
  public final RecyclerView rvTop;

  /**
   * The subclass passes rvCenter before rvTop; swapping them would silently swap the two lists.
   */
  protected FragmentMovieRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvCenter, RecyclerView rvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCenter = rvCenter;
    this.rvTop = rvTop;
  }

  @NonNull
  public static FragmentMovieRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only shapes its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
   */
  @Deprecated
  @NonNull
  public static FragmentMovieRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_movie_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMovieRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead
   */
  @Deprecated
  @NonNull
  public static FragmentMovieRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent, so its layout parameters are left for the caller to
    // supply when it adds the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_movie_recommend, null, false, component);
  }

  public static FragmentMovieRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead
   */
  @Deprecated
  public static FragmentMovieRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from R.layout.fragment_movie_recommend, or the binding returned for it will
    // not be this type and the cast fails.
    return (FragmentMovieRecommendBinding)bind(component, view, R.layout.fragment_movie_recommend);
  }
}
