/*
 * Exposes the views of item_money as final typed fields: a MaterialCardView plus three text views
 * for coin, money and time. Inflating from a LayoutInflater funnels into
 * ViewDataBinding.inflateInternal with R.layout.item_money. Attaching to an already inflated view
 * funnels into the base class bind with that id. ItemMoneyBindingImpl in this package supplies the
 * concrete instance and decides which inflated view fills each field.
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

import com.google.android.material.card.MaterialCardView;
import com.kd.jx.R;

public abstract class ItemMoneyBinding extends ViewDataBinding {
  /**
   * Filled from slot 0 of the subclass's mapped views, which is the layout root, so this card is
   * the item's outer view.
   */
  @NonNull
  public final MaterialCardView mcMain;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTime;

  /**
   * Arguments are assigned by position, so a subclass must pass card, coin, money, time in this
   * order. ItemMoneyBindingImpl passes them from slots 0, 3, 2 and 1.
   */
  protected ItemMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView mcMain, TextView tvCoin, TextView tvMoney, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mcMain = mcMain;
    this.tvCoin = tvCoin;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and otherwise behaves like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_money, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMoneyBinding>inflateInternal(inflater, R.layout.item_money, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and attachToRoot false, leaving the view unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_money, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMoneyBinding>inflateInternal(inflater, R.layout.item_money, null, false, component);
  }

  public static ItemMoneyBinding bind(@NonNull View view) {
    // Looks up or builds the binding for an existing item_money view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id to the base class bind and casts the result to this type.
    return (ItemMoneyBinding)bind(component, view, R.layout.item_money);
  }
}
