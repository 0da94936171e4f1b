/*
 * Holds typed references to the four views of item_money_sort so list code can fill them without
 * id lookups. They are a head image, name and description text views, and a DrawableTextView for
 * the amount. Inflating runs through ViewDataBinding.inflateInternal with
 * R.layout.item_money_sort, and binding an existing view runs through the base class bind with the
 * same id. Overloads without a component pass DataBindingUtil.getDefaultComponent(), and
 * ItemMoneySortBindingImpl provides the concrete object.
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

import com.ixnoza.drawabletextview.DrawableTextView;
import com.kd.jx.R;

public abstract class ItemMoneySortBinding extends ViewDataBinding {
  @NonNull
  public final DrawableTextView dtvMoney;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  /**
   * Views are assigned by position. ItemMoneySortBindingImpl passes slots 4, 1, 3 and 2 in this
   * order, which must stay aligned with the parameter list.
   */
  protected ItemMoneySortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawableTextView dtvMoney, ImageView ivHead, TextView tvDesc, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dtvMoney = dtvMoney;
    this.ivHead = ivHead;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemMoneySortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_money_sort, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemMoneySortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMoneySortBinding>inflateInternal(inflater, R.layout.item_money_sort, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMoneySortBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and attachToRoot false, so the caller attaches the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_money_sort, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemMoneySortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMoneySortBinding>inflateInternal(inflater, R.layout.item_money_sort, null, false, component);
  }

  public static ItemMoneySortBinding bind(@NonNull View view) {
    // Binds an already inflated item_money_sort view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemMoneySortBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding in the base class lookup, and the result is cast to this
    // type.
    return (ItemMoneySortBinding)bind(component, view, R.layout.item_money_sort);
  }
}
