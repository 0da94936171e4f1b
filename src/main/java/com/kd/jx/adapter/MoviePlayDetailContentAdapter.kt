/*
 * Lists play-detail names and marks one as selected through each item's own isSelected flag, so
 * the selection is kept in the data rather than the adapter.
 */
package com.kd.jx.adapter

import com.base.jx.R
import com.base.jx.base.BaseAdapter
import com.kd.jx.databinding.ItemTextBinding
import com.kd.jx.utils.PlaySourceUtil

class MoviePlayDetailContentAdapter : BaseAdapter<PlaySourceUtil.PlayDetailBean, ItemTextBinding>(false) {

    override fun ItemTextBinding.bindingParams(
        binding: ItemTextBinding,
        position: Int,
        item: PlaySourceUtil.PlayDetailBean?,
        isCurrent: Boolean
    ) {
        binding.textView.text = item?.name
        binding.textView.setTextColor(if (item?.isSelected == true) getColor(R.color.white) else getColor(R.color.font_color))
        binding.textView.setBackgroundColor(if (item?.isSelected == true) getColor(R.color.background_color) else getColor(R.color.light_grey))
    }

    /**
     * Clears every flag, sets the one at position and redraws all rows; a position outside items
     * throws.
     */
    fun setSelected(position: Int) {
        items.forEach {
            it.isSelected = false
        }
        items[position].isSelected = true
        notifyDataSetChanged()
    }

    /**
     * Returns the first selected index, or -1 when none is selected.
     */
    fun getPosition(): Int {
        return items.indexOfFirst { it.isSelected }

    }


}
