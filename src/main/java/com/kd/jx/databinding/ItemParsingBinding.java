/*
 * Typed holder for a parsing row that shows a name, a progress bar, a result image and an embedded
 * WebView. The static inflate overloads build the views from R.layout.item_parsing, and bind
 * attaches to a root that is already inflated. Each overload without a component supplies
 * DataBindingUtil's default component and delegates to a deprecated overload.
 */
package com.kd.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kd.jx.R;

public abstract class ItemParsingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCorrect;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final WebView webView;

  /**
   * The four fields are final and set only here, so each holds the same view for the binding's
   * whole life. _localFieldCount is the number of observable fields the base class must track.
   */
  protected ItemParsingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCorrect, ProgressBar progressBar, TextView tvName, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCorrect = ivCorrect;
    this.progressBar = progressBar;
    this.tvName = tvName;
    this.webView = webView;
  }

  @NonNull
  public static ItemParsingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemParsingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the row, WebView included,
    // is returned unattached.
    return ViewDataBinding.<ItemParsingBinding>inflateInternal(inflater, R.layout.item_parsing, root, attachToRoot, component);
  }

  @NonNull
  public static ItemParsingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemParsingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the row is built standalone without container layout
    // parameters.
    return ViewDataBinding.<ItemParsingBinding>inflateInternal(inflater, R.layout.item_parsing, null, false, component);
  }

  public static ItemParsingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemParsingBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of item_parsing; the base lookup's result is cast to this type.
    return (ItemParsingBinding)bind(component, view, R.layout.item_parsing);
  }
}
