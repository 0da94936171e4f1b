/*
 * Exposes six views of the activity_movie_film_critics layout as non-null final fields: two
 * EditTexts, a ScaleRatingBar and three TextViews. It also offers static methods that inflate that
 * layout or bind to a view already built from it. Each path hands
 * R.layout.activity_movie_film_critics to ViewDataBinding, and overloads with no component
 * argument substitute DataBindingUtil.getDefaultComponent().
 */
package com.kd.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kd.jx.R;
import com.willy.ratingbar.ScaleRatingBar;

public abstract class ActivityMovieFilmCriticsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ScaleRatingBar mrbStar;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvStar;

  /**
   * Parameters are in alphabetical field order. etContent precedes etTitle, and the three
   * TextViews share a type, so a subclass must match positions exactly.
   */
  protected ActivityMovieFilmCriticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etContent, EditText etTitle, ScaleRatingBar mrbStar,
      TextView tvNum, TextView tvSend, TextView tvStar) {
    // Observed-field count for the base class; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.mrbStar = mrbStar;
    this.tvNum = tvNum;
    this.tvSend = tvSend;
    this.tvStar = tvStar;
  }

  @NonNull
  public static ActivityMovieFilmCriticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and defers to the next overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMovieFilmCriticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root receives the inflated tree only when attachToRoot is true.
    return ViewDataBinding.<ActivityMovieFilmCriticsBinding>inflateInternal(inflater, R.layout.activity_movie_film_critics, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMovieFilmCriticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMovieFilmCriticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, returning the root view detached.
    return ViewDataBinding.<ActivityMovieFilmCriticsBinding>inflateInternal(inflater, R.layout.activity_movie_film_critics, null, false, component);
  }

  public static ActivityMovieFilmCriticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMovieFilmCriticsBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base bind's result for this layout id to this type.
    return (ActivityMovieFilmCriticsBinding)bind(component, view, R.layout.activity_movie_film_critics);
  }
}
