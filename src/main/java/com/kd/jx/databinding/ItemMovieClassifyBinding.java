/*
 * Gives typed access to the item_movie_classify layout's image view and its two text views, title
 * and web, as final fields the constructor sets once. Inflating uses
 * ViewDataBinding.inflateInternal with R.layout.item_movie_classify, and binding an existing view
 * uses the base class bind with the same id. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so the factories return a subclass
 * built for this layout.
 */
package com.kd.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kd.jx.R;

public abstract class ItemMovieClassifyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView web;

  /**
   * Views are assigned by position in the order img, title, web. The two text views share a type,
   * so passing them swapped would compile but fill the wrong fields.
   */
  protected ItemMovieClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, TextView title, TextView web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.title = title;
    this.web = web;
  }

  @NonNull
  public static ItemMovieClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_movie_classify, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemMovieClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot flag go through unchanged to inflateInternal.
    return ViewDataBinding.<ItemMovieClassifyBinding>inflateInternal(inflater, R.layout.item_movie_classify, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMovieClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and attachToRoot false, so the caller must attach the returned
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_movie_classify, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemMovieClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is created detached.
    return ViewDataBinding.<ItemMovieClassifyBinding>inflateInternal(inflater, R.layout.item_movie_classify, null, false, component);
  }

  public static ItemMovieClassifyBinding bind(@NonNull View view) {
    // Binds an already inflated item_movie_classify view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemMovieClassifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding in the base class lookup, and the result is cast to this
    // type.
    return (ItemMovieClassifyBinding)bind(component, view, R.layout.item_movie_classify);
  }
}
