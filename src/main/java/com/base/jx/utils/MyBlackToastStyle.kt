/*
 * Restyles the toast library's black style with white text, 10 dp vertical padding and a rounded
 * background in the shadow color. Each size is converted from dp to pixels with the given
 * context's display metrics.
 */
package com.base.jx.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue

import androidx.core.content.ContextCompat

import com.base.jx.R
import com.hjq.toast.style.BlackToastStyle

class MyBlackToastStyle : BlackToastStyle() {
    override fun getTextColor(context: Context?): Int {
        return ContextCompat.getColor(context!!, R.color.white)
    }

    override fun getVerticalPadding(context: Context?): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            10f,
            context!!.resources.displayMetrics
        ).toInt()
    }

    override fun getBackgroundDrawable(context: Context?): Drawable {
        val drawable = GradientDrawable()
        // A new drawable is built on every call. The context must be non-null here, as in each
        // override, or the !! throws.
        drawable.setColor(ContextCompat.getColor(context!!, R.color.shadow))
        drawable.cornerRadius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            10F,
            context.resources.displayMetrics
        )
        return drawable
    }
}
