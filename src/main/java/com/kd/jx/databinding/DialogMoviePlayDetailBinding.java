/*
 * Collects the views of the dialog_movie_play_detail layout, a RadiusImageView and six TextViews,
 * stored as final fields by the protected constructor. The inflate overloads differ only in
 * whether a parent and attach choice or a component are passed, and each reaches inflateInternal
 * with this layout id; bind wraps a view already inflated from it. Missing components are replaced
 * by DataBindingUtil's default.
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

public abstract class DialogMoviePlayDetailBinding extends ViewDataBinding {

  @NonNull
  public final RadiusImageView rivImage;

  @NonNull
  public final TextView tvActor;

  @NonNull
  public final TextView tvAuthors;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType1;

  @NonNull
  public final TextView tvType2;

  /**
   * Parameters run in name order, not layout order, so a subclass must pass each view to the
   * matching name; swapping two TextViews would compile but bind the wrong text.
   */
  protected DialogMoviePlayDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadiusImageView rivImage, TextView tvActor, TextView tvAuthors,
      TextView tvDetail, TextView tvName, TextView tvType1, TextView tvType2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rivImage = rivImage;
    this.tvActor = tvActor;
    this.tvAuthors = tvAuthors;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
  }

  @NonNull
  public static DialogMoviePlayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMoviePlayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMoviePlayDetailBinding>inflateInternal(inflater, R.layout.dialog_movie_play_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMoviePlayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMoviePlayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller adds the returned root.
    return ViewDataBinding.<DialogMoviePlayDetailBinding>inflateInternal(inflater, R.layout.dialog_movie_play_detail, null, false, component);
  }

  public static DialogMoviePlayDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMoviePlayDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves against dialog_movie_play_detail; the cast relies on the view coming from that
    // layout.
    return (DialogMoviePlayDetailBinding)bind(component, view, R.layout.dialog_movie_play_detail);
  }
}
