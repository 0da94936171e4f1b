/*
 * Gives typed access to the five views of the movie review details layout and builds the binding
 * for them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_movie_review_details, and every bind overload ends in ViewDataBinding.bind
 * with that same id. The object returned is therefore a subclass, and its own constructor fills
 * the final view fields. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on.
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
import androidx.recyclerview.widget.RecyclerView;

import com.kd.jx.R;

public abstract class ActivityMovieReviewDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvAutograph;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Only subclasses call this, after they have found each view, so each field is set once and
   * never reassigned; parameters are in alphabetical order of field names.
   */
  protected ActivityMovieReviewDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHead, RecyclerView rvContent, TextView tvAutograph,
      TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.rvContent = rvContent;
    this.tvAutograph = tvAutograph;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityMovieReviewDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // As with LayoutInflater, root supplies the layout parameters, and attachToRoot true also adds
    // the inflated views to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMovieReviewDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMovieReviewDetailsBinding>inflateInternal(inflater, R.layout.activity_movie_review_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMovieReviewDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMovieReviewDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root view comes back unattached and the caller must
    // place it.
    return ViewDataBinding.<ActivityMovieReviewDetailsBinding>inflateInternal(inflater, R.layout.activity_movie_review_details, null, false, component);
  }

  public static ActivityMovieReviewDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMovieReviewDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this layout; a binding for any other layout is not of
    // this type.
    return (ActivityMovieReviewDetailsBinding)bind(component, view, R.layout.activity_movie_review_details);
  }
}
