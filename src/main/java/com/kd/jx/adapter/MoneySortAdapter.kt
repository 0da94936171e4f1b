/*
 * Shows one row per user with headshot, username, autograph and money. The image source comes from
 * DataUtils.getHeadshot, which is given the context and the raw headshot value.
 */
package com.kd.jx.adapter

import com.base.jx.base.BaseAdapter
import com.base.jx.utils.FunUtils
import com.kd.jx.bean.MainBean
import com.kd.jx.databinding.ItemMoneySortBinding
import com.kd.jx.utils.DataUtils

class MoneySortAdapter : BaseAdapter<MainBean.Data, ItemMoneySortBinding>() {
    override fun ItemMoneySortBinding.bindingParams(
        binding: ItemMoneySortBinding,
        position: Int,
        item: MainBean.Data?,
        isCurrent: Boolean
    ) {
        // The raw headshot is passed through DataUtils.getHeadshot rather than loaded directly.
        FunUtils.loadImage(binding.ivHead, DataUtils.getHeadshot(context, item?.headshot))
        binding.tvName.text = item?.username
        binding.tvDesc.text = item?.autograph
        binding.dtvMoney.text = item?.money.toString()
    }


}
