/*
 * Exposes the nine views of activity_article as final fields, from the root ConstraintLayout
 * through the title bar's image and text views to the ViewPager2 holding the content, and offers
 * the static ways to create the binding. Plain inflate and bind calls add DataBindingUtil's
 * default component and forward to deprecated overloads, which inflate or look up
 * R.layout.activity_article. ActivityArticleBindingImpl casts each view out of its slot array and
 * passes the views in field-name order.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.kd.jx.R;

public abstract class ActivityArticleBinding extends ViewDataBinding {
  /**
   * clMain is the root view of the layout; ActivityArticleBindingImpl takes it from slot 0 rather
   * than by id lookup.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivFavorites;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vpContent;

  /**
   * Parameters arrive alphabetically by field name, not in layout order, and
   * ActivityArticleBindingImpl reorders its slots to match.
   */
  protected ActivityArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, ImageView ivFavorites, ImageView ivLeft, ImageView ivLike,
      ImageView ivSet, LinearLayout llTitle, TextView tvAuthor, TextView tvTitle,
      ViewPager2 vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.ivFavorites = ivFavorites;
    this.ivLeft = ivLeft;
    this.ivLike = ivLike;
    this.ivSet = ivSet;
    this.llTitle = llTitle;
    this.tvAuthor = tvAuthor;
    this.tvTitle = tvTitle;
    this.vpContent = vpContent;
  }

  /**
   * This is the common entry point: it inflates into root and attaches the result only if
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityArticleBinding>inflateInternal(inflater, R.layout.activity_article, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the overload that takes a parent, but with no parent and no attachment.
    return ViewDataBinding.<ActivityArticleBinding>inflateInternal(inflater, R.layout.activity_article, null, false, component);
  }

  public static ActivityArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArticleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityArticleBinding)bind(component, view, R.layout.activity_article);
  }
}
