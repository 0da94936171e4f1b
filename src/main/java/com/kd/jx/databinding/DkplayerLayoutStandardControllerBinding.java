/*
 * Exposes four views of the standard player controller layout, including a DanmakuView from the
 * bytedance danmaku render engine, together with the factory methods that create or attach the
 * binding. All inflate overloads end in inflateInternal with dkplayer_layout_standard_controller.
 * bind casts the library's binding for a view that already exists. The protected constructor only
 * stores the views, so a subclass must supply them in the declared order.
 */
package com.kd.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.danmaku.render.engine.DanmakuView;
import com.kd.jx.R;

public abstract class DkplayerLayoutStandardControllerBinding extends ViewDataBinding {
  /**
   * The view type comes from the bytedance render engine, so inflating this layout needs that
   * library available.
   */
  @NonNull
  public final DanmakuView danmakuView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView lock;

  /**
   * This field shares its name with a field in DkplayerLayoutPlaySetBinding but belongs to a
   * different layout, so the two refer to different views.
   */
  @NonNull
  public final TextView tvLongSpeed;

  /**
   * The view arguments follow alphabetical field order: danmakuView, loading, lock, tvLongSpeed.
   */
  protected DkplayerLayoutStandardControllerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DanmakuView danmakuView, ProgressBar loading, ImageView lock,
      TextView tvLongSpeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.danmakuView = danmakuView;
    this.loading = loading;
    this.lock = lock;
    this.tvLongSpeed = tvLongSpeed;
  }

  public static DkplayerLayoutStandardControllerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root gives layout parameters and is attached to only if
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DkplayerLayoutStandardControllerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<DkplayerLayoutStandardControllerBinding>inflateInternal(inflater, R.layout.dkplayer_layout_standard_controller, root, attachToRoot, component);
  }

  public static DkplayerLayoutStandardControllerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DkplayerLayoutStandardControllerBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates without a parent, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<DkplayerLayoutStandardControllerBinding>inflateInternal(inflater, R.layout.dkplayer_layout_standard_controller, null, false, component);
  }

  public static DkplayerLayoutStandardControllerBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DkplayerLayoutStandardControllerBinding bind(View view, Object component) {
    // Expects a view inflated from dkplayer_layout_standard_controller. The cast relies on the
    // library returning this binding type for it.
    return (DkplayerLayoutStandardControllerBinding)bind(component, view, R.layout.dkplayer_layout_standard_controller);
  }
}
