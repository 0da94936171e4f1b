/*
 * Holds typed references to the three text views of the item_article_favorites layout and offers
 * the ways to obtain such a holder. The inflate overloads create the views from
 * R.layout.item_article_favorites, while bind attaches to a view hierarchy that already exists.
 * The overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the overloads that take one.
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

public abstract class ItemArticleFavoritesBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass in views already located in the inflated hierarchy; the fields are final, so
   * they stay fixed for the life of the binding.
   */
  protected ItemArticleFavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAuthor, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAuthor = tvAuthor;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * When attachToRoot is true the new row is added to root at once; otherwise root only supplies
   * layout parameters and the caller adds the row itself.
   */
  @NonNull
  public static ItemArticleFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArticleFavoritesBinding>inflateInternal(inflater, R.layout.item_article_favorites, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArticleFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemArticleFavoritesBinding>inflateInternal(inflater, R.layout.item_article_favorites, null, false, component);
  }

  public static ItemArticleFavoritesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArticleFavoritesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemArticleFavoritesBinding)bind(component, view, R.layout.item_article_favorites);
  }
}
