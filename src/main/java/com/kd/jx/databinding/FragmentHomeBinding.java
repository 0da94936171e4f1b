/*
 * Declares the typed view fields for the fragment_home layout and the static factories that
 * produce them. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_home. Each bind overload ends in ViewDataBinding.bind. Both get there either
 * directly or by first filling in DataBindingUtil.getDefaultComponent(). The constructor only
 * forwards the component, root and local field count to ViewDataBinding and stores the twelve
 * views, so whatever subclass constructs it must supply the views already found.
 */
package com.kd.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnoza.drawabletextview.DrawableTextView;
import com.kd.jx.R;

/**
 * Binding for R.layout.fragment_home: the header image, the verse and the entries of the home
 * page. The layout declares no variables.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView atTopOfBackground;

  /**
   * Eight DrawableTextView fields follow, dtvAnalysis through dtvWallpaper, each final and set
   * once in the constructor.
   */
  @NonNull
  public final DrawableTextView dtvAnalysis;

  @NonNull
  public final DrawableTextView dtvArticle;

  @NonNull
  public final DrawableTextView dtvLive;

  @NonNull
  public final DrawableTextView dtvMovie;

  @NonNull
  public final DrawableTextView dtvMusic;

  @NonNull
  public final DrawableTextView dtvResource;

  @NonNull
  public final DrawableTextView dtvTool;

  @NonNull
  public final DrawableTextView dtvWallpaper;

  /**
   * llXpc and llZhiHu are LinearLayout containers rather than single text views.
   */
  @NonNull
  public final LinearLayout llXpc;

  @NonNull
  public final LinearLayout llZhiHu;

  @NonNull
  public final TextView tvVerse;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView atTopOfBackground, DrawableTextView dtvAnalysis, DrawableTextView dtvArticle,
      DrawableTextView dtvLive, DrawableTextView dtvMovie, DrawableTextView dtvMusic,
      DrawableTextView dtvResource, DrawableTextView dtvTool, DrawableTextView dtvWallpaper,
      LinearLayout llXpc, LinearLayout llZhiHu, TextView tvVerse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atTopOfBackground = atTopOfBackground;
    this.dtvAnalysis = dtvAnalysis;
    this.dtvArticle = dtvArticle;
    this.dtvLive = dtvLive;
    this.dtvMovie = dtvMovie;
    this.dtvMusic = dtvMusic;
    this.dtvResource = dtvResource;
    this.dtvTool = dtvTool;
    this.dtvWallpaper = dtvWallpaper;
    this.llXpc = llXpc;
    this.llZhiHu = llZhiHu;
    this.tvVerse = tvVerse;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component that DataBindingUtil holds, then goes through the
    // deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as an Object rather than a DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_home, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_home into root, attaching only if attachToRoot is true,
    // and returns the binding created for that layout.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the one-argument form inflates detached; the caller adds the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as an Object rather than a DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_home, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false so the layout is inflated with no parent and not attached.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // view should be the root of an inflated fragment_home hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as an Object rather than a DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the layout id is a FragmentHomeBinding.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
