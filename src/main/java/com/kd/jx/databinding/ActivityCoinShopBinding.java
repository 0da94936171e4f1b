/*
 * Exposes the DslTabLayout, RecyclerView and coin TextView of activity_coin_shop, and offers the
 * static ways to create the binding. Plain inflate and bind calls add DataBindingUtil's default
 * component and forward to the deprecated overloads, which inflate or look up
 * R.layout.activity_coin_shop through ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.angcyo.tablayout.DslTabLayout;
import com.kd.jx.R;

/**
 * Abstract so that ActivityCoinShopBindingImpl can supply the views and the binding logic.
 */
public abstract class ActivityCoinShopBinding extends ViewDataBinding {
  @NonNull
  public final DslTabLayout dtlContent;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvCoins;

  /**
   * Fields arrive in name order (dtlContent, rvContent, tvCoins), which differs from the layout's
   * slot order of tvCoins, dtlContent, rvContent.
   */
  protected ActivityCoinShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DslTabLayout dtlContent, RecyclerView rvContent, TextView tvCoins) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dtlContent = dtlContent;
    this.rvContent = rvContent;
    this.tvCoins = tvCoins;
  }

  @NonNull
  public static ActivityCoinShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoinShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_coin_shop into root; with attachToRoot false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityCoinShopBinding>inflateInternal(inflater, R.layout.activity_coin_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCoinShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoinShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no layout parameters from a parent apply.
    return ViewDataBinding.<ActivityCoinShopBinding>inflateInternal(inflater, R.layout.activity_coin_shop, null, false, component);
  }

  public static ActivityCoinShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoinShopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCoinShopBinding)bind(component, view, R.layout.activity_coin_shop);
  }
}
