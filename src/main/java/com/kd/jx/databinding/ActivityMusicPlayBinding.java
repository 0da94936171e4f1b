/*
 * Gives typed access to the sixteen views of the music playback layout and builds the binding for
 * them. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_music_play, and each bind overload ends in ViewDataBinding.bind with that id.
 * When no component is given, they pass DataBindingUtil.getDefaultComponent(). The subclass finds
 * the views and passes them through the protected constructor, which keeps them in public final
 * fields.
 */
package com.kd.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.kd.jx.R;

public abstract class ActivityMusicPlayBinding extends ViewDataBinding {
  /**
   * A DslTabLayout, a third-party tab view; this binding configures nothing on it.
   */
  @NonNull
  public final DslTabLayout dtlContent;

  @NonNull
  public final ImageView ivComments;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivGoEnd;

  @NonNull
  public final ImageView ivGoStart;

  @NonNull
  public final ImageView ivMusicList;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPlayMode;

  @NonNull
  public final ImageView ivQuit;

  @NonNull
  public final ImageView ivVideo;

  /**
   * This binding sets no range or listener on the SeekBar.
   */
  @NonNull
  public final SeekBar sbSeekBar;

  @NonNull
  public final TextView tvAuthors;

  @NonNull
  public final TextView tvEndOfTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * A ViewPager2 shows no pages until the caller gives it an adapter, and this binding sets none.
   */
  @NonNull
  public final ViewPager2 vpContent;

  /**
   * The sixteen views arrive in alphabetical field order. A subclass that passed them in another
   * order would store views in the wrong fields or fail its casts.
   */
  protected ActivityMusicPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DslTabLayout dtlContent, ImageView ivComments, ImageView ivDownload, ImageView ivGoEnd,
      ImageView ivGoStart, ImageView ivMusicList, ImageView ivPlay, ImageView ivPlayMode,
      ImageView ivQuit, ImageView ivVideo, SeekBar sbSeekBar, TextView tvAuthors,
      TextView tvEndOfTime, TextView tvStartTime, TextView tvTitle, ViewPager2 vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dtlContent = dtlContent;
    this.ivComments = ivComments;
    this.ivDownload = ivDownload;
    this.ivGoEnd = ivGoEnd;
    this.ivGoStart = ivGoStart;
    this.ivMusicList = ivMusicList;
    this.ivPlay = ivPlay;
    this.ivPlayMode = ivPlayMode;
    this.ivQuit = ivQuit;
    this.ivVideo = ivVideo;
    this.sbSeekBar = sbSeekBar;
    this.tvAuthors = tvAuthors;
    this.tvEndOfTime = tvEndOfTime;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
    this.vpContent = vpContent;
  }

  @NonNull
  public static ActivityMusicPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies the layout parameters, and attachToRoot true also adds the inflated tree to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMusicPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMusicPlayBinding>inflateInternal(inflater, R.layout.activity_music_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMusicPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMusicPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and no attach, so the caller places the returned root.
    return ViewDataBinding.<ActivityMusicPlayBinding>inflateInternal(inflater, R.layout.activity_music_play, null, false, component);
  }

  public static ActivityMusicPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMusicPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_music_play.
    return (ActivityMusicPlayBinding)bind(component, view, R.layout.activity_music_play);
  }
}
