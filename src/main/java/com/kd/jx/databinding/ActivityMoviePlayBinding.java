/*
 * Gives non-null access to the four id-bearing views of the activity_movie_play layout: a
 * DslTabLayout, a VideoView, a ViewPager2 and a WebView. Static methods inflate that layout or
 * bind to an inflated instance. All overloads route through ViewDataBinding with
 * R.layout.activity_movie_play, and those without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.kd.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.kd.jx.R;
import xyz.doikki.videoplayer.player.VideoView;

public abstract class ActivityMoviePlayBinding extends ViewDataBinding {
  @NonNull
  public final DslTabLayout dtlContent;

  @NonNull
  public final VideoView videoPlayer;

  @NonNull
  public final ViewPager2 vpContent;

  @NonNull
  public final WebView webView;

  /**
   * Parameters are alphabetical by field name. Because all four types differ, a typed argument in
   * the wrong position does not compile.
   */
  protected ActivityMoviePlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DslTabLayout dtlContent, VideoView videoPlayer, ViewPager2 vpContent, WebView webView) {
    // The subclass passes 0 observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.dtlContent = dtlContent;
    this.videoPlayer = videoPlayer;
    this.vpContent = vpContent;
    this.webView = webView;
  }

  @NonNull
  public static ActivityMoviePlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoviePlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Adds the new tree to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityMoviePlayBinding>inflateInternal(inflater, R.layout.activity_movie_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoviePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoviePlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view returns detached.
    return ViewDataBinding.<ActivityMoviePlayBinding>inflateInternal(inflater, R.layout.activity_movie_play, null, false, component);
  }

  public static ActivityMoviePlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoviePlayBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the activity_movie_play layout id to the base bind and casts the result.
    return (ActivityMoviePlayBinding)bind(component, view, R.layout.activity_movie_play);
  }
}
