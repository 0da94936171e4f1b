package com.base.jx.listener

import android.view.animation.Animation

/**
 * AnimationListener with empty bodies, so callers override only the callbacks they need.
 */
open class MyAnimationListener : Animation.AnimationListener {
    /**
     * A subclass that overrides nothing reacts to no animation event.
     */
    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}
