/*
 * Exposes eleven views of the activity_user layout as final typed fields, six FrameLayouts, an
 * ImageView, three TextViews and a Button, plus static methods to create the binding. All inflate
 * overloads reach ViewDataBinding.inflateInternal with R.layout.activity_user, and bind adopts an
 * existing view tree. Overloads missing a component substitute
 * DataBindingUtil.getDefaultComponent(). The protected constructor sets every field once for a
 * subclass that has already located the views.
 */
package com.kd.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kd.jx.R;

public abstract class ActivityUserBinding extends ViewDataBinding {
  @NonNull
  public final Button btExitLogin;

  @NonNull
  public final FrameLayout flAutograph;

  @NonNull
  public final FrameLayout flForgetPwd;

  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final FrameLayout flLabel;

  @NonNull
  public final FrameLayout flName;

  @NonNull
  public final FrameLayout flPassword;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvAutograph;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvName;

  /**
   * Parameters follow alphabetical field names; with six FrameLayouts and three TextViews in a
   * row, a misordered argument still compiles and puts a view into the wrong field.
   */
  protected ActivityUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btExitLogin, FrameLayout flAutograph, FrameLayout flForgetPwd, FrameLayout flHead,
      FrameLayout flLabel, FrameLayout flName, FrameLayout flPassword, ImageView ivHead,
      TextView tvAutograph, TextView tvLabel, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btExitLogin = btExitLogin;
    this.flAutograph = flAutograph;
    this.flForgetPwd = flForgetPwd;
    this.flHead = flHead;
    this.flLabel = flLabel;
    this.flName = flName;
    this.flPassword = flPassword;
    this.ivHead = ivHead;
    this.tvAutograph = tvAutograph;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserBinding>inflateInternal(inflater, R.layout.activity_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Unattached inflation: the caller must add the returned root to a container itself.
    return ViewDataBinding.<ActivityUserBinding>inflateInternal(inflater, R.layout.activity_user, null, false, component);
  }

  public static ActivityUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserBinding)bind(component, view, R.layout.activity_user);
  }
}
