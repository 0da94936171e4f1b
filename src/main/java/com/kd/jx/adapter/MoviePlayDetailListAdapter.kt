/*
 * Lists play-detail entries and highlights only the row the base adapter reports through
 * isCurrent, passing true to BaseAdapter, unlike the content adapter.
 */
package com.kd.jx.adapter

import com.base.jx.R
import com.base.jx.base.BaseAdapter
import com.kd.jx.databinding.ItemTextBinding
import com.kd.jx.utils.PlaySourceUtil

class MoviePlayDetailListAdapter : BaseAdapter<PlaySourceUtil.PlayDetailListBean, ItemTextBinding>(true) {
    override fun ItemTextBinding.bindingParams(
        binding: ItemTextBinding,
        position: Int,
        item: PlaySourceUtil.PlayDetailListBean?,
        isCurrent: Boolean
    ) {
        binding.textView.text = item?.name
        // The current row gets white text on background_color; the rest get font_color on
        // light_grey.
        binding.textView.setTextColor(if (isCurrent) getColor(R.color.white) else getColor(R.color.font_color))
        binding.textView.setBackgroundColor(if (isCurrent) getColor(R.color.background_color) else getColor(R.color.light_grey))

    }

}
