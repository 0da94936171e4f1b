/*
 * Exposes the view_head layout's title TextView, its five ImageView controls and its LinearLayout
 * root, named main, as final fields. Inflation and binding both go through the data binding
 * library with the view_head id. Overloads without a component pass DataBindingUtil's default to
 * the @Deprecated ones. Because the root is itself a public field here, callers can reach it as a
 * LinearLayout without calling getRoot and casting.
 */
package com.kd.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kd.jx.R;

public abstract class ViewHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivQuit;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvTitle;

  /**
   * Five ImageView parameters share a type, so a subclass must keep their order exactly; a swap
   * would still compile and wire the wrong control.
   */
  protected ViewHeadBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView ivDelete, @NonNull ImageView ivDown,
      @NonNull ImageView ivLeft, @NonNull ImageView ivQuit, @NonNull ImageView ivSearch,
      @NonNull LinearLayout main, @NonNull TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivDown = ivDown;
    this.ivLeft = ivLeft;
    this.ivQuit = ivQuit;
    this.ivSearch = ivSearch;
    this.main = main;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Defaults the component so callers pass only the inflater, the parent and the attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the new header.
    return ViewDataBinding.<ViewHeadBinding>inflateInternal(inflater, R.layout.view_head, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the header has no layout parameters until it is added somewhere.
    return ViewDataBinding.<ViewHeadBinding>inflateInternal(inflater, R.layout.view_head, null, false, component);
  }

  public static ViewHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The view_head id tells the library which binding to build for view.
    return (ViewHeadBinding)bind(component, view, R.layout.view_head);
  }
}
