/*
 * Holds the views of the movie categories screen, two RecyclerViews and a SmartRefreshLayout, and
 * offers static factories that inflate or bind R.layout.fragment_movie_categories. Each short
 * overload supplies DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin.
 * That twin asks ViewDataBinding to inflate or bind the layout and returns the result as this
 * type. Views reach the final fields only through the protected constructor, which a concrete
 * subclass calls with views it has already found.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMovieCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srContent;

  protected FragmentMovieCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvContent, RecyclerView rvList, SmartRefreshLayout srContent) {
    // The local field count goes to the superclass unchanged. The views are stored after super
    // returns and, being final, cannot be swapped later.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.rvList = rvList;
    this.srContent = srContent;
  }

  @NonNull
  public static FragmentMovieCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_movie_categories, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMovieCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMovieCategoriesBinding>inflateInternal(inflater, R.layout.fragment_movie_categories, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMovieCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root view has no parent and no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_movie_categories, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMovieCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMovieCategoriesBinding>inflateInternal(inflater, R.layout.fragment_movie_categories, null, false, component);
  }

  public static FragmentMovieCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentMovieCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id along with the view, then casts the returned binding to this type.
    return (FragmentMovieCategoriesBinding)bind(component, view, R.layout.fragment_movie_categories);
  }
}
