/*
 * Data binding for the view_recycler layout. It exposes the layout's frame, empty-state image,
 * list and refresh container as final fields that are filled once by the constructor. The static
 * inflate overloads build a new view tree through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view that already exists. Each overload without a component argument delegates
 * to its sibling, passing DataBindingUtil.getDefaultComponent().
 */
package com.kd.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kd.jx.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ViewRecyclerBinding extends ViewDataBinding {
  /**
   * Root of the layout; the concrete subclass takes it from slot 0 of the mapped bindings.
   */
  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * The refresh container that wraps rvContent, as the layout ids are mapped by the subclass.
   */
  @NonNull
  public final SmartRefreshLayout srContent;

  protected ViewRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flMain, ImageView ivEmpty, RecyclerView rvContent, SmartRefreshLayout srContent) {
    // The local field count is the number of observable fields watched; the concrete subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.flMain = flMain;
    this.ivEmpty = ivEmpty;
    this.rvContent = rvContent;
    this.srContent = srContent;
  }

  @NonNull
  public static ViewRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as an Object rather than a DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_recycler, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRecyclerBinding>inflateInternal(inflater, R.layout.view_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as an Object rather than a DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_recycler, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<ViewRecyclerBinding>inflateInternal(inflater, R.layout.view_recycler, null, false, component);
  }

  public static ViewRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as an Object rather than a DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view against the view_recycler layout and casts the result to this type.
    return (ViewRecyclerBinding)bind(component, view, R.layout.view_recycler);
  }
}
