/*
 * Holds the views of the movie classify screen, a DslTabLayout and a ViewPager2, and offers static
 * factories that inflate or bind R.layout.fragment_movie_classify. The non-deprecated overloads
 * fill in DataBindingUtil.getDefaultComponent() and call the deprecated ones. Those call
 * ViewDataBinding's inflateInternal or bind with this layout id and return the binding as this
 * type. A concrete subclass passes the found views through the protected constructor, which stores
 * them in final fields.
 */
package com.kd.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.kd.jx.R;

public abstract class FragmentMovieClassifyBinding extends ViewDataBinding {
  @NonNull
  public final DslTabLayout dtlContent;

  @NonNull
  public final ViewPager2 vpContent;

  protected FragmentMovieClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DslTabLayout dtlContent, ViewPager2 vpContent) {
    // The superclass receives the component, root and field count before the two views are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.dtlContent = dtlContent;
    this.vpContent = vpContent;
  }

  @NonNull
  public static FragmentMovieClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root or only measured against its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_movie_classify, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMovieClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMovieClassifyBinding>inflateInternal(inflater, R.layout.fragment_movie_classify, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMovieClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attach false, so the caller must add the returned root view to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_movie_classify, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMovieClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMovieClassifyBinding>inflateInternal(inflater, R.layout.fragment_movie_classify, null, false, component);
  }

  public static FragmentMovieClassifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentMovieClassifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the view and this layout's id to ViewDataBinding.bind and casts the returned binding.
    return (FragmentMovieClassifyBinding)bind(component, view, R.layout.fragment_movie_classify);
  }
}
