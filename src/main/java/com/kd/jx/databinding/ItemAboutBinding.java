/*
 * Wraps R.layout.item_about, whose only referenced view is the DrawableTextView dtvText. Each
 * inflate or bind overload passes that layout id to ViewDataBinding, which creates the concrete
 * binding and sets dtvText through the protected constructor. Calls without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemAboutBinding extends ViewDataBinding {
  @NonNull
  public final DrawableTextView dtvText;

  /**
   * dtvText is final and set only here.
   */
  protected ItemAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawableTextView dtvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dtvText = dtvText;
  }

  @NonNull
  public static ItemAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root, and when false root only
    // supplies its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
   */
  @Deprecated
  @NonNull
  public static ItemAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_about with the given component and returns its
    // binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_about, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead
   */
  @Deprecated
  @NonNull
  public static ItemAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent, so it comes back unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_about, null, false, component);
  }

  public static ItemAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead
   */
  @Deprecated
  public static ItemAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view from R.layout.item_about; any other layout yields a
    // different binding type.
    return (ItemAboutBinding)bind(component, view, R.layout.item_about);
  }
}
