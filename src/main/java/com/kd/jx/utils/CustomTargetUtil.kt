/*
 * Glide target for bitmaps whose callbacks are both empty, so a loaded bitmap is accepted and then
 * ignored, and nothing is cleared.
 */
package com.kd.jx.utils

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class CustomTargetUtil : CustomTarget<Bitmap>() {
    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
