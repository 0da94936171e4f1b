/*
 * Shows each string item as the text of one row, reusing the donation row layout.
 */
package com.kd.jx.adapter

import com.base.jx.base.BaseAdapter
import com.kd.jx.databinding.ItemDonationBinding

class PrivilegeAdapter : BaseAdapter<String, ItemDonationBinding>() {
    override fun ItemDonationBinding.bindingParams(
        binding: ItemDonationBinding,
        position: Int,
        item: String?,
        isCurrent: Boolean
    ) {
        binding.textView.text = item
    }

}
