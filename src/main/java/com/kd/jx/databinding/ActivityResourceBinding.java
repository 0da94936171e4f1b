/*
 * Gives typed access to the two RecyclerViews and the SmartRefreshLayout of the activity_resource
 * layout and supplies the ways to obtain an instance. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_resource, and both bind overloads pass an
 * existing view to ViewDataBinding.bind with that same layout id. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent(). The fields are final and set once by the
 * protected constructor, which a concrete subclass calls with views it has already located.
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

public abstract class ActivityResourceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srContent;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the view arguments are stored as given,
   * with no null check.
   */
  protected ActivityResourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvContent, RecyclerView rvList, SmartRefreshLayout srContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.rvList = rvList;
    this.srContent = srContent;
  }

  @NonNull
  public static ActivityResourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResourceBinding>inflateInternal(inflater, R.layout.activity_resource, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent with attachToRoot false, so the returned root has no parent and gets no layout
    // params from one.
    return ViewDataBinding.<ActivityResourceBinding>inflateInternal(inflater, R.layout.activity_resource, null, false, component);
  }

  public static ActivityResourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResourceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityResourceBinding)bind(component, view, R.layout.activity_resource);
  }
}
