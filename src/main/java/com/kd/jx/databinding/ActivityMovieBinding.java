/*
 * Exposes the six id-bearing views of the activity_movie layout as non-null final fields, and
 * offers static ways to inflate that layout or bind to a view built from it. Every inflate and
 * bind path passes R.layout.activity_movie into ViewDataBinding, and overloads lacking a component
 * argument supply DataBindingUtil.getDefaultComponent(). Only subclasses can construct it, and
 * ActivityMovieBindingImpl fills the fields from its mapped views.
 */
package com.kd.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.google.android.material.card.MaterialCardView;
import com.kd.jx.R;

public abstract class ActivityMovieBinding extends ViewDataBinding {
  @NonNull
  public final DslTabLayout dtlBottom;

  @NonNull
  public final ImageView ivFavorites;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivQuit;

  @NonNull
  public final MaterialCardView mcvSearch;

  @NonNull
  public final ViewPager2 vpContent;

  /**
   * Views arrive in alphabetical order of field name. The three ImageView parameters share a type,
   * so passing them in swapped positions would still compile and put a view in the wrong field.
   */
  protected ActivityMovieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DslTabLayout dtlBottom, ImageView ivFavorites, ImageView ivHistory, ImageView ivQuit,
      MaterialCardView mcvSearch, ViewPager2 vpContent) {
    // The count of observed fields for the base class; ActivityMovieBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.dtlBottom = dtlBottom;
    this.ivFavorites = ivFavorites;
    this.ivHistory = ivHistory;
    this.ivQuit = ivQuit;
    this.mcvSearch = mcvSearch;
    this.vpContent = vpContent;
  }

  @NonNull
  public static ActivityMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and defers to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout params, as in LayoutInflater.
    return ViewDataBinding.<ActivityMovieBinding>inflateInternal(inflater, R.layout.activity_movie, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the returned root view stands alone.
    return ViewDataBinding.<ActivityMovieBinding>inflateInternal(inflater, R.layout.activity_movie, null, false, component);
  }

  public static ActivityMovieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMovieBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the activity_movie layout id to the base bind and narrows the result to this type.
    return (ActivityMovieBinding)bind(component, view, R.layout.activity_movie);
  }
}
