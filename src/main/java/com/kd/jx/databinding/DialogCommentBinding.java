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

/**
 * Binding for R.layout.dialog_comment: the comment input of CommentDialog with its remaining-length
 * count and send button. The layout declares no variables.
 */
public abstract class DialogCommentBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSend;

  /**
   * Views arrive already resolved by the subclass. _localFieldCount is the number of observed
   * fields, which is 0 here because the layout declares no variables.
   */
  protected DialogCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, TextView tvNum, TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.tvNum = tvNum;
    this.tvSend = tvSend;
  }

  /**
   * With root given and attachToRoot false, root only supplies layout parameters. The default
   * component is used.
   */
  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as an Object rather than a DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_comment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the result is taken as this type without a check.
    return ViewDataBinding.<DialogCommentBinding>inflateInternal(inflater, R.layout.dialog_comment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no layout parameters and stays unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as an Object rather than a DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_comment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCommentBinding>inflateInternal(inflater, R.layout.dialog_comment, null, false, component);
  }

  public static DialogCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as an Object rather than a DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated dialog_comment layout.
    return (DialogCommentBinding)bind(component, view, R.layout.dialog_comment);
  }
}
