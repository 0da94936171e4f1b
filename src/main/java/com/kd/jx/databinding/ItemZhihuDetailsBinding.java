/*
 * Holds the five views of the item_zhihu_details layout, among them a RadiusImageView and a
 * RecyclerView, as final fields set by the constructor. The inflate overloads produce a fresh tree
 * and the bind overloads wrap an existing one. Both go through the data binding library with the
 * layout id. The versions without a component fill in DataBindingUtil's default before calling the
 * @Deprecated ones.
 */
package com.kd.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.jx.view.RadiusImageView;
import com.kd.jx.R;

public abstract class ItemZhihuDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RadiusImageView ivHead;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvAutograph;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Three TextView parameters share a type, so only their order keeps tvAutograph, tvName and
   * tvTime apart; a swap would still compile.
   */
  protected ItemZhihuDetailsBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull RadiusImageView ivHead, @NonNull RecyclerView rvContent,
      @NonNull TextView tvAutograph, @NonNull TextView tvName, @NonNull TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.rvContent = rvContent;
    this.tvAutograph = tvAutograph;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemZhihuDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwarding the default component means callers do not have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZhihuDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or only takes its layout
    // parameters from it.
    return ViewDataBinding.<ItemZhihuDetailsBinding>inflateInternal(inflater, R.layout.item_zhihu_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemZhihuDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZhihuDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached.
    return ViewDataBinding.<ItemZhihuDetailsBinding>inflateInternal(inflater, R.layout.item_zhihu_details, null, false, component);
  }

  public static ItemZhihuDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemZhihuDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the library builds around view.
    return (ItemZhihuDetailsBinding)bind(component, view, R.layout.item_zhihu_details);
  }
}
