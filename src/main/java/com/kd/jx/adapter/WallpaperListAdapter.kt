/*
 * Shows wallpaper category names as text rows: the current row has white text on the background
 * colour, and the others have font-colour text on light grey.
 */
package com.kd.jx.adapter

import com.base.jx.R
import com.base.jx.base.BaseAdapter
import com.kd.jx.databinding.ItemText4Binding

class WallpaperListAdapter : BaseAdapter<String, ItemText4Binding>(true) {
    override fun ItemText4Binding.bindingParams(
        binding: ItemText4Binding,
        position: Int,
        item: String?,
        isCurrent: Boolean
    ) {
        textView.text = item
        // Text and background colours switch together, so each pair stays readable.
        textView.setTextColor(
            if (isCurrent) getColor(R.color.white) else getColor(
                R.color.font_color
            )
        )
        textView.setBackgroundColor(
            if (isCurrent) getColor(R.color.background_color) else getColor(
                R.color.light_grey
            )
        )
    }
}
