/*
 * Exposes the three EditTexts, the Button, the LinearLayout and the two TextViews of
 * activity_login, and offers the static ways to create the binding. Plain inflate and bind calls
 * add DataBindingUtil's default component and forward to deprecated overloads, which inflate or
 * look up R.layout.activity_login through ViewDataBinding.
 */
package com.kd.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kd.jx.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btLogin;

  /**
   * In ActivityLoginBindingImpl's slot table, etForgetPwd sits in slot 4, after llCode in slot 3.
   */
  @NonNull
  public final EditText etForgetPwd;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsername;

  /**
   * llCode is a LinearLayout, not an input field; the subclass reads it from slot 3.
   */
  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvRegister;

  /**
   * Parameters are in name order, and ActivityLoginBindingImpl maps each one to its slot, e.g.
   * btLogin from slot 5.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btLogin, EditText etForgetPwd, EditText etPassword, EditText etUsername,
      LinearLayout llCode, TextView tvForgetPwd, TextView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogin = btLogin;
    this.etForgetPwd = etForgetPwd;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.llCode = llCode;
    this.tvForgetPwd = tvForgetPwd;
    this.tvRegister = tvRegister;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * Equivalent to inflate(inflater, null, false): both end in inflateInternal with a null parent
   * and the default component.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Wraps a view hierarchy that is already inflated rather than inflating a new one.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
