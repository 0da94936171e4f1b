/*
 * Wraps the comment item layout, exposing one image view and three text views as final fields for
 * callers to fill. Creation always goes through R.layout.item_comments: the inflate overloads
 * build a new hierarchy, bind adopts an existing one, and the overloads lacking a component
 * argument substitute DataBindingUtil.getDefaultComponent() before forwarding.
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

import com.kd.jx.R;

public abstract class ItemCommentsBinding extends ViewDataBinding {
  /**
   * Typed as ImageView, so it receives an image, not text.
   */
  @NonNull
  public final ImageView tvAvatarUrl;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  /**
   * Argument order matches the field order; swapping two TextView arguments would still compile
   * but would show values in the wrong views.
   */
  protected ItemCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView tvAvatarUrl, TextView tvContent, TextView tvNickname, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAvatarUrl = tvAvatarUrl;
    this.tvContent = tvContent;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; a non-null component is handed to the binding so that binding adapters
   * defined on it are used instead of the default ones.
   */
  @NonNull
  @Deprecated
  public static ItemCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentsBinding>inflateInternal(inflater, R.layout.item_comments, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommentsBinding>inflateInternal(inflater, R.layout.item_comments, null, false, component);
  }

  public static ItemCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommentsBinding)bind(component, view, R.layout.item_comments);
  }
}
