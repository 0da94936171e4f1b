package com.base.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.jx.R;

/**
 * Binding for R.layout.dialog_list_text: a title, a text, an optional input field and the
 * cancel / confirm row of ListTextDialog. The layout declares no variables.
 */
public abstract class DialogListTextBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * This is the view with R.id.view, not the binding's root.
   */
  @NonNull
  public final View view;

  /**
   * The views arrive already cast from the subclass's bindings array. _localFieldCount is 0
   * because the layout observes no fields.
   */
  protected DialogListTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, LinearLayout llMain, TextView tvCancel, TextView tvConfirm,
      TextView tvContent, TextView tvTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.llMain = llMain;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  /**
   * Same as the four-argument form with the default component.
   */
  @NonNull
  public static DialogListTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as an Object rather than a DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_list_text, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogListTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_list_text and returns its binding. The mapper rejects a root whose tag is
    // not layout/dialog_list_text_0.
    return ViewDataBinding.<DialogListTextBinding>inflateInternal(inflater, R.layout.dialog_list_text, root, attachToRoot, component);
  }

  @NonNull
  public static DialogListTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as an Object rather than a DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_list_text, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogListTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogListTextBinding>inflateInternal(inflater, R.layout.dialog_list_text, null, false, component);
  }

  /**
   * The view must be the root of a dialog_list_text layout. The mapper checks its tag.
   */
  public static DialogListTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as an Object rather than a DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogListTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning DialogListTextBindingImpl for this layout id.
    return (DialogListTextBinding)bind(component, view, R.layout.dialog_list_text);
  }
}
