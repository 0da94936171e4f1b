/*
 * Launches activities behind a full-screen circular animation that starts from a given view. Each
 * overload builds a CircularAnim.fullActivity animation and fills it with the background colour
 * resource or a supplied drawable. The activity is started only inside the animation-end listener.
 */
package com.base.jx.utils

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import com.base.jx.R
import top.wefor.circularanim.CircularAnim

object AnimUtils {
    /**
     * 可交互动画跳转
     */
    fun startActivity(activity: Activity, clazz: Class<*>,view: View){
        CircularAnim.fullActivity(activity, view)
            .colorOrImageRes(R.color.background_color)
            .go(object : CircularAnim.OnAnimationEndListener {
                override fun onAnimationEnd() {
                    activity.startActivity(Intent(activity, clazz))
                }
            })
    }

    /**
     * 直接跳转（带动画）
     */
    fun startActivity(activity: Activity, intent: Intent,view: View){
        CircularAnim.fullActivity(activity, view)
            .colorOrImageRes(R.color.background_color)
            .go(object : CircularAnim.OnAnimationEndListener {
                override fun onAnimationEnd() {
                    activity.startActivity(intent)
                }
            })
    }

    /**
     * Works like the Intent overload above, but covers the screen with the given drawable instead
     * of R.color.background_color.
     */
    fun startActivity(activity: Activity, intent: Intent,view: View,drawable: Drawable){
        CircularAnim.fullActivity(activity, view)
            .drawable(drawable)
            .go(object : CircularAnim.OnAnimationEndListener {
                override fun onAnimationEnd() {
                    activity.startActivity(intent)
                }
            })
    }
}
