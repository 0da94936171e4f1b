/*
 * Lists float values as text rows, giving the current row a different text colour from the rest.
 */
package com.kd.jx.adapter

import com.base.jx.R
import com.base.jx.base.BaseAdapter
import com.kd.jx.databinding.ItemText2Binding

class SpeedAdapter : BaseAdapter<Float, ItemText2Binding>() {
    override fun ItemText2Binding.bindingParams(
        binding: ItemText2Binding,
        position: Int,
        item: Float?,
        isCurrent: Boolean
    ) {
        // A value of 1.5 shows "1.5", and a null item shows "null".
        textView.text = item.toString().replace("f", "")
        textView.setTextColor(
            if (isCurrent) getColor(R.color.background_color) else getColor(
                R.color.white
            )
        )
    }
}
