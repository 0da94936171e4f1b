/*
 * Exposes the nine views of R.layout.item_user_home_comments, among them the root llMain, as typed
 * public final fields. It also offers static factories that inflate the layout or bind to a tree
 * already inflated from it. Each factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the item_user_home_comments id, which creates the concrete binding.
 * Overloads without a component substitute DataBindingUtil.getDefaultComponent().
 */
package com.kd.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnoza.drawabletextview.DrawableTextView;
import com.kd.jx.R;

public abstract class ItemUserHomeCommentsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout llLike;

  /**
   * llMain is filled from slot 0 of the mapped bindings in ItemUserHomeCommentsBindingImpl, that
   * is, from the layout's root view.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final ImageView tvAvatarUrl;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final DrawableTextView tvMovieName;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTimeStr;

  /**
   * Views are taken in field-declaration order. tvContent, tvLike, tvNickname and tvTimeStr are
   * all TextView, so passing them out of order compiles but wires the wrong widgets; the same
   * holds for swapping llLike and llMain.
   */
  protected ItemUserHomeCommentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLike, LinearLayout llLike, LinearLayout llMain,
      ImageView tvAvatarUrl, TextView tvContent, TextView tvLike, DrawableTextView tvMovieName,
      TextView tvNickname, TextView tvTimeStr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLike = ivLike;
    this.llLike = llLike;
    this.llMain = llMain;
    this.tvAvatarUrl = tvAvatarUrl;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvMovieName = tvMovieName;
    this.tvNickname = tvNickname;
    this.tvTimeStr = tvTimeStr;
  }

  @NonNull
  public static ItemUserHomeCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserHomeCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. False returns it detached, with root only
    // supplying layout parameters.
    return ViewDataBinding.<ItemUserHomeCommentsBinding>inflateInternal(inflater, R.layout.item_user_home_comments, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserHomeCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserHomeCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUserHomeCommentsBinding>inflateInternal(inflater, R.layout.item_user_home_comments, null, false, component);
  }

  public static ItemUserHomeCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserHomeCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from item_user_home_comments, so that the binding found
    // for that id is an ItemUserHomeCommentsBinding.
    return (ItemUserHomeCommentsBinding)bind(component, view, R.layout.item_user_home_comments);
  }
}
