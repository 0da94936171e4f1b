/*
 * Typed holder for the lyric row layout, exposing a FrameLayout and the TextView inside it. The
 * inflate overloads create the views from R.layout.item_music_lyric, and bind wraps a root that
 * already exists. Overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads that do the work.
 */
package com.kd.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kd.jx.R;

public abstract class ItemMusicLyricBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView textView;

  /**
   * Both view fields are final and assigned once here, from views found by a concrete subclass.
   * _localFieldCount tells the base class how many observable fields to watch.
   */
  protected ItemMusicLyricBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.textView = textView;
  }

  @NonNull
  public static ItemMusicLyricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form of the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMusicLyricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root gives only layout parameters and the row is returned
    // unattached.
    return ViewDataBinding.<ItemMusicLyricBinding>inflateInternal(inflater, R.layout.item_music_lyric, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMusicLyricBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMusicLyricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the row is created detached, without parent layout parameters.
    return ViewDataBinding.<ItemMusicLyricBinding>inflateInternal(inflater, R.layout.item_music_lyric, null, false, component);
  }

  public static ItemMusicLyricBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMusicLyricBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_music_lyric; the base binding returned for it is cast to
    // this type.
    return (ItemMusicLyricBinding)bind(component, view, R.layout.item_music_lyric);
  }
}
