/*
 * Binds each resource entry's name into a single text row and swaps its colours depending on
 * whether the base adapter marks that row as current, so the selected entry stands out from the
 * others.
 */
package com.kd.jx.adapter

import androidx.core.content.ContextCompat
import com.base.jx.R
import com.base.jx.base.BaseAdapter
import com.kd.jx.bean.RListBean
import com.kd.jx.databinding.ItemText6Binding

class ResourceListAdapter : BaseAdapter<RListBean, ItemText6Binding>() {
    override fun ItemText6Binding.bindingParams(
        binding: ItemText6Binding,
        position: Int,
        item: RListBean?,
        isCurrent: Boolean
    ) {
        // A null item sets null text, so the row shows empty.
        textView.text = item?.name
        //当前是否选中状态
        if (isCurrent) {
            //选中状态
            textView.setTextColor(ContextCompat.getColor(context, R.color.white))
            textView.setBackgroundColor(ContextCompat.getColor(context, R.color.background_color))
        } else {
            //未选中
            textView.setTextColor(ContextCompat.getColor(context, R.color.black))
            textView.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        }

    }
}
