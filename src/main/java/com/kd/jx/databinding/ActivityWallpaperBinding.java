/*
 * Abstract binding type for the wallpaper layout. It exposes a Banner, two RecyclerViews and a
 * SmartRefreshLayout directly. viewHead holds the binding of an included layout rather than a
 * plain view. The static inflate and bind overloads supply either the default or a given component
 * and build the binding through ViewDataBinding for R.layout.activity_wallpaper.
 */
package com.kd.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kd.jx.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class ActivityWallpaperBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srContent;

  /**
   * A nested binding, so the included layout's views are reached through viewHead instead of
   * through fields of this class.
   */
  @NonNull
  public final ViewHeadBinding viewHead;

  protected ActivityWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, RecyclerView rvContent, RecyclerView rvList, SmartRefreshLayout srContent,
      ViewHeadBinding viewHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.rvContent = rvContent;
    this.rvList = rvList;
    this.srContent = srContent;
    // Assigned by position, like the other fields. rvContent and rvList share a type, so swapping
    // them in the subclass would compile but wire the wrong list.
    this.viewHead = viewHead;
  }

  @NonNull
  public static ActivityWallpaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(), which is null unless the app has set a default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWallpaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityWallpaperBinding>inflateInternal(inflater, R.layout.activity_wallpaper, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWallpaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ActivityWallpaperBinding>inflateInternal(inflater, R.layout.activity_wallpaper, null, false, component);
  }

  public static ActivityWallpaperBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWallpaperBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already stored on the view when there is one, otherwise creates it for
    // this layout.
    return (ActivityWallpaperBinding)bind(component, view, R.layout.activity_wallpaper);
  }
}
