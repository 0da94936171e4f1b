/*
 * Gives typed access to the ImageView ivCover, the MaterialCardView mcCover and the RecyclerView
 * rvLyrics of R.layout.fragment_music_play. Static inflate and bind overloads pass that layout id
 * to ViewDataBinding, which returns the concrete binding built for it. That binding fills these
 * final fields through the protected constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.kd.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.kd.jx.R;

public abstract class FragmentMusicPlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final MaterialCardView mcCover;

  @NonNull
  public final RecyclerView rvLyrics;

  /**
   * The three views must arrive in this order, ivCover, mcCover, rvLyrics, because each is stored
   * by position.
   */
  protected FragmentMusicPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, MaterialCardView mcCover, RecyclerView rvLyrics) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.mcCover = mcCover;
    this.rvLyrics = rvLyrics;
  }

  @NonNull
  public static FragmentMusicPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides, as in LayoutInflater, whether the inflated view is added to root or
    // only takes layout parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
   */
  @Deprecated
  @NonNull
  public static FragmentMusicPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_music_play, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMusicPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead
   */
  @Deprecated
  @NonNull
  public static FragmentMusicPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned view is detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_music_play, null, false, component);
  }

  public static FragmentMusicPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead
   */
  @Deprecated
  public static FragmentMusicPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from R.layout.fragment_music_play; the cast fails for a view
    // from any other layout.
    return (FragmentMusicPlayBinding)bind(component, view, R.layout.fragment_music_play);
  }
}
