/*
 * Exposes the fifteen views of item_movie_comments as final typed fields. Seven are image views:
 * four like and no-like icons, each with a Line variant, plus tvAvatarUrl. The rest are three
 * LinearLayouts, six text views and the DrawableTextView tvFold. Inflating goes through
 * ViewDataBinding.inflateInternal with R.layout.item_movie_comments, and binding an existing view
 * through the base class bind with the same id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemMovieCommentsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivLikeLine;

  @NonNull
  public final ImageView ivNoLike;

  @NonNull
  public final ImageView ivNoLikeLine;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llUser;

  /**
   * Declared as an ImageView, so callers load an image into it rather than set text.
   */
  @NonNull
  public final ImageView tvAvatarUrl;

  @NonNull
  public final TextView tvContent;

  /**
   * A DrawableTextView, so it can show text together with a drawable.
   */
  @NonNull
  public final DrawableTextView tvFold;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTimeStr;

  @NonNull
  public final TextView tvUserId;

  /**
   * All fifteen views are assigned by position, in an order that follows the field names
   * alphabetically. Several share a type, such as four ImageViews in a row, so passing two swapped
   * compiles but wires the wrong view.
   */
  protected ItemMovieCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLike, ImageView ivLikeLine, ImageView ivNoLike, ImageView ivNoLikeLine,
      LinearLayout llLike, LinearLayout llMain, LinearLayout llUser, ImageView tvAvatarUrl,
      TextView tvContent, DrawableTextView tvFold, TextView tvLabel, TextView tvLike,
      TextView tvNickname, TextView tvTimeStr, TextView tvUserId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLike = ivLike;
    this.ivLikeLine = ivLikeLine;
    this.ivNoLike = ivNoLike;
    this.ivNoLikeLine = ivNoLikeLine;
    this.llLike = llLike;
    this.llMain = llMain;
    this.llUser = llUser;
    this.tvAvatarUrl = tvAvatarUrl;
    this.tvContent = tvContent;
    this.tvFold = tvFold;
    this.tvLabel = tvLabel;
    this.tvLike = tvLike;
    this.tvNickname = tvNickname;
    this.tvTimeStr = tvTimeStr;
    this.tvUserId = tvUserId;
  }

  @NonNull
  public static ItemMovieCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component and otherwise behaves like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_movie_comments, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemMovieCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot flag go through unchanged to inflateInternal.
    return ViewDataBinding.<ItemMovieCommentsBinding>inflateInternal(inflater, R.layout.item_movie_comments, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMovieCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and attachToRoot false, so the caller must attach the returned
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_movie_comments, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemMovieCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated tree starts detached.
    return ViewDataBinding.<ItemMovieCommentsBinding>inflateInternal(inflater, R.layout.item_movie_comments, null, false, component);
  }

  public static ItemMovieCommentsBinding bind(@NonNull View view) {
    // Binds an already inflated item_movie_comments view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemMovieCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class bind resolves the binding for this layout id, and the result is cast to this
    // type.
    return (ItemMovieCommentsBinding)bind(component, view, R.layout.item_movie_comments);
  }
}
