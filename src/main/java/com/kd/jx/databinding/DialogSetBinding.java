/*
 * Exposes four DrawableTextViews from the dialog_set layout, named dtvCopy, dtvDel, dtvReport and
 * dtvShare, as final fields set once by the protected constructor. The static inflate overloads
 * create the view tree through inflateInternal with R.layout.dialog_set and the bind overloads
 * adopt an existing one; calls that give no component use DataBindingUtil's default.
 */
package com.kd.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnoza.drawabletextview.DrawableTextView;
import com.kd.jx.R;

public abstract class DialogSetBinding extends ViewDataBinding {

  @NonNull
  public final DrawableTextView dtvCopy;

  @NonNull
  public final DrawableTextView dtvDel;

  @NonNull
  public final DrawableTextView dtvReport;

  @NonNull
  public final DrawableTextView dtvShare;

  /**
   * All four parameters have one type, so their order must match the fields or the wrong view
   * lands in each.
   */
  protected DialogSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawableTextView dtvCopy, DrawableTextView dtvDel, DrawableTextView dtvReport,
      DrawableTextView dtvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dtvCopy = dtvCopy;
    this.dtvDel = dtvDel;
    this.dtvReport = dtvReport;
    this.dtvShare = dtvShare;
  }

  @NonNull
  public static DialogSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps parent and attach choice, filling in only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSetBinding>inflateInternal(inflater, R.layout.dialog_set, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the caller to add the returned root.
    return ViewDataBinding.<DialogSetBinding>inflateInternal(inflater, R.layout.dialog_set, null, false, component);
  }

  public static DialogSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from dialog_set.
    return (DialogSetBinding)bind(component, view, R.layout.dialog_set);
  }
}
