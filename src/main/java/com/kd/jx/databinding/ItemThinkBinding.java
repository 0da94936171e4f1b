/*
 * Wraps R.layout.item_think, exposing its one TextView as textView, and offers static factories
 * that inflate the layout or bind to a tree already inflated from it. All of them end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the item_think id, using
 * DataBindingUtil.getDefaultComponent() when no component is supplied.
 */
package com.kd.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kd.jx.R;

public abstract class ItemThinkBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  /**
   * textView is assigned once here and never reassigned.
   */
  protected ItemThinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static ItemThinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemThinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemThinkBinding>inflateInternal(inflater, R.layout.item_think, root, attachToRoot, component);
  }

  @NonNull
  public static ItemThinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemThinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root stays detached until the caller
    // adds it to a parent.
    return ViewDataBinding.<ItemThinkBinding>inflateInternal(inflater, R.layout.item_think, null, false, component);
  }

  public static ItemThinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemThinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from item_think, so that the binding found for that id is
    // an ItemThinkBinding.
    return (ItemThinkBinding)bind(component, view, R.layout.item_think);
  }
}
