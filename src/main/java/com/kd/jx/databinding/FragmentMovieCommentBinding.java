/*
 * Holds the views of the movie comment screen, a DslTabLayout and a ViewPager2, together with
 * static factories for R.layout.fragment_movie_comment. Calls that omit the component fill in
 * DataBindingUtil.getDefaultComponent() and move on to the deprecated overloads. Those hand the
 * inflater or view and the layout id to ViewDataBinding, which returns an instance of this type.
 * The protected constructor is the only way the two final view fields are set, so each instance
 * keeps the same views for its life.
 */
package com.kd.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.kd.jx.R;

public abstract class FragmentMovieCommentBinding extends ViewDataBinding {
  @NonNull
  public final DslTabLayout dtlContent;

  @NonNull
  public final ViewPager2 vpContent;

  protected FragmentMovieCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DslTabLayout dtlContent, ViewPager2 vpContent) {
    // The field count is forwarded unchanged, then the tab layout and pager are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.dtlContent = dtlContent;
    this.vpContent = vpContent;
  }

  @NonNull
  public static FragmentMovieCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated view is added to root, which then must not be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_movie_comment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMovieCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMovieCommentBinding>inflateInternal(inflater, R.layout.fragment_movie_comment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMovieCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, leaving the returned root unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_movie_comment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMovieCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMovieCommentBinding>inflateInternal(inflater, R.layout.fragment_movie_comment, null, false, component);
  }

  public static FragmentMovieCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentMovieCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view using this layout's id and returns the binding cast to this type.
    return (FragmentMovieCommentBinding)bind(component, view, R.layout.fragment_movie_comment);
  }
}
