/*
 * Gives typed access to the five views of the item_live layout, two image views and three text
 * views, held as final public fields that the constructor sets once. Inflating goes through
 * ViewDataBinding.inflateInternal with R.layout.item_live. Binding an already inflated view goes
 * through the base class bind with the same id. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The constructor is protected and the class abstract, so
 * instances come only from these factories as a subclass for this layout.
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

public abstract class ItemLiveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView introduction;

  @NonNull
  public final TextView nick;

  @NonNull
  public final ImageView screenshot;

  @NonNull
  public final TextView totalCount;

  /**
   * Views are assigned by position, in an order that follows the field names alphabetically. A
   * subclass must pass them in exactly this order, since passing two of the same type swapped
   * would still compile but wire the wrong view.
   */
  protected ItemLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, TextView introduction, TextView nick, ImageView screenshot,
      TextView totalCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.introduction = introduction;
    this.nick = nick;
    this.screenshot = screenshot;
    this.totalCount = totalCount;
  }

  @NonNull
  public static ItemLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_live, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveBinding>inflateInternal(inflater, R.layout.item_live, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root view stays detached
    // until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_live, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLiveBinding>inflateInternal(inflater, R.layout.item_live, null, false, component);
  }

  public static ItemLiveBinding bind(@NonNull View view) {
    // Meant for a view already inflated from item_live; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class bind resolves the binding for this layout id, and the result is cast to this
    // type.
    return (ItemLiveBinding)bind(component, view, R.layout.item_live);
  }
}
