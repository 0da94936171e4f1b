/*
 * Abstract binding type for the wallpaper search layout. It exposes an EditText, two ImageViews, a
 * RecyclerView and a SmartRefreshLayout as public final fields that the subclass fills once. The
 * static inflate and bind overloads either supply DataBindingUtil's default component or forward a
 * caller's component. The layout is then inflated or bound through ViewDataBinding, which builds
 * the concrete subclass for R.layout.activity_wallpaper_search.
 */
package com.kd.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kd.jx.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityWallpaperSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout srContent;

  protected ActivityWallpaperSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etContent, ImageView ivLeft, ImageView ivSearch,
      RecyclerView rvContent, SmartRefreshLayout srContent) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are set by argument position. ivLeft and ivSearch are both ImageViews, so swapping
    // them in the subclass would compile but wire the wrong icon.
    this.etContent = etContent;
    this.ivLeft = ivLeft;
    this.ivSearch = ivSearch;
    this.rvContent = rvContent;
    this.srContent = srContent;
  }

  @NonNull
  public static ActivityWallpaperSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component, which is null unless the app has installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWallpaperSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the view stays
    // detached.
    return ViewDataBinding.<ActivityWallpaperSearchBinding>inflateInternal(inflater, R.layout.activity_wallpaper_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWallpaperSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWallpaperSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityWallpaperSearchBinding>inflateInternal(inflater, R.layout.activity_wallpaper_search, null, false, component);
  }

  public static ActivityWallpaperSearchBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWallpaperSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already stored on the view if there is one, otherwise builds one for
    // this layout.
    return (ActivityWallpaperSearchBinding)bind(component, view, R.layout.activity_wallpaper_search);
  }
}
