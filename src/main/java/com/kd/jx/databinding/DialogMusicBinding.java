/*
 * Exposes a RecyclerView and the SmartRefreshLayout of the dialog_music layout as final fields
 * assigned once in the protected constructor. The inflate overloads and bind all resolve to
 * inflateInternal or bind with R.layout.dialog_music, supplying DataBindingUtil's default
 * component whenever the caller gives none.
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

public abstract class DialogMusicBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout srContent;

  /**
   * Views come in already resolved from _root; this class does no lookup itself.
   */
  protected DialogMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvContent, SmartRefreshLayout srContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.srContent = srContent;
  }

  @NonNull
  public static DialogMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards parent and attach choice, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMusicBinding>inflateInternal(inflater, R.layout.dialog_music, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the returned root is not added to any parent.
    return ViewDataBinding.<DialogMusicBinding>inflateInternal(inflater, R.layout.dialog_music, null, false, component);
  }

  public static DialogMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_music.
    return (DialogMusicBinding)bind(component, view, R.layout.dialog_music);
  }
}
