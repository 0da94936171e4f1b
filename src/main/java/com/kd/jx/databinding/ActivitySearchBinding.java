/*
 * Exposes the seven views of the activity_search layout as final typed fields, among them an
 * EditText, a DslTabLayout and a ViewPager2, and offers static ways to create the binding. The
 * inflate overloads all finish in ViewDataBinding.inflateInternal with R.layout.activity_search,
 * while bind attaches to a view tree that was already inflated. The overloads lacking a component
 * fill in DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the views to the
 * protected constructor, which stores each of them once.
 */
package com.kd.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.kd.jx.R;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvClearHistory;

  @NonNull
  public final DslTabLayout dslTabLayout;

  @NonNull
  public final EditText etSearchEdit;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivRevert;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ViewPager2 vpContent;

  /**
   * Parameters follow alphabetical field order, not layout order; since ivRevert and ivSearch
   * share a type, a subclass that swaps them still compiles but fills the wrong fields.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvClearHistory, DslTabLayout dslTabLayout, EditText etSearchEdit,
      FrameLayout frameLayout, ImageView ivRevert, ImageView ivSearch, ViewPager2 vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvClearHistory = cvClearHistory;
    this.dslTabLayout = dslTabLayout;
    this.etSearchEdit = etSearchEdit;
    this.frameLayout = frameLayout;
    this.ivRevert = ivRevert;
    this.ivSearch = ivSearch;
    this.vpContent = vpContent;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form, so the default component is looked up from
    // DataBindingUtil at call time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller places the returned root itself.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
