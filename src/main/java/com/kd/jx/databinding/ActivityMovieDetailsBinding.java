/*
 * Holds non-null references to the ten id-bearing views of the activity_movie_details layout, six
 * of them TextViews, plus static methods that inflate the layout or attach to an existing view of
 * it. All inflate and bind overloads end in ViewDataBinding with R.layout.activity_movie_details.
 * Those without a component argument first look up DataBindingUtil.getDefaultComponent().
 * Construction is protected, and ActivityMovieDetailsBindingImpl passes the mapped views in.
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

import com.kd.jx.R;
import com.willy.ratingbar.ScaleRatingBar;

public abstract class ActivityMovieDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvPlay;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivQuit;

  @NonNull
  public final ScaleRatingBar mrbStar;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow alphabetical field order. The six TextView parameters share a type, so only
   * their position tells tvAuthor from tvTitle.
   */
  protected ActivityMovieDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvPlay, ImageView ivImage, ImageView ivQuit, ScaleRatingBar mrbStar,
      TextView tvAuthor, TextView tvDate, TextView tvDetails, TextView tvEvaluate, TextView tvTime,
      TextView tvTitle) {
    // _localFieldCount is the number of fields the base class observes; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvPlay = cvPlay;
    this.ivImage = ivImage;
    this.ivQuit = ivQuit;
    this.mrbStar = mrbStar;
    this.tvAuthor = tvAuthor;
    this.tvDate = tvDate;
    this.tvDetails = tvDetails;
    this.tvEvaluate = tvEvaluate;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityMovieDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Defers to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMovieDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false leaves it detached, while root, if given,
    // still provides layout params.
    return ViewDataBinding.<ActivityMovieDetailsBinding>inflateInternal(inflater, R.layout.activity_movie_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMovieDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMovieDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With neither parent nor attachment, the root view is returned on its own.
    return ViewDataBinding.<ActivityMovieDetailsBinding>inflateInternal(inflater, R.layout.activity_movie_details, null, false, component);
  }

  public static ActivityMovieDetailsBinding bind(@NonNull View view) {
    // Uses the default component for the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMovieDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind gets the activity_movie_details layout id, and the result is cast to this
    // type.
    return (ActivityMovieDetailsBinding)bind(component, view, R.layout.activity_movie_details);
  }
}
