/*
 * Typed holder for a resource list row with an image and texts for title, size and time. Callers
 * create it with the inflate overloads, which inflate R.layout.item_resource_list, or with bind,
 * which wraps a root inflated elsewhere. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads, which call the base class.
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

public abstract class ItemResourceListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The four view fields are final and set once here, from views a concrete subclass found in the
   * tree. _localFieldCount tells the base class how many observable fields to track.
   */
  protected ItemResourceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, TextView tvSize, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemResourceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form of the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemResourceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false returns the row unattached, with root used only for layout parameters;
    // true adds it to root.
    return ViewDataBinding.<ItemResourceListBinding>inflateInternal(inflater, R.layout.item_resource_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemResourceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemResourceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false builds the row detached, with no parent layout parameters.
    return ViewDataBinding.<ItemResourceListBinding>inflateInternal(inflater, R.layout.item_resource_list, null, false, component);
  }

  public static ItemResourceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemResourceListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of item_resource_list; the base result is cast down to this type.
    return (ItemResourceListBinding)bind(component, view, R.layout.item_resource_list);
  }
}
