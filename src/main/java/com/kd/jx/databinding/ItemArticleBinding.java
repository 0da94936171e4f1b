/*
 * Exposes the TextViews author, content and title of R.layout.item_article as final fields. Every
 * inflate and bind overload passes that layout id to ViewDataBinding, which builds the concrete
 * binding and sets the fields through the protected constructor. Callers then write text into the
 * views directly. Overloads without a component use DataBindingUtil.getDefaultComponent().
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

import com.kd.jx.R;

public abstract class ItemArticleBinding extends ViewDataBinding {
  @NonNull
  public final TextView author;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  /**
   * All three views are TextViews stored by position, so a subclass passing them out of order
   * would compile and swap their contents.
   */
  protected ItemArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView author, TextView content, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.author = author;
    this.content = content;
    this.title = title;
  }

  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the view is added to root, and when false
    // root only gives it layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
   */
  @Deprecated
  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_article, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead
   */
  @Deprecated
  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent is used, so the returned root is detached and has no parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_article, null, false, component);
  }

  public static ItemArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead
   */
  @Deprecated
  public static ItemArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.item_article.
    return (ItemArticleBinding)bind(component, view, R.layout.item_article);
  }
}
