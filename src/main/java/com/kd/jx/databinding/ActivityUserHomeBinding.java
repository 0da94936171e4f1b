/*
 * Exposes twelve views of the activity_user_home layout as final typed fields: a DslTabLayout, a
 * ViewPager2, a RecyclerView, a LinearLayout, two ImageViews and six TextViews. It also offers the
 * static ways to obtain the binding. Inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.activity_user_home, bind adopts an already inflated tree, and overloads without a
 * component use DataBindingUtil.getDefaultComponent(). Fields are final and set once by the
 * protected constructor, which a concrete subclass calls with the views it has found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.kd.jx.R;

public abstract class ActivityUserHomeBinding extends ViewDataBinding {
  @NonNull
  public final DslTabLayout dtlContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final TextView tvAutographTwo;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final ViewPager2 vpContent;

  /**
   * Six TextView parameters sit side by side in alphabetical order, so an argument passed out of
   * place still compiles and lands in the wrong field.
   */
  protected ActivityUserHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DslTabLayout dtlContent, ImageView ivBack, ImageView ivHead, LinearLayout llMain,
      RecyclerView rvLabel, TextView tvAutographTwo, TextView tvCoins, TextView tvMoney,
      TextView tvName, TextView tvTime, TextView tvUserId, ViewPager2 vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dtlContent = dtlContent;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.llMain = llMain;
    this.rvLabel = rvLabel;
    this.tvAutographTwo = tvAutographTwo;
    this.tvCoins = tvCoins;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvUserId = tvUserId;
    this.vpContent = vpContent;
  }

  @NonNull
  public static ActivityUserHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls through to the deprecated overload with the default component; the layout id is fixed
    // there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserHomeBinding>inflateInternal(inflater, R.layout.activity_user_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root gets no layout params from a container until the caller
    // attaches it.
    return ViewDataBinding.<ActivityUserHomeBinding>inflateInternal(inflater, R.layout.activity_user_home, null, false, component);
  }

  public static ActivityUserHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the view and this layout id to the library and casts the binding it returns to this
    // type.
    return (ActivityUserHomeBinding)bind(component, view, R.layout.activity_user_home);
  }
}
