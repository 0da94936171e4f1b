/*
 * Image view drawn inside a rounded rectangle whose 8dp radius is fixed at construction.
 */
package com.base.jx.view

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView

/**
 * An ImageView whose corners are rounded, clipped through its outline.
 */
class RadiusImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * This is 8dp converted to pixels, e.g. 22 px at density 2.75.
     */
    private val radius = 8 * resources.displayMetrics.density

    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // Width and height are read at each call, so the corners follow any later resize.
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
        // Without this, the outline would shape only the shadow and not the drawing.
        clipToOutline = true
    }
}
