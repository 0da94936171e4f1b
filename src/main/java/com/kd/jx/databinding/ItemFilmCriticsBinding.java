/*
 * Holds final references to the sixteen views of the film critics item layout: two
 * DrawableTextViews, a RadiusImageView, three LinearLayouts, a ScaleRatingBar and nine text views.
 * ItemFilmCriticsBindingImpl is a concrete subclass that locates these views and hands them to the
 * protected constructor. Callers obtain an instance through inflate, which builds
 * R.layout.item_film_critics, or bind, which adopts an existing hierarchy. The overloads missing a
 * component argument insert DataBindingUtil.getDefaultComponent() and forward.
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

public abstract class ItemFilmCriticsBinding extends ViewDataBinding {
  @NonNull
  public final DrawableTextView dtvLike;

  @NonNull
  public final DrawableTextView dtvNoLike;

  @NonNull
  public final RadiusImageView ivHead;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llPlay;

  @NonNull
  public final LinearLayout llUser;

  /**
   * mrbStar is a ScaleRatingBar from the ratingbar library, separate from tvScore, so a rating
   * shown in both places has to be set on each view.
   */
  @NonNull
  public final ScaleRatingBar mrbStar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTime;

  /**
   * tvTitle and tvMainTitle are distinct views; in the subclass tvMainTitle comes from slot 7 and
   * tvTitle from slot 10 of the mapped array.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUsername;

  /**
   * Sixteen views arrive in alphabetical field order; since nine of them share the TextView type,
   * a misordered argument still compiles and only shows up as text in the wrong place.
   */
  protected ItemFilmCriticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawableTextView dtvLike, DrawableTextView dtvNoLike, RadiusImageView ivHead,
      LinearLayout llMain, LinearLayout llPlay, LinearLayout llUser, ScaleRatingBar mrbStar,
      TextView tvContent, TextView tvDetail, TextView tvLabel, TextView tvMainTitle, TextView tvScore,
      TextView tvTime, TextView tvTitle, TextView tvUserId, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dtvLike = dtvLike;
    this.dtvNoLike = dtvNoLike;
    this.ivHead = ivHead;
    this.llMain = llMain;
    this.llPlay = llPlay;
    this.llUser = llUser;
    this.mrbStar = mrbStar;
    this.tvContent = tvContent;
    this.tvDetail = tvDetail;
    this.tvLabel = tvLabel;
    this.tvMainTitle = tvMainTitle;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUserId = tvUserId;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static ItemFilmCriticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilmCriticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFilmCriticsBinding>inflateInternal(inflater, R.layout.item_film_critics, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilmCriticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilmCriticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFilmCriticsBinding>inflateInternal(inflater, R.layout.item_film_critics, null, false, component);
  }

  /**
   * Wraps an already inflated film critics view without creating new ones.
   */
  public static ItemFilmCriticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilmCriticsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFilmCriticsBinding)bind(component, view, R.layout.item_film_critics);
  }
}
