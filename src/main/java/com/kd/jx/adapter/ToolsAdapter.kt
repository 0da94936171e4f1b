/*
 * Binds each tool entry's name into a text row.
 */
package com.kd.jx.adapter

import com.base.jx.base.BaseAdapter
import com.kd.jx.bean.ToolsBean
import com.kd.jx.databinding.ItemText1Binding

class ToolsAdapter : BaseAdapter<ToolsBean, ItemText1Binding>() {
    override fun ItemText1Binding.bindingParams(
        binding: ItemText1Binding,
        position: Int,
        item: ToolsBean?,
        isCurrent: Boolean,
    ) {
        textView.text = item?.name
    }

    /**
     * Returns true only while the list is empty, so the empty view spans every column; real items
     * each take a single cell.
     */
    override fun isFullSpanItem(itemType: Int) = items.isEmpty()
}
