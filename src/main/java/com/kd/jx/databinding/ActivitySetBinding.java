/*
 * Exposes the six views of the activity_set layout, four SwitchCompat toggles, a LinearLayout and
 * a TextView, as final typed fields, and provides the static entry points that produce the
 * binding. Inflate overloads route to ViewDataBinding.inflateInternal with R.layout.activity_set,
 * and bind wraps a view that already exists. Versions without a component argument use
 * DataBindingUtil.getDefaultComponent(). The protected constructor stores each view once for a
 * concrete subclass.
 */
package com.kd.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kd.jx.R;

public abstract class ActivitySetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSign;

  @NonNull
  public final SwitchCompat scAutoSwap;

  @NonNull
  public final SwitchCompat scBottomBar;

  @NonNull
  public final SwitchCompat scDanmaku;

  @NonNull
  public final SwitchCompat scPlayRecord;

  @NonNull
  public final TextView tvSign;

  /**
   * Four parameters share the SwitchCompat type, so position alone decides which field receives
   * which switch; the subclass call must keep this exact order.
   */
  protected ActivitySetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSign, SwitchCompat scAutoSwap, SwitchCompat scBottomBar,
      SwitchCompat scDanmaku, SwitchCompat scPlayRecord, TextView tvSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSign = llSign;
    this.scAutoSwap = scAutoSwap;
    this.scBottomBar = scBottomBar;
    this.scDanmaku = scDanmaku;
    this.scPlayRecord = scPlayRecord;
    this.tvSign = tvSign;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetBinding>inflateInternal(inflater, R.layout.activity_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetBinding>inflateInternal(inflater, R.layout.activity_set, null, false, component);
  }

  public static ActivitySetBinding bind(@NonNull View view) {
    // Uses the default component; the deprecated two-argument form lets a caller pass its own.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySetBinding)bind(component, view, R.layout.activity_set);
  }
}
