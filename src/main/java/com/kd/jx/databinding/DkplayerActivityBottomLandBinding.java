/*
 * Declares the typed view handles for a landscape bottom control bar of the player, plus the
 * static entry points that create them. Every inflate overload ends in inflateInternal with the
 * same layout resource. bind casts the binding the library returns for a view that is already
 * inflated. Overloads without a component pass DataBindingUtil.getDefaultComponent(). The
 * protected constructor only stores the views it is given, so a subclass must locate them and pass
 * them in the declared parameter order.
 */
package com.kd.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kd.jx.R;

public abstract class DkplayerActivityBottomLandBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ProgressBar bottomProgress;

  @NonNull
  public final TextView currTime;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView ivDanmaku;

  @NonNull
  public final ImageView ivDanmakuSet;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPlayNext;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final TextView tvDanmaku;

  @NonNull
  public final TextView tvSelectWorks;

  @NonNull
  public final TextView tvSpeed;

  /**
   * Parameters follow the field names in alphabetical order, not their position on screen. A
   * subclass must match each view by name as well as type: swapping two ImageView arguments would
   * still compile but would wire the wrong control.
   */
  protected DkplayerActivityBottomLandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomContainer, ProgressBar bottomProgress,
      TextView currTime, ImageView fullscreen, ImageView ivDanmaku, ImageView ivDanmakuSet,
      ImageView ivPlay, ImageView ivPlayNext, SeekBar seekBar, TextView totalTime,
      TextView tvDanmaku, TextView tvSelectWorks, TextView tvSpeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.bottomProgress = bottomProgress;
    this.currTime = currTime;
    this.fullscreen = fullscreen;
    this.ivDanmaku = ivDanmaku;
    this.ivDanmakuSet = ivDanmakuSet;
    this.ivPlay = ivPlay;
    this.ivPlayNext = ivPlayNext;
    this.seekBar = seekBar;
    this.totalTime = totalTime;
    this.tvDanmaku = tvDanmaku;
    this.tvSelectWorks = tvSelectWorks;
    this.tvSpeed = tvSpeed;
  }

  public static DkplayerActivityBottomLandBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component. When attachToRoot is false, LayoutInflater uses root
    // only for layout parameters, and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DkplayerActivityBottomLandBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates R.layout.dkplayer_activity_bottom_land and returns the binding the library creates
    // for it. The new view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<DkplayerActivityBottomLandBinding>inflateInternal(inflater, R.layout.dkplayer_activity_bottom_land, root, attachToRoot, component);
  }

  public static DkplayerActivityBottomLandBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DkplayerActivityBottomLandBinding inflate(LayoutInflater inflater, Object component) {
    // Passes a null parent and false, so the returned root view has no parent and gets no layout
    // parameters from one.
    return ViewDataBinding.<DkplayerActivityBottomLandBinding>inflateInternal(inflater, R.layout.dkplayer_activity_bottom_land, null, false, component);
  }

  public static DkplayerActivityBottomLandBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DkplayerActivityBottomLandBinding bind(View view, Object component) {
    // Meant for a view already inflated from this same layout. The cast assumes the library's
    // binding for that layout is of this type.
    return (DkplayerActivityBottomLandBinding)bind(component, view, R.layout.dkplayer_activity_bottom_land);
  }
}
