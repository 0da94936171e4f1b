/*
 * Gives typed access to the five views of item_movie_categories: a RadiusImageView, a
 * ScaleRatingBar, and three text views for title, content and score. Each inflate overload funnels
 * into ViewDataBinding.inflateInternal with that layout id, and each bind overload into the base
 * class bind with the same id. DataBindingUtil.getDefaultComponent() is filled in when no
 * component is given. ItemMovieCategoriesBindingImpl supplies the concrete instance and picks
 * which inflated view fills each field.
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

import com.base.jx.view.RadiusImageView;
import com.kd.jx.R;
import com.willy.ratingbar.ScaleRatingBar;

public abstract class ItemMovieCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final RadiusImageView ivImg;

  @NonNull
  public final ScaleRatingBar mrbStar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assignment is by position in the order image, rating bar, content, score, title.
   * ItemMovieCategoriesBindingImpl passes slots 1, 4, 3, 5 and 2 to match.
   */
  protected ItemMovieCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusImageView ivImg, ScaleRatingBar mrbStar, TextView tvContent, TextView tvScore,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.mrbStar = mrbStar;
    this.tvContent = tvContent;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemMovieCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and otherwise matches the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_movie_categories, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemMovieCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot flag are handed through unchanged to inflateInternal.
    return ViewDataBinding.<ItemMovieCategoriesBinding>inflateInternal(inflater, R.layout.item_movie_categories, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMovieCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_movie_categories, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemMovieCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout parameters from a parent are not applied at inflation time.
    return ViewDataBinding.<ItemMovieCategoriesBinding>inflateInternal(inflater, R.layout.item_movie_categories, null, false, component);
  }

  public static ItemMovieCategoriesBinding bind(@NonNull View view) {
    // Binds an already inflated item_movie_categories view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemMovieCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class bind resolves the binding for this layout id, and the result is cast to this
    // type.
    return (ItemMovieCategoriesBinding)bind(component, view, R.layout.item_movie_categories);
  }
}
