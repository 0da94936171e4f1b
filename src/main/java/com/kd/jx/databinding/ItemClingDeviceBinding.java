/*
 * Gives typed access to the single name text view of the item_cling_device layout. Callers either
 * inflate R.layout.item_cling_device through one of four inflate overloads or wrap an existing
 * view with bind. Each overload that omits the component asks DataBindingUtil for the default one
 * first, so a component installed with setDefaultComponent reaches every binding made here.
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

public abstract class ItemClingDeviceBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * _localFieldCount tells the superclass how many observable fields it must track for this
   * layout.
   */
  protected ItemClingDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  /**
   * With attachToRoot false the parent only lends its layout parameters; with true the view is
   * also added to root at once.
   */
  @NonNull
  public static ItemClingDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClingDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClingDeviceBinding>inflateInternal(inflater, R.layout.item_cling_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClingDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClingDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemClingDeviceBinding>inflateInternal(inflater, R.layout.item_cling_device, null, false, component);
  }

  public static ItemClingDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClingDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemClingDeviceBinding)bind(component, view, R.layout.item_cling_device);
  }
}
