/*
 * Shows each SearchBean title as a button in a list where one entry is current. The current entry
 * gets white text on background_color, and the others get font_color text on light_grey.
 */
package com.kd.jx.adapter

import com.base.jx.R
import com.base.jx.base.BaseAdapter
import com.kd.jx.bean.SearchBean
import com.kd.jx.databinding.ItemText1Binding

/**
 * @description 电影展列表按钮
 */
class MovieExhibitListAdapter : BaseAdapter<SearchBean, ItemText1Binding>(true) {
    override fun ItemText1Binding.bindingParams(
        binding: ItemText1Binding,
        position: Int,
        item: SearchBean?,
        isCurrent: Boolean
    ) {
        binding.textView.text = item?.title
        // Both colours are set on every bind, so a recycled view never keeps the previous item's
        // highlight.
        binding.textView.setTextColor(if (isCurrent) getColor(R.color.white) else getColor(R.color.font_color))
        binding.textView.setBackgroundColor(if (isCurrent) getColor(R.color.background_color) else getColor(R.color.light_grey))
    }




}
