/*
 * Holds the views of the movie home screen, a DslTabLayout and a ViewPager2, and offers static
 * factories for R.layout.fragment_movie_home. Each overload without a component adds
 * DataBindingUtil.getDefaultComponent() and passes control to the matching deprecated overload.
 * That overload calls ViewDataBinding's inflateInternal or bind with this layout id and returns an
 * instance of this type. A concrete subclass fills the final fields through the protected
 * constructor, once, at creation.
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

public abstract class FragmentMovieHomeBinding extends ViewDataBinding {
  @NonNull
  public final DslTabLayout dtlContent;

  @NonNull
  public final ViewPager2 vpContent;

  protected FragmentMovieHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DslTabLayout dtlContent, ViewPager2 vpContent) {
    // Arguments go to the superclass before the views are stored in their final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.dtlContent = dtlContent;
    this.vpContent = vpContent;
  }

  @NonNull
  public static FragmentMovieHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters and the view is left
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_movie_home, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMovieHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMovieHomeBinding>inflateInternal(inflater, R.layout.fragment_movie_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMovieHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no parent layout parameters apply to the inflated root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_movie_home, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMovieHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMovieHomeBinding>inflateInternal(inflater, R.layout.fragment_movie_home, null, false, component);
  }

  public static FragmentMovieHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentMovieHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Supplies this layout's id to ViewDataBinding.bind and casts the resulting binding.
    return (FragmentMovieHomeBinding)bind(component, view, R.layout.fragment_movie_home);
  }
}
