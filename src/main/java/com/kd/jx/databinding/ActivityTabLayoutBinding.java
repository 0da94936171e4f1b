/*
 * Provides the binding type for the activity_tab_layout layout, which exposes no named views
 * beyond the inherited root. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_tab_layout, bind wraps an already inflated view, and the overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.kd.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kd.jx.R;

public abstract class ActivityTabLayoutBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout maps no view ids to fields.
   */
  protected ActivityTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTabLayoutBinding>inflateInternal(inflater, R.layout.activity_tab_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment; the root is returned on its own.
    return ViewDataBinding.<ActivityTabLayoutBinding>inflateInternal(inflater, R.layout.activity_tab_layout, null, false, component);
  }

  public static ActivityTabLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTabLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the library returns for this view under the tab layout id.
    return (ActivityTabLayoutBinding)bind(component, view, R.layout.activity_tab_layout);
  }
}
