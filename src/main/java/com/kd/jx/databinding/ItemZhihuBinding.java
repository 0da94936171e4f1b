/*
 * Typed view holder for the item_zhihu layout, exposing two DrawableTextView fields and two
 * TextView fields that the constructor sets once. Callers get an instance by inflating the layout
 * through an inflate overload or by binding an already inflated view. Overloads without a
 * component look up DataBindingUtil's default and delegate to the @Deprecated variants that take
 * it.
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

import com.ixnoza.drawabletextview.DrawableTextView;
import com.kd.jx.R;

public abstract class ItemZhihuBinding extends ViewDataBinding {
  @NonNull
  public final DrawableTextView dtvComment;

  @NonNull
  public final DrawableTextView dtvLike;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * A subclass must pass the views it found in the inflated tree in the parameter order shown.
   * Types alone do not stop the two DrawableTextView slots, or the two TextView slots, from being
   * swapped.
   */
  protected ItemZhihuBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull DrawableTextView dtvComment, @NonNull DrawableTextView dtvLike,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dtvComment = dtvComment;
    this.dtvLike = dtvLike;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemZhihuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZhihuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false lets the layout's root take its layout parameters from
    // root without being added to it.
    return ViewDataBinding.<ItemZhihuBinding>inflateInternal(inflater, R.layout.item_zhihu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemZhihuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZhihuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree with no parent layout parameters.
    return ViewDataBinding.<ItemZhihuBinding>inflateInternal(inflater, R.layout.item_zhihu, null, false, component);
  }

  public static ItemZhihuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemZhihuBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds or returns the binding for a view inflated from item_zhihu.
    return (ItemZhihuBinding)bind(component, view, R.layout.item_zhihu);
  }
}
