/*
 * Provides final references to the seven views of the exhibit content item layout: a LinearLayout,
 * a RadiusImageView and five text views. Instances are made only through the static methods, which
 * inflate R.layout.item_exhibit_content or bind an existing view. Those without a component
 * argument read DataBindingUtil.getDefaultComponent() and pass it on, so each path ends in
 * inflateInternal or the superclass bind.
 */
package com.kd.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.jx.view.RadiusImageView;
import com.kd.jx.R;

public abstract class ItemExhibitContentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RadiusImageView rivImage;

  @NonNull
  public final TextView tvAuthors;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType1;

  @NonNull
  public final TextView tvType2;

  /**
   * The seven view arguments are taken in alphabetical order of field name; a subclass must pass
   * each view in exactly this sequence, because same-typed TextView arguments can be swapped
   * without a compile error.
   */
  protected ItemExhibitContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMain, RadiusImageView rivImage, TextView tvAuthors, TextView tvDetail,
      TextView tvTitle, TextView tvType1, TextView tvType2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMain = llMain;
    this.rivImage = rivImage;
    this.tvAuthors = tvAuthors;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
  }

  /**
   * The usual adapter call passes the parent and false; true attaches the row to root immediately.
   */
  @NonNull
  public static ItemExhibitContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExhibitContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExhibitContentBinding>inflateInternal(inflater, R.layout.item_exhibit_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExhibitContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExhibitContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExhibitContentBinding>inflateInternal(inflater, R.layout.item_exhibit_content, null, false, component);
  }

  public static ItemExhibitContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is unchecked at compile time; a binding of another class would raise
   * ClassCastException here.
   */
  @Deprecated
  public static ItemExhibitContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemExhibitContentBinding)bind(component, view, R.layout.item_exhibit_content);
  }
}
