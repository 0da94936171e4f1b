/*
 * Holds the two TextViews of R.layout.item_shop, tvCoins and tvContent, and offers static
 * factories that inflate that layout or bind to a tree already inflated from it. Each factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the item_shop id. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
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

import com.kd.jx.R;

public abstract class ItemShopBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvContent;

  /**
   * tvCoins and tvContent are both TextView, so a subclass that passes them in the wrong order
   * still compiles but swaps the two fields.
   */
  protected ItemShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCoins, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCoins = tvCoins;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShopBinding>inflateInternal(inflater, R.layout.item_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root stays detached until the caller
    // adds it to a parent.
    return ViewDataBinding.<ItemShopBinding>inflateInternal(inflater, R.layout.item_shop, null, false, component);
  }

  public static ItemShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemShopBinding)bind(component, view, R.layout.item_shop);
  }
}
