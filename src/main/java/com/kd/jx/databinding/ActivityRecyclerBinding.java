/*
 * Gives typed access to the views of the activity_recycler layout and builds the binding for them.
 * Among those views are a RecyclerView, a SmartRefreshLayout and the nested binding of the
 * included view_head layout. Inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.activity_recycler, and bind overloads end in ViewDataBinding.bind with that id.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.kd.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kd.jx.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout srContent;

  /**
   * This is a binding object, not a view; the included layout's views are reached through it.
   */
  @NonNull
  public final ViewHeadBinding viewHead;

  /**
   * Subclasses pass the five values in alphabetical field order, with viewHead last.
   */
  protected ActivityRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmpty, LinearLayout llMain, RecyclerView rvContent, SmartRefreshLayout srContent,
      ViewHeadBinding viewHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.llMain = llMain;
    this.rvContent = rvContent;
    this.srContent = srContent;
    this.viewHead = viewHead;
  }

  @NonNull
  public static ActivityRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies the layout parameters, and attachToRoot true also adds the inflated tree to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecyclerBinding>inflateInternal(inflater, R.layout.activity_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and no attach, so the caller places the returned root.
    return ViewDataBinding.<ActivityRecyclerBinding>inflateInternal(inflater, R.layout.activity_recycler, null, false, component);
  }

  public static ActivityRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_recycler.
    return (ActivityRecyclerBinding)bind(component, view, R.layout.activity_recycler);
  }
}
