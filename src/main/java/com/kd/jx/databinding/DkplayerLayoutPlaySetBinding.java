/*
 * Holds typed references to the controls of the player settings layout: two lists, two switches,
 * several containers, and a group of SeekBars, each with a TextView for its value. All static
 * inflate and bind overloads resolve to the dkplayer_layout_play_set resource. They use the
 * default component when none is given. The protected constructor stores exactly the views a
 * subclass passes, so the subclass decides which view fills each field and must keep the declared
 * parameter order.
 */
package com.kd.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kd.jx.R;

public abstract class DkplayerLayoutPlaySetBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final FrameLayout llAutoSwap;

  @NonNull
  public final FrameLayout llBottomBar;

  @NonNull
  public final LinearLayout llDanmaku;

  @NonNull
  public final FrameLayout llLongSpeed;

  @NonNull
  public final LinearLayout llSelectWorks;

  @NonNull
  public final LinearLayout llSpeed;

  @NonNull
  public final FrameLayout llWindowSize;

  @NonNull
  public final RecyclerView rvSelectWorks;

  @NonNull
  public final RecyclerView rvSpeed;

  /**
   * The five SeekBars pair by name with the five TextViews ending in Value. Nothing in the binding
   * links a bar to its text, so code that moves a bar has to update the matching text view itself.
   */
  @NonNull
  public final SeekBar sbDanmakuLine;

  @NonNull
  public final SeekBar sbDanmakuLineSpace;

  @NonNull
  public final SeekBar sbDanmakuMarginTop;

  @NonNull
  public final SeekBar sbDanmakuSize;

  @NonNull
  public final SeekBar sbDanmakuSpeed;

  /**
   * The two SwitchCompat fields are the only toggles in the layout. They are stored as their own
   * fields, apart from the FrameLayouts named llAutoSwap and llBottomBar.
   */
  @NonNull
  public final SwitchCompat scAutoSwap;

  @NonNull
  public final SwitchCompat scBottomBar;

  @NonNull
  public final ScrollView svPlaySet;

  @NonNull
  public final TextView tvDanmakuLineSpaceValue;

  @NonNull
  public final TextView tvDanmakuLineValue;

  @NonNull
  public final TextView tvDanmakuMarginTopValue;

  @NonNull
  public final TextView tvDanmakuSizeValue;

  @NonNull
  public final TextView tvDanmakuSpeedValue;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvLongSpeed;

  @NonNull
  public final TextView tvWindowSize;

  /**
   * The twenty-six view parameters follow alphabetical field order, which differs from the order
   * the views appear in the layout. For example, svPlaySet sits between scBottomBar and the first
   * TextView. A subclass must pass the views in exactly this order.
   */
  protected DkplayerLayoutPlaySetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flMain, FrameLayout llAutoSwap, FrameLayout llBottomBar,
      LinearLayout llDanmaku, FrameLayout llLongSpeed, LinearLayout llSelectWorks,
      LinearLayout llSpeed, FrameLayout llWindowSize, RecyclerView rvSelectWorks,
      RecyclerView rvSpeed, SeekBar sbDanmakuLine, SeekBar sbDanmakuLineSpace,
      SeekBar sbDanmakuMarginTop, SeekBar sbDanmakuSize, SeekBar sbDanmakuSpeed,
      SwitchCompat scAutoSwap, SwitchCompat scBottomBar, ScrollView svPlaySet,
      TextView tvDanmakuLineSpaceValue, TextView tvDanmakuLineValue,
      TextView tvDanmakuMarginTopValue, TextView tvDanmakuSizeValue, TextView tvDanmakuSpeedValue,
      TextView tvDefault, TextView tvLongSpeed, TextView tvWindowSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMain = flMain;
    this.llAutoSwap = llAutoSwap;
    this.llBottomBar = llBottomBar;
    this.llDanmaku = llDanmaku;
    this.llLongSpeed = llLongSpeed;
    this.llSelectWorks = llSelectWorks;
    this.llSpeed = llSpeed;
    this.llWindowSize = llWindowSize;
    this.rvSelectWorks = rvSelectWorks;
    this.rvSpeed = rvSpeed;
    this.sbDanmakuLine = sbDanmakuLine;
    this.sbDanmakuLineSpace = sbDanmakuLineSpace;
    this.sbDanmakuMarginTop = sbDanmakuMarginTop;
    this.sbDanmakuSize = sbDanmakuSize;
    this.sbDanmakuSpeed = sbDanmakuSpeed;
    this.scAutoSwap = scAutoSwap;
    this.scBottomBar = scBottomBar;
    this.svPlaySet = svPlaySet;
    this.tvDanmakuLineSpaceValue = tvDanmakuLineSpaceValue;
    this.tvDanmakuLineValue = tvDanmakuLineValue;
    this.tvDanmakuMarginTopValue = tvDanmakuMarginTopValue;
    this.tvDanmakuSizeValue = tvDanmakuSizeValue;
    this.tvDanmakuSpeedValue = tvDanmakuSpeedValue;
    this.tvDefault = tvDefault;
    this.tvLongSpeed = tvLongSpeed;
    this.tvWindowSize = tvWindowSize;
  }

  public static DkplayerLayoutPlaySetBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DkplayerLayoutPlaySetBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates R.layout.dkplayer_layout_play_set and lets the library build the matching binding
    // for it.
    return ViewDataBinding.<DkplayerLayoutPlaySetBinding>inflateInternal(inflater, R.layout.dkplayer_layout_play_set, root, attachToRoot, component);
  }

  public static DkplayerLayoutPlaySetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DkplayerLayoutPlaySetBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent and false mean the returned root is unattached and gets no parent layout
    // parameters.
    return ViewDataBinding.<DkplayerLayoutPlaySetBinding>inflateInternal(inflater, R.layout.dkplayer_layout_play_set, null, false, component);
  }

  public static DkplayerLayoutPlaySetBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DkplayerLayoutPlaySetBinding bind(View view, Object component) {
    // Expects a view inflated from dkplayer_layout_play_set. The cast relies on the library
    // returning this binding type for that layout.
    return (DkplayerLayoutPlaySetBinding)bind(component, view, R.layout.dkplayer_layout_play_set);
  }
}
