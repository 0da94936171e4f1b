/*
 * Binds one resource list row with its image, name, size and time, each taken straight from
 * RContentBean with no formatting. A null item leaves the text fields empty.
 */
package com.kd.jx.adapter

import com.base.jx.base.BaseAdapter
import com.base.jx.utils.FunUtils
import com.kd.jx.bean.RContentBean
import com.kd.jx.databinding.ItemResourceListBinding

class ResourceContentAdapter : BaseAdapter<RContentBean, ItemResourceListBinding>() {
    override fun ItemResourceListBinding.bindingParams(
        binding: ItemResourceListBinding,
        position: Int,
        item: RContentBean?,
        isCurrent: Boolean
    ) {
        FunUtils.loadImage(binding.ivImg, item?.img)
        binding.tvTitle.text = item?.name
        binding.tvSize.text = item?.size
        binding.tvTime.text = item?.time
    }
}
