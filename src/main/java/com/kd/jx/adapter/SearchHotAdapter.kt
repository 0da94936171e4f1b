/*
 * Shows hot-search entries as ranked rows: each row gets its title, a rank number from its
 * position, and a card colour chosen by which of the first three list entries the item equals.
 */
package com.kd.jx.adapter

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import com.base.jx.R
import com.base.jx.base.BaseAdapter
import com.kd.jx.bean.HotBean
import com.kd.jx.databinding.ItemSearchHotBinding

class SearchHotAdapter : BaseAdapter<HotBean.DataDTO.FormatDataDTO.DataDTO.ContentDTO, ItemSearchHotBinding>() {
    @SuppressLint("SetTextI18n")
    override fun ItemSearchHotBinding.bindingParams(
        binding: ItemSearchHotBinding,
        position: Int,
        item: HotBean.DataDTO.FormatDataDTO.DataDTO.ContentDTO?,
        isCurrent: Boolean
    ) {
        title.text = item?.title
        // The rank is one-based, so position 0 shows "1" and position 9 shows "10".
        ranking.text = (position + 1).toString()
        // The item is compared with items[0], items[1] and items[2] by equality, not by position,
        // and the first branch that matches wins; every other item gets the default background
        // colour.
        when (item) {
            items[0] -> {
                cardColor.setCardBackgroundColor(ContextCompat.getColor(context, R.color.red))
            }

            items[1] -> {
                cardColor.setCardBackgroundColor(ContextCompat.getColor(context, R.color.orange))
            }

            items[2] -> {
                cardColor.setCardBackgroundColor(ContextCompat.getColor(context, R.color.blue))
            }

            else -> {
                cardColor.setCardBackgroundColor(ContextCompat.getColor(context, R.color.background_color))
            }
        }
    }
}
