/*
 * Binds the donation item layout and exposes its only view, a DrawableTextView from the
 * drawabletextview library, as a final field. The static inflate and bind methods are the sole
 * entry points. Short overloads resolve the default component and hand it to the long ones, which
 * call inflateInternal or the superclass bind with R.layout.item_donation.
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

public abstract class ItemDonationBinding extends ViewDataBinding {
  @NonNull
  public final DrawableTextView textView;

  /**
   * The root view and field count go to ViewDataBinding, which owns rebinding; this class only
   * keeps the view reference.
   */
  protected ItemDonationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawableTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static ItemDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDonationBinding>inflateInternal(inflater, R.layout.item_donation, root, attachToRoot, component);
  }

  /**
   * Produces a detached row: no parent is passed, so the root keeps no parent layout parameters
   * until it is added somewhere.
   */
  @NonNull
  public static ItemDonationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDonationBinding>inflateInternal(inflater, R.layout.item_donation, null, false, component);
  }

  public static ItemDonationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDonationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDonationBinding)bind(component, view, R.layout.item_donation);
  }
}
