/*
 * Gives typed access to the music screen's views, and to the binding of the included view_head
 * layout, and builds the binding for them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_music, and every bind overload ends in
 * ViewDataBinding.bind with that id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The subclass constructor finds each view and passes it to
 * the protected constructor, which stores them in final fields.
 */
package com.kd.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.angcyo.tablayout.DslTabLayout;
import com.kd.jx.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMusicBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvPlayBottom;

  @NonNull
  public final DslTabLayout dtlContent;

  @NonNull
  public final FrameLayout flLoad;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivMusicList;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout srContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * This is not a view but the binding of the included view_head layout; its views are reached
   * through it.
   */
  @NonNull
  public final ViewHeadBinding viewHead;

  /**
   * Typed only as View, so only generic View calls are available on it.
   */
  @NonNull
  public final View viewPlayBottom;

  /**
   * Parameters come in alphabetical order of field names, and subclasses must pass views in that
   * same order.
   */
  protected ActivityMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvPlayBottom, DslTabLayout dtlContent, FrameLayout flLoad, ImageView ivCover,
      ImageView ivMusicList, ImageView ivPlay, RecyclerView rvContent, SmartRefreshLayout srContent,
      TextView tvTitle, ViewHeadBinding viewHead, View viewPlayBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvPlayBottom = cvPlayBottom;
    this.dtlContent = dtlContent;
    this.flLoad = flLoad;
    this.ivCover = ivCover;
    this.ivMusicList = ivMusicList;
    this.ivPlay = ivPlay;
    this.rvContent = rvContent;
    this.srContent = srContent;
    this.tvTitle = tvTitle;
    this.viewHead = viewHead;
    this.viewPlayBottom = viewPlayBottom;
  }

  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies the layout parameters, and attachToRoot true also adds the inflated tree to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMusicBinding>inflateInternal(inflater, R.layout.activity_music, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and no attach, so the caller places the returned root itself.
    return ViewDataBinding.<ActivityMusicBinding>inflateInternal(inflater, R.layout.activity_music, null, false, component);
  }

  public static ActivityMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_music layout.
    return (ActivityMusicBinding)bind(component, view, R.layout.activity_music);
  }
}
