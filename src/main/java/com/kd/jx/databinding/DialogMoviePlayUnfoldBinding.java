/*
 * Wraps the dialog_movie_play_unfold layout, exposing its RecyclerView and TabLayout as final
 * fields set by the protected constructor. Static inflate overloads build the view tree through
 * inflateInternal with this layout id, and bind adopts a tree that already exists; overloads
 * without a component argument use DataBindingUtil's default.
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

import com.google.android.material.tabs.TabLayout;
import com.kd.jx.R;

public abstract class DialogMoviePlayUnfoldBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The view order in this signature, rvContent then tabLayout, must be kept by any subclass
   * passing them in.
   */
  protected DialogMoviePlayUnfoldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvContent, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static DialogMoviePlayUnfoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMoviePlayUnfoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMoviePlayUnfoldBinding>inflateInternal(inflater, R.layout.dialog_movie_play_unfold, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMoviePlayUnfoldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent via the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMoviePlayUnfoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMoviePlayUnfoldBinding>inflateInternal(inflater, R.layout.dialog_movie_play_unfold, null, false, component);
  }

  public static DialogMoviePlayUnfoldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMoviePlayUnfoldBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_movie_play_unfold.
    return (DialogMoviePlayUnfoldBinding)bind(component, view, R.layout.dialog_movie_play_unfold);
  }
}
