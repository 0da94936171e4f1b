/*
 * Holds the sixteen views of the movie play detail screen: six DrawableTextView actions, a sort
 * ImageView and TextView, three LinearLayout containers, four RecyclerViews and a title TextView.
 * Static factories inflate R.layout.fragment_movie_play_detail or bind an existing view of it.
 * Every overload without a component fills in DataBindingUtil.getDefaultComponent() and forwards
 * to its deprecated counterpart. That counterpart calls ViewDataBinding with this layout id and
 * returns the binding as this type. The protected constructor takes all sixteen views in a fixed
 * order, and each goes into a final field that never changes afterward.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixnoza.drawabletextview.DrawableTextView;
import com.kd.jx.R;

public abstract class FragmentMoviePlayDetailBinding extends ViewDataBinding {
  @NonNull
  public final DrawableTextView dtvCollection;

  @NonNull
  public final DrawableTextView dtvComment;

  @NonNull
  public final DrawableTextView dtvLike;

  @NonNull
  public final DrawableTextView dtvOther;

  @NonNull
  public final DrawableTextView dtvProblem;

  @NonNull
  public final DrawableTextView dtvThrowScreen;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvLike;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvTitle;

  protected FragmentMoviePlayDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DrawableTextView dtvCollection, DrawableTextView dtvComment,
      DrawableTextView dtvLike, DrawableTextView dtvOther, DrawableTextView dtvProblem,
      DrawableTextView dtvThrowScreen, ImageView ivSort, LinearLayout llDetails,
      LinearLayout llExpand, LinearLayout llSort, RecyclerView rvComment, RecyclerView rvContent,
      RecyclerView rvLike, RecyclerView rvList, TextView tvSort, TextView tvTitle) {
    // The superclass receives the component, root and local field count before any view field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    // Each parameter is assigned to the field of the same name, so a caller passing views out of
    // order would fill the wrong fields.
    this.dtvCollection = dtvCollection;
    this.dtvComment = dtvComment;
    this.dtvLike = dtvLike;
    this.dtvOther = dtvOther;
    this.dtvProblem = dtvProblem;
    this.dtvThrowScreen = dtvThrowScreen;
    this.ivSort = ivSort;
    this.llDetails = llDetails;
    this.llExpand = llExpand;
    this.llSort = llSort;
    this.rvComment = rvComment;
    this.rvContent = rvContent;
    this.rvLike = rvLike;
    this.rvList = rvList;
    this.tvSort = tvSort;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentMoviePlayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root is used only to build layout parameters and the inflated view
    // is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_movie_play_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMoviePlayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMoviePlayDetailBinding>inflateInternal(inflater, R.layout.fragment_movie_play_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoviePlayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attach false, so the returned root view stands alone until placed in
    // a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_movie_play_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMoviePlayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMoviePlayDetailBinding>inflateInternal(inflater, R.layout.fragment_movie_play_detail, null, false, component);
  }

  public static FragmentMoviePlayDetailBinding bind(@NonNull View view) {
    // Supplies the default component and binds through the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentMoviePlayDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id with the view to ViewDataBinding.bind and casts the binding it
    // returns.
    return (FragmentMoviePlayDetailBinding)bind(component, view, R.layout.fragment_movie_play_detail);
  }
}
