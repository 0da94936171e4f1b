/*
 * Gives typed access to the etUrl EditText and the tvParsing TextView of the parsing layout and
 * builds the binding for them. Inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.activity_parsing, and bind overloads end in ViewDataBinding.bind with that id.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityParsingBinding extends ViewDataBinding {
  @NonNull
  public final EditText etUrl;

  @NonNull
  public final TextView tvParsing;

  /**
   * Subclasses call this with the views in alphabetical field order: etUrl first, then tvParsing.
   */
  protected ActivityParsingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etUrl, TextView tvParsing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etUrl = etUrl;
    this.tvParsing = tvParsing;
  }

  @NonNull
  public static ActivityParsingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies the layout parameters, and attachToRoot true also adds the inflated tree to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityParsingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityParsingBinding>inflateInternal(inflater, R.layout.activity_parsing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityParsingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityParsingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and no attach, so the caller places the returned root.
    return ViewDataBinding.<ActivityParsingBinding>inflateInternal(inflater, R.layout.activity_parsing, null, false, component);
  }

  public static ActivityParsingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityParsingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_parsing.
    return (ActivityParsingBinding)bind(component, view, R.layout.activity_parsing);
  }
}
