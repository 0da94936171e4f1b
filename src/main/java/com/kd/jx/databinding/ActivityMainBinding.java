/*
 * Gives typed, non-null handles to the eleven id-bearing views of the activity_main layout, plus
 * static entry points that either inflate that layout or wrap a view already inflated from it.
 * Each inflate and bind overload ends in a ViewDataBinding call that receives
 * R.layout.activity_main. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() first. The constructor is protected, so callers obtain
 * instances through these statics, and a subclass such as ActivityMainBindingImpl supplies the
 * views.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.kd.jx.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvNotice;

  @NonNull
  public final FloatingActionButton fbSearch;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final ImageView ivQuit;

  @NonNull
  public final LottieAnimationView lavHome;

  @NonNull
  public final LottieAnimationView lavMy;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llMy;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMy;

  @NonNull
  public final ViewPager2 viewPage2;

  /**
   * Parameters run in alphabetical order of the field names, not in the slot order the subclass
   * uses, so each view must be passed in its matching position; the parameter types catch only a
   * view of the wrong kind.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvNotice, FloatingActionButton fbSearch, ImageView ivNotice, ImageView ivQuit,
      LottieAnimationView lavHome, LottieAnimationView lavMy, LinearLayout llHome,
      LinearLayout llMy, TextView tvHome, TextView tvMy, ViewPager2 viewPage2) {
    // _localFieldCount tells the base class how many observed fields to track;
    // ActivityMainBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvNotice = cvNotice;
    this.fbSearch = fbSearch;
    this.ivNotice = ivNotice;
    this.ivQuit = ivQuit;
    this.lavHome = lavHome;
    this.lavMy = lavMy;
    this.llHome = llHome;
    this.llMy = llMy;
    this.tvHome = tvHome;
    this.tvMy = tvMy;
    this.viewPage2 = viewPage2;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload, with the process-wide default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: when attachToRoot is true the new
    // tree is added to root.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing no parent and false returns the layout's root view detached, with no parent from
    // which to build its layout params.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind receives the activity_main layout id, and the cast narrows its result to this
    // type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
