/*
 * Shows each label string as one text row; a null item sets null text, which a TextView displays
 * as empty.
 */
package com.kd.jx.adapter

import com.base.jx.base.BaseAdapter
import com.kd.jx.databinding.ItemLabelTextBinding

class LabelAdapter : BaseAdapter<String, ItemLabelTextBinding>() {
    override fun ItemLabelTextBinding.bindingParams(
        binding: ItemLabelTextBinding,
        position: Int,
        item: String?,
        isCurrent: Boolean
    ) {
        binding.tvLabel.text = item
    }


}
