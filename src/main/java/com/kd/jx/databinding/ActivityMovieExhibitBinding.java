/*
 * Wraps the activity_movie_exhibit layout's two RecyclerViews as non-null final fields, and
 * provides static ways to inflate that layout or bind to an inflated copy. Every overload reaches
 * ViewDataBinding with R.layout.activity_movie_exhibit. Those without a component first fetch
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityMovieExhibitBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Both parameters are RecyclerViews, so only their order, rvContent then rvList, decides which
   * field each lands in.
   */
  protected ActivityMovieExhibitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvContent, RecyclerView rvList) {
    // The subclass passes 0 observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.rvList = rvList;
  }

  @NonNull
  public static ActivityMovieExhibitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMovieExhibitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root, as LayoutInflater does.
    return ViewDataBinding.<ActivityMovieExhibitBinding>inflateInternal(inflater, R.layout.activity_movie_exhibit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMovieExhibitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMovieExhibitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view comes back unattached.
    return ViewDataBinding.<ActivityMovieExhibitBinding>inflateInternal(inflater, R.layout.activity_movie_exhibit, null, false, component);
  }

  public static ActivityMovieExhibitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMovieExhibitBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the activity_movie_exhibit layout id to the base bind and casts the result.
    return (ActivityMovieExhibitBinding)bind(component, view, R.layout.activity_movie_exhibit);
  }
}
