/*
 * Static helpers that style the system status and navigation bars through the ImmersionBar
 * library, for an activity or for a dialog inside that activity. Each method builds one
 * ImmersionBar configuration chain, and nothing is applied until init ends the chain. No state is
 * kept between calls.
 */
package com.kd.jx.utils;

import android.app.Activity;
import android.app.Dialog;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.kd.jx.R;

/**
 * 设置状态栏
 */
public class StatusBarUtil {

    /**
     * 默认状态栏
     *
     * @param activity 当前Activity
     */
    public static void setDefaultStatusBar(Activity activity) {
        // fitsSystemWindows(true) keeps the layout out from under the bars, so the white bars do
        // not cover content.
        ImmersionBar.with(activity)
                .barColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .fitsSystemWindows(true)
                .init();
    }

    /**
     * 黑色状态栏+白色导航
     *
     * @param activity 当前Activity
     */
    public static void setBlackStatusBar(Activity activity) {
        ImmersionBar.with(activity)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.black)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
    }

    /**
     * 隐藏状态栏和导航栏
     *
     * @param activity 当前Activity
     */
    public static void setStatusBarIsTransparent(Activity activity) {
        ImmersionBar.with(activity).hideBar(BarHide.FLAG_HIDE_BAR).init();
    }

    /**
     * The navigation bar is made transparent with light icons, and isBlack only chooses dark or
     * light status bar text.
     */
    public static void immersiveStatusBarNavigationBar(Activity activity, boolean isBlack) {
        ImmersionBar.with(activity)
                .statusBarDarkFont(isBlack)
                .navigationBarDarkIcon(false)
                .transparentNavigationBar()
                .init();
    }

    /**
     * Same styling as the two-argument overload, but with light status text fixed and applied to
     * the dialog's window.
     */
    public static void immersiveStatusBarNavigationBar(Activity activity, Dialog dialog) {
        ImmersionBar.with(activity, dialog)
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(false).transparentNavigationBar().init();
    }

    /**
     * Only switches both bars to dark icons and sets no colors.
     */
    public static void immersiveStatusBar(Activity activity) {
        ImmersionBar.with(activity).statusBarDarkFont(true).navigationBarDarkIcon(true).init();
    }

    /**
     * Dialog variant of immersiveStatusBar, with the same dark icons.
     */
    public static void immersiveStatusBar(Activity activity, Dialog dialog) {
        ImmersionBar.with(activity, dialog).statusBarDarkFont(true).navigationBarDarkIcon(true).init();
    }
}
