/*
 * Abstract binding type for the details layout, exposing a single RecyclerView. The static inflate
 * overloads either supply DataBindingUtil's default component or forward one from the caller, then
 * inflate R.layout.activity_zhihu_details through ViewDataBinding.inflateInternal. The bind
 * overloads instead wrap a view tree that is already inflated.
 */
package com.kd.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kd.jx.R;

public abstract class ActivityZhihuDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  protected ActivityZhihuDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once by the subclass with the list view it found, and never reassigned.
    this.rvContent = rvContent;
  }

  @NonNull
  public static ActivityZhihuDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZhihuDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityZhihuDetailsBinding>inflateInternal(inflater, R.layout.activity_zhihu_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZhihuDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZhihuDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the root view.
    return ViewDataBinding.<ActivityZhihuDetailsBinding>inflateInternal(inflater, R.layout.activity_zhihu_details, null, false, component);
  }

  public static ActivityZhihuDetailsBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZhihuDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already stored on the view when one exists, so repeated calls give the
    // same instance.
    return (ActivityZhihuDetailsBinding)bind(component, view, R.layout.activity_zhihu_details);
  }
}
