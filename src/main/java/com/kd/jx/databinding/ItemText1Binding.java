/*
 * Wraps R.layout.item_text1, exposing its CardView and TextView as public final fields, with
 * static factories that inflate the layout or bind to a tree already built from it. All paths
 * reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with the item_text1 id. Overloads
 * without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.kd.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kd.jx.R;

public abstract class ItemText1Binding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView textView;

  /**
   * Fields are assigned once here and never reassigned, so each keeps pointing to the same view
   * for the binding's lifetime.
   */
  protected ItemText1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.textView = textView;
  }

  @NonNull
  public static ItemText1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemText1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root at once; with false, root only provides
    // layout parameters.
    return ViewDataBinding.<ItemText1Binding>inflateInternal(inflater, R.layout.item_text1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemText1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemText1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemText1Binding>inflateInternal(inflater, R.layout.item_text1, null, false, component);
  }

  public static ItemText1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemText1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_text1, so that the binding found for that id is an
    // ItemText1Binding.
    return (ItemText1Binding)bind(component, view, R.layout.item_text1);
  }
}
