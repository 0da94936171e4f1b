/*
 * Wraps the item_label_text layout so callers get its label text view as a typed field instead of
 * looking it up by id. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_label_text. Each bind overload ends in the base class bind with that same id.
 * Overloads that take no component fill in DataBindingUtil.getDefaultComponent(). The class is
 * abstract, so the object these factories return is a concrete subclass made for this layout.
 */
package com.kd.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kd.jx.R;

public abstract class ItemLabelTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLabel;

  protected ItemLabelTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and set once here, so the reference stays fixed for the life of the binding.
    this.tvLabel = tvLabel;
  }

  @NonNull
  public static ItemLabelTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component makes this the same as the deprecated four-argument overload
    // with that component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_label_text, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemLabelTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLabelTextBinding>inflateInternal(inflater, R.layout.item_label_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLabelTextBinding inflate(@NonNull LayoutInflater inflater) {
    // The two-argument overload inflates with a null root and attachToRoot false, so the caller
    // must add the returned root view to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_label_text, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemLabelTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLabelTextBinding>inflateInternal(inflater, R.layout.item_label_text, null, false, component);
  }

  public static ItemLabelTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemLabelTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class lookup which binding to build or find for this view, and
    // the result is cast to this type.
    return (ItemLabelTextBinding)bind(component, view, R.layout.item_label_text);
  }
}
