/*
 * Exposes the WebView of activity_browser and the binding of its included view_head layout, and
 * offers the static ways to create the binding. Plain inflate and bind calls add DataBindingUtil's
 * default component and forward to deprecated overloads keyed to R.layout.activity_browser.
 */
package com.kd.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kd.jx.R;

public abstract class ActivityBrowserBinding extends ViewDataBinding {
  /**
   * This is a nested binding rather than a view; ActivityBrowserBindingImpl forwards invalidation,
   * pending checks, the lifecycle owner and execution to it.
   */
  @NonNull
  public final ViewHeadBinding viewHead;

  @NonNull
  public final WebView webView;

  /**
   * viewHead comes before webView in field-name order; the subclass supplies them from slots 1 and
   * 2.
   */
  protected ActivityBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewHeadBinding viewHead, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewHead = viewHead;
    this.webView = webView;
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root.
    return ViewDataBinding.<ActivityBrowserBinding>inflateInternal(inflater, R.layout.activity_browser, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBrowserBinding>inflateInternal(inflater, R.layout.activity_browser, null, false, component);
  }

  /**
   * Wraps an existing view hierarchy instead of inflating a new one.
   */
  public static ActivityBrowserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrowserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBrowserBinding)bind(component, view, R.layout.activity_browser);
  }
}
