/*
 * Abstract binding type for the vip layout. It exposes ten views as public final fields: a Button,
 * two LinearLayouts, two RadioButtons, two RecyclerViews and three TextViews. Static inflate and
 * bind overloads create or find the binding. Each overload supplies either DataBindingUtil's
 * default component or one given by the caller, then inflates R.layout.activity_vip through
 * ViewDataBinding.inflateInternal, which picks the concrete subclass.
 */
package com.kd.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kd.jx.R;

public abstract class ActivityVipBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDonation;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final LinearLayout llZfb;

  @NonNull
  public final RadioButton rbWx;

  @NonNull
  public final RadioButton rbZfb;

  @NonNull
  public final RecyclerView rvMoney;

  @NonNull
  public final RecyclerView rvPrivilege;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvUserId;

  protected ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDonation, LinearLayout llWx, LinearLayout llZfb, RadioButton rbWx,
      RadioButton rbZfb, RecyclerView rvMoney, RecyclerView rvPrivilege, TextView tvBottom,
      TextView tvContent, TextView tvUserId) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are assigned strictly by argument position. Several arguments share a type, such as
    // the two RecyclerViews and the three TextViews, so a swapped argument in the subclass still
    // compiles but wires the wrong view.
    this.btnDonation = btnDonation;
    this.llWx = llWx;
    this.llZfb = llZfb;
    this.rbWx = rbWx;
    this.rbZfb = rbZfb;
    this.rvMoney = rvMoney;
    this.rvPrivilege = rvPrivilege;
    this.tvBottom = tvBottom;
    this.tvContent = tvContent;
    this.tvUserId = tvUserId;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component, which is null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the returned root view
    // is left detached.
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the caller places the root view.
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, null, false, component);
  }

  public static ActivityVipBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipBinding bind(@NonNull View view, @Nullable Object component) {
    // DataBindingUtil returns the binding already stored on the view if one exists, so repeated
    // calls yield the same instance.
    return (ActivityVipBinding)bind(component, view, R.layout.activity_vip);
  }
}
