/*
 * Typed access to the ImageView and TextView of the item_zhihu_details_content layout, both set
 * once by the constructor. Instances come from inflating the layout through inflate or from
 * wrapping an inflated view through bind. The overloads without a component look up
 * DataBindingUtil's default component and forward to the @Deprecated versions that take one.
 */
package com.kd.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kd.jx.R;

public abstract class ItemZhihuDetailsContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  /**
   * Both views come from a subclass that found them in the inflated tree, passed image first and
   * text second.
   */
  protected ItemZhihuDetailsContentBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView imageView, @NonNull TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
  }

  @NonNull
  public static ItemZhihuDetailsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null, which the overload it forwards to accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZhihuDetailsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the tree is added
    // to it.
    return ViewDataBinding.<ItemZhihuDetailsContentBinding>inflateInternal(inflater, R.layout.item_zhihu_details_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemZhihuDetailsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZhihuDetailsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a tree with no parent and no parent layout parameters.
    return ViewDataBinding.<ItemZhihuDetailsContentBinding>inflateInternal(inflater, R.layout.item_zhihu_details_content, null, false, component);
  }

  public static ItemZhihuDetailsContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemZhihuDetailsContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Only views inflated from item_zhihu_details_content match this layout id.
    return (ItemZhihuDetailsContentBinding)bind(component, view, R.layout.item_zhihu_details_content);
  }
}
