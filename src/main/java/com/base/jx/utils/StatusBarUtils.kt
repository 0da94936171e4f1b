/*
 * Sets status and navigation bar colors, visibility and padding for an activity, or for a
 * full-screen dialog shown on it. Most methods chain an ImmersionBar builder and apply it with
 * init(), while reset and destroy clear a setup instead.
 */
package com.base.jx.utils

import android.app.Activity
import android.view.View

import androidx.annotation.ColorRes

import com.base.jx.R
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.core.FullScreenDialog

object StatusBarUtils {
    fun setStatusDefault(activity: Activity) {
        ImmersionBar.with(activity).fitsSystemWindows(true).barColor(R.color.white).autoDarkModeEnable(true).init()
    }

    fun setStatusBlack(activity: Activity) {
        ImmersionBar.with(activity).fitsSystemWindows(true).statusBarColor(R.color.black)
            .navigationBarColor(R.color.white).autoDarkModeEnable(true).init()
    }

    fun setStatusTNavigationW(activity: Activity, view: View) {
        // titleBar(view) pads the given view so that content sits below the transparent status
        // bar.
        ImmersionBar.with(activity).titleBar(view).transparentStatusBar().navigationBarColor(R.color.white).init()
    }

    fun setAutoColor(activity: Activity, view: View, @ColorRes id: Int) {
        ImmersionBar.with(activity).titleBar(view).barColor(id).autoDarkModeEnable(true).init()
    }

    fun setTransparent(activity: Activity, dialog: FullScreenDialog? = null) {
        // With a dialog, the bar setup targets the dialog's window, which destroy later releases
        // for the same activity and dialog pair.
        if (dialog != null) {
            ImmersionBar.with(activity, dialog).transparentNavigationBar().autoDarkModeEnable(true).init()
        } else {
            ImmersionBar.with(activity).transparentNavigationBar().autoDarkModeEnable(true).init()
        }
    }

    fun hideBar(activity: Activity) {
        // FLAG_HIDE_BAR hides both the status and navigation bars, and showBar passes
        // FLAG_SHOW_BAR to bring them back.
        ImmersionBar.with(activity).hideBar(BarHide.FLAG_HIDE_BAR).init()
    }

    fun showBar(activity: Activity) {
        ImmersionBar.with(activity).hideBar(BarHide.FLAG_SHOW_BAR).init()
    }

    fun reset(activity: Activity) {
        ImmersionBar.with(activity).reset()
    }

    fun destroy(activity: Activity, dialog: FullScreenDialog) {
        ImmersionBar.destroy(activity, dialog, false)
    }
}
