/*
 * Displays each stored search string as a plain text row on a light grey background, with no
 * styling for the current row.
 */
package com.kd.jx.adapter

import com.base.jx.R
import com.base.jx.base.BaseAdapter
import com.kd.jx.databinding.ItemText4Binding

class SearchRecordAdapter : BaseAdapter<String, ItemText4Binding>() {
    override fun ItemText4Binding.bindingParams(
        binding: ItemText4Binding,
        position: Int,
        item: String?,
        isCurrent: Boolean
    ) {
        textView.text = item
        textView.setBackgroundColor(getColor(R.color.light_grey))
    }
}
