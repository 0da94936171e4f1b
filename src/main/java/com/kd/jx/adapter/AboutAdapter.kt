/*
 * Binds each string item to its row's text view; a null item leaves the text empty.
 */
package com.kd.jx.adapter

import com.base.jx.base.BaseAdapter
import com.kd.jx.databinding.ItemAboutBinding

class AboutAdapter : BaseAdapter<String, ItemAboutBinding>() {
    override fun ItemAboutBinding.bindingParams(
        binding: ItemAboutBinding,
        position: Int,
        item: String?,
        isCurrent: Boolean
    ) {
        binding.dtvText.text = item
    }
}
