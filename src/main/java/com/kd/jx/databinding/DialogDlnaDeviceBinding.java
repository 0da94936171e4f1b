/*
 * Exposes the single RecyclerView of the dialog_dlna_device layout as a final field assigned by
 * the protected constructor. Static inflate overloads either take a parent and attach choice or
 * inflate without a parent, and all end in inflateInternal; bind attaches to an existing view,
 * with the default component used when none is given.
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

public abstract class DialogDlnaDeviceBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rvContent;

  protected DialogDlnaDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
  }

  @NonNull
  public static DialogDlnaDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDlnaDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root lets the layout parameters of the inflated root be resolved against it even
    // when attachToRoot is false.
    return ViewDataBinding.<DialogDlnaDeviceBinding>inflateInternal(inflater, R.layout.dialog_dlna_device, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDlnaDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDlnaDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDlnaDeviceBinding>inflateInternal(inflater, R.layout.dialog_dlna_device, null, false, component);
  }

  public static DialogDlnaDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDlnaDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from dialog_dlna_device.
    return (DialogDlnaDeviceBinding)bind(component, view, R.layout.dialog_dlna_device);
  }
}
