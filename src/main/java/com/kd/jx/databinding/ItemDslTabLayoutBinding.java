/*
 * Wraps the item_dsl_tab_layout layout, whose one view reachable here is a DslTabLayout from the
 * tablayout library. The abstract class holds that reference, and ItemDslTabLayoutBindingImpl is a
 * concrete subclass that fills it. Callers get an instance from inflate, which creates the views,
 * or bind, which takes views created earlier; the overloads without a component argument use the
 * default component.
 */
package com.kd.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.angcyo.tablayout.DslTabLayout;
import com.kd.jx.R;

public abstract class ItemDslTabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final DslTabLayout dslTabLayout;

  /**
   * dslTabLayout must be non-null per its annotation; the subclass passes the slot-0 entry of its
   * mapped views.
   */
  protected ItemDslTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DslTabLayout dslTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dslTabLayout = dslTabLayout;
  }

  @NonNull
  public static ItemDslTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDslTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDslTabLayoutBinding>inflateInternal(inflater, R.layout.item_dsl_tab_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDslTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDslTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDslTabLayoutBinding>inflateInternal(inflater, R.layout.item_dsl_tab_layout, null, false, component);
  }

  /**
   * Reuses a view inflated elsewhere, for example by plain layout inflation, instead of creating a
   * new hierarchy.
   */
  public static ItemDslTabLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDslTabLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDslTabLayoutBinding)bind(component, view, R.layout.item_dsl_tab_layout);
  }
}
