/*
 * Holds the views of the movie play comment screen: an empty-state ImageView, a RecyclerView
 * inside a SmartRefreshLayout, a content TextView and a send TextView. Static factories inflate or
 * bind R.layout.fragment_movie_play_comment. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those pass the
 * layout id to ViewDataBinding and return the binding as this type. The protected constructor is
 * the one place the five final view fields are assigned, and a concrete subclass calls it with
 * views it has already located.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMoviePlayCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout srContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSend;

  protected FragmentMoviePlayCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivEmpty, RecyclerView rvContent, SmartRefreshLayout srContent,
      TextView tvContent, TextView tvSend) {
    // The superclass is set up with the component, root and local field count first. Only then are
    // the five views stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.rvContent = rvContent;
    this.srContent = srContent;
    this.tvContent = tvContent;
    this.tvSend = tvSend;
  }

  @NonNull
  public static FragmentMoviePlayCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root; when false, root only
    // shapes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_movie_play_comment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMoviePlayCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMoviePlayCommentBinding>inflateInternal(inflater, R.layout.fragment_movie_play_comment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoviePlayCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the returned root has no parent until the
    // caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_movie_play_comment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMoviePlayCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMoviePlayCommentBinding>inflateInternal(inflater, R.layout.fragment_movie_play_comment, null, false, component);
  }

  public static FragmentMoviePlayCommentBinding bind(@NonNull View view) {
    // Falls back to the default component, then binds through the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentMoviePlayCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Sends the view and this layout's id to ViewDataBinding.bind, then casts the binding it
    // returns.
    return (FragmentMoviePlayCommentBinding)bind(component, view, R.layout.fragment_movie_play_comment);
  }
}
