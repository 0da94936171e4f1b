/*
 * Gives typed access to a RecyclerView and the TextView tvSearch from the dialog_parsing layout,
 * both final and set by the protected constructor. Each static factory ends in inflateInternal or
 * bind with this layout id, passing DataBindingUtil's default component when the caller gives
 * none, so callers choose only between a new view tree and an existing one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.kd.jx.R;

public abstract class DialogParsingBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvSearch;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged; the views must already be found under
   * _root.
   */
  protected DialogParsingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvContent, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static DialogParsingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogParsingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root receives the tree only if attachToRoot is true.
    return ViewDataBinding.<DialogParsingBinding>inflateInternal(inflater, R.layout.dialog_parsing, root, attachToRoot, component);
  }

  @NonNull
  public static DialogParsingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogParsingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogParsingBinding>inflateInternal(inflater, R.layout.dialog_parsing, null, false, component);
  }

  public static DialogParsingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogParsingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_parsing.
    return (DialogParsingBinding)bind(component, view, R.layout.dialog_parsing);
  }
}
