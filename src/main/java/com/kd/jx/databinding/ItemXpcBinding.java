/*
 * Exposes the eight views of the item_xpc layout as final typed fields: two DrawableTextView, two
 * ImageView and four TextView. The inflate overloads create the layout through the data binding
 * library, and the bind overloads wrap a view already inflated from it. Both paths end in a
 * subclass constructor that fills every field once. Overloads without a component fetch
 * DataBindingUtil's default one and forward to the @Deprecated variant that takes it explicitly.
 */
package com.kd.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnoza.drawabletextview.DrawableTextView;
import com.kd.jx.R;

public abstract class ItemXpcBinding extends ViewDataBinding {
  @NonNull
  public final DrawableTextView dtvCountView;

  @NonNull
  public final DrawableTextView dtvScore;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvCategories;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsername;

  /**
   * Parameters come in name order, not layout order, so a subclass must put each view in the
   * matching slot. Swapping two views of the same type would still compile but would show data in
   * the wrong place.
   */
  protected ItemXpcBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull DrawableTextView dtvCountView,
      @NonNull DrawableTextView dtvScore, @NonNull ImageView ivAvatar, @NonNull ImageView ivCover,
      @NonNull TextView tvCategories, @NonNull TextView tvDuration, @NonNull TextView tvTitle,
      @NonNull TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dtvCountView = dtvCountView;
    this.dtvScore = dtvScore;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.tvCategories = tvCategories;
    this.tvDuration = tvDuration;
    this.tvTitle = tvTitle;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static ItemXpcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemXpcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemXpcBinding>inflateInternal(inflater, R.layout.item_xpc, root, attachToRoot, component);
  }

  @NonNull
  public static ItemXpcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemXpcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag leave the view without parent layout parameters until
    // it is added somewhere.
    return ViewDataBinding.<ItemXpcBinding>inflateInternal(inflater, R.layout.item_xpc, null, false, component);
  }

  public static ItemXpcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemXpcBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the library builds around the view.
    return (ItemXpcBinding)bind(component, view, R.layout.item_xpc);
  }
}
