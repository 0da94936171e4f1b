/*
 * Gives typed access to 17 views of R.layout.fragment_my, one CardView, nine DrawableTextViews,
 * one ImageView, two LinearLayouts and five TextViews, as public final fields. Callers read a view
 * directly, for example binding.tvName, instead of looking it up by id. Every inflate and bind
 * overload ends in ViewDataBinding with R.layout.fragment_my, and the binding built there fills
 * the fields through the protected constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

import com.ixnoza.drawabletextview.DrawableTextView;
import com.kd.jx.R;

public abstract class FragmentMyBinding extends ViewDataBinding {
  /**
   * Each field is assigned once in the constructor and cannot be replaced later, so a caller may
   * hold on to a view reference for the life of the binding.
   */
  @NonNull
  public final CardView cvDonation;

  @NonNull
  public final DrawableTextView dtvAbout;

  @NonNull
  public final DrawableTextView dtvCoinShop;

  @NonNull
  public final DrawableTextView dtvFavorites;

  @NonNull
  public final DrawableTextView dtvMoney;

  @NonNull
  public final DrawableTextView dtvMy;

  @NonNull
  public final DrawableTextView dtvRecords;

  @NonNull
  public final DrawableTextView dtvSet;

  @NonNull
  public final DrawableTextView dtvShare;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final TextView tvAutograph;

  @NonNull
  public final TextView tvDonate;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvName;

  /**
   * The seventeen views are stored by position, so a subclass must pass them in exactly this
   * order; a swap between two views of the same type compiles and puts the wrong view in a field.
   */
  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvDonation, DrawableTextView dtvAbout, DrawableTextView dtvCoinShop,
      DrawableTextView dtvFavorites, DrawableTextView dtvMoney, DrawableTextView dtvMy,
      DrawableTextView dtvRecords, DrawableTextView dtvSet, DrawableTextView dtvShare,
      ImageView ivHead, LinearLayout llLogin, LinearLayout llUser, TextView tvAutograph,
      TextView tvDonate, TextView tvLabel, TextView tvLogin, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvDonation = cvDonation;
    this.dtvAbout = dtvAbout;
    this.dtvCoinShop = dtvCoinShop;
    this.dtvFavorites = dtvFavorites;
    this.dtvMoney = dtvMoney;
    this.dtvMy = dtvMy;
    this.dtvRecords = dtvRecords;
    this.dtvSet = dtvSet;
    this.dtvShare = dtvShare;
    this.ivHead = ivHead;
    this.llLogin = llLogin;
    this.llUser = llUser;
    this.tvAutograph = tvAutograph;
    this.tvDonate = tvDonate;
    this.tvLabel = tvLabel;
    this.tvLogin = tvLogin;
    this.tvName = tvName;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has LayoutInflater's meaning: when true the view joins root, and when false
    // root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
   */
  @Deprecated
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The given component is handed to inflateInternal, which inflates R.layout.fragment_my and
    // returns its binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead
   */
  @Deprecated
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflation happens with no parent and attachToRoot false, so the caller must attach the
    // returned root itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my, null, false, component);
  }

  public static FragmentMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead
   */
  @Deprecated
  public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from R.layout.fragment_my, the layout whose
    // binding implements this class.
    return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
  }
}
