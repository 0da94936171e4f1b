/*
 * Exposes the thirteen views of R.layout.item_review as typed public final fields, and supplies
 * static factories that either inflate that layout or attach to a tree already inflated from it.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * item_review id, and those calls create the concrete binding. Overloads without a component
 * substitute DataBindingUtil.getDefaultComponent().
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
import com.ixnoza.drawabletextview.DrawableTextView;
import com.kd.jx.R;
import com.willy.ratingbar.ScaleRatingBar;

public abstract class ItemReviewBinding extends ViewDataBinding {
  @NonNull
  public final DrawableTextView dtvComment;

  @NonNull
  public final DrawableTextView dtvLike;

  @NonNull
  public final DrawableTextView dtvNoLike;

  @NonNull
  public final RadiusImageView ivHead;

  @NonNull
  public final LinearLayout llPlay;

  @NonNull
  public final ScaleRatingBar mrbStar;

  @NonNull
  public final RadiusImageView rivImage;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters come in field-declaration order, so a subclass must pass the views in exactly that
   * order. Swapping two views of the same type, such as tvTime and tvTitle, still compiles but
   * wires the wrong widget. _localFieldCount sizes ViewDataBinding's table of observed fields.
   */
  protected ItemReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawableTextView dtvComment, DrawableTextView dtvLike, DrawableTextView dtvNoLike,
      RadiusImageView ivHead, LinearLayout llPlay, ScaleRatingBar mrbStar,
      RadiusImageView rivImage, TextView tvAuthor, TextView tvDetail, TextView tvMainTitle,
      TextView tvSubTitle, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dtvComment = dtvComment;
    this.dtvLike = dtvLike;
    this.dtvNoLike = dtvNoLike;
    this.ivHead = ivHead;
    this.llPlay = llPlay;
    this.mrbStar = mrbStar;
    this.rivImage = rivImage;
    this.tvAuthor = tvAuthor;
    this.tvDetail = tvDetail;
    this.tvMainTitle = tvMainTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only supplies
   * layout parameters and the caller adds the view itself.
   */
  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReviewBinding>inflateInternal(inflater, R.layout.item_review, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned tree is detached and the
   * caller must add it to a parent.
   */
  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReviewBinding>inflateInternal(inflater, R.layout.item_review, null, false, component);
  }

  public static ItemReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view tree having been inflated from item_review, so that the binding
   * found for that layout id is an ItemReviewBinding.
   */
  @Deprecated
  public static ItemReviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemReviewBinding)bind(component, view, R.layout.item_review);
  }
}
