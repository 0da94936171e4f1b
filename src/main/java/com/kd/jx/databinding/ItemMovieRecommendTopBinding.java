/*
 * Typed holder for the top-recommendation card layout, exposing the card, a background image, a
 * list, a "more" text and a title. Callers get an instance through the inflate overloads, which
 * create the views, or through bind, which wraps an already inflated root. The overloads without a
 * component supply DataBindingUtil's default and delegate, so the work sits in the deprecated
 * overloads.
 */
package com.kd.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kd.jx.R;

public abstract class ItemMovieRecommendTopBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * All five view fields are final and assigned once here, from views located by the concrete
   * binding. Callers can therefore read them right after inflate or bind without null checks.
   */
  protected ItemMovieRecommendTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView ivBg, RecyclerView rvContent, TextView tvMore, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivBg = ivBg;
    this.rvContent = rvContent;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemMovieRecommendTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut for the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMovieRecommendTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_movie_recommend_top. With attachToRoot false, root is
    // used only for layout parameters.
    return ViewDataBinding.<ItemMovieRecommendTopBinding>inflateInternal(inflater, R.layout.item_movie_recommend_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMovieRecommendTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMovieRecommendTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the card is built detached, with no parent layout parameters applied.
    return ViewDataBinding.<ItemMovieRecommendTopBinding>inflateInternal(inflater, R.layout.item_movie_recommend_top, null, false, component);
  }

  public static ItemMovieRecommendTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMovieRecommendTopBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of item_movie_recommend_top; the returned base binding is cast
    // down to this type.
    return (ItemMovieRecommendTopBinding)bind(component, view, R.layout.item_movie_recommend_top);
  }
}
