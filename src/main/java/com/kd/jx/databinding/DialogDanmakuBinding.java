/*
 * Holds typed references to an EditText and a TextView taken from the dialog_danmaku layout, set
 * once through the protected constructor. Each inflate overload ends in inflateInternal with that
 * layout id, and the overloads without a component pass DataBindingUtil's default one; bind wraps
 * a view that was already inflated.
 */
package com.kd.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kd.jx.R;

public abstract class DialogDanmakuBinding extends ViewDataBinding {

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvSend;

  /**
   * The view arguments must already be resolved from _root; the count goes straight to
   * ViewDataBinding.
   */
  protected DialogDanmakuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.tvSend = tvSend;
  }

  @NonNull
  public static DialogDanmakuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDanmakuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDanmakuBinding>inflateInternal(inflater, R.layout.dialog_danmaku, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDanmakuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDanmakuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view that the caller must add
    // itself.
    return ViewDataBinding.<DialogDanmakuBinding>inflateInternal(inflater, R.layout.dialog_danmaku, null, false, component);
  }

  public static DialogDanmakuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDanmakuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from dialog_danmaku.
    return (DialogDanmakuBinding)bind(component, view, R.layout.dialog_danmaku);
  }
}
