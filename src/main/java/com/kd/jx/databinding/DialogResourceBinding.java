/*
 * Holds the views of the dialog_resource layout: a LinearLayout llMain, four TextViews, and two
 * plain Views named view and viewLoad, all final and assigned in the protected constructor. Static
 * inflate overloads create the tree via inflateInternal with this layout id, and bind wraps an
 * existing tree; the overloads without a component fall back to DataBindingUtil's default.
 */
package com.kd.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kd.jx.R;

public abstract class DialogResourceBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so callers get no widget-specific methods through this field.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewLoad;

  /**
   * Four TextViews share one type, so passing them out of this parameter order compiles yet binds
   * the wrong widgets.
   */
  protected DialogResourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMain, TextView tvCancel, TextView tvConfirm, TextView tvContent,
      TextView tvTitle, View view, View viewLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMain = llMain;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.view = view;
    this.viewLoad = viewLoad;
  }

  @NonNull
  public static DialogResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogResourceBinding>inflateInternal(inflater, R.layout.dialog_resource, root, attachToRoot, component);
  }

  @NonNull
  public static DialogResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must attach the returned root.
    return ViewDataBinding.<DialogResourceBinding>inflateInternal(inflater, R.layout.dialog_resource, null, false, component);
  }

  public static DialogResourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogResourceBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view whose tree came from dialog_resource.
    return (DialogResourceBinding)bind(component, view, R.layout.dialog_resource);
  }
}
