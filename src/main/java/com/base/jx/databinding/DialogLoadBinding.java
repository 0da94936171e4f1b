package com.base.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.jx.R;

/**
 * Binding for R.layout.dialog_load: the countdown and the message of LoadDialog. The layout
 * declares no variables.
 */
public abstract class DialogLoadBinding extends ViewDataBinding {
  /**
   * The message text of the dialog.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvTime;

  /**
   * _localFieldCount is 0 because the layout observes no fields. The two views come in the order
   * text, then time.
   */
  protected DialogLoadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.tvTime = tvTime;
  }

  @NonNull
  public static DialogLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as an Object rather than a DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_load, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_load. The mapper rejects a root whose tag is not layout/dialog_load_0.
    return ViewDataBinding.<DialogLoadBinding>inflateInternal(inflater, R.layout.dialog_load, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as an Object rather than a DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_load, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLoadBinding>inflateInternal(inflater, R.layout.dialog_load, null, false, component);
  }

  /**
   * The view must be the root of a dialog_load layout. The mapper checks its tag.
   */
  public static DialogLoadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as an Object rather than a DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogLoadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning DialogLoadBindingImpl for this layout id.
    return (DialogLoadBinding)bind(component, view, R.layout.dialog_load);
  }
}
