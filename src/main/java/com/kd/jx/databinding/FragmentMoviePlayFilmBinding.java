/*
 * Holds typed references to a CardView, an ImageView, a RecyclerView and a SmartRefreshLayout from
 * R.layout.fragment_movie_play_film. Each static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. That call builds
 * the concrete binding, which fills these fields through the protected constructor. The overloads
 * that take no component pass DataBindingUtil.getDefaultComponent().
 */
package com.kd.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kd.jx.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMoviePlayFilmBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvAdd;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout srContent;

  /**
   * The fields are final and set only here; a subclass must pass each view in this parameter
   * order.
   */
  protected FragmentMoviePlayFilmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvAdd, ImageView ivEmpty, RecyclerView rvContent, SmartRefreshLayout srContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvAdd = cvAdd;
    this.ivEmpty = ivEmpty;
    this.rvContent = rvContent;
    this.srContent = srContent;
  }

  @NonNull
  public static FragmentMoviePlayFilmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the new view is added to root, and when false
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
   */
  @Deprecated
  @NonNull
  public static FragmentMoviePlayFilmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_movie_play_film, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoviePlayFilmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead
   */
  @Deprecated
  @NonNull
  public static FragmentMoviePlayFilmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the view comes back detached and without parent
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_movie_play_film, null, false, component);
  }

  public static FragmentMoviePlayFilmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead
   */
  @Deprecated
  public static FragmentMoviePlayFilmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from R.layout.fragment_movie_play_film, because
    // bind builds the binding type registered for that layout id.
    return (FragmentMoviePlayFilmBinding)bind(component, view, R.layout.fragment_movie_play_film);
  }
}
