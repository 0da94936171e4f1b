/*
 * Fills a live-room card with nickname and introduction text, a total count formatted by
 * FunUtils.getCountThousandNum, a screenshot and a 180 avatar image. Grid spans follow the same
 * empty-list rule as the other grid adapters.
 */
package com.kd.jx.adapter

import com.base.jx.utils.FunUtils
import com.kd.jx.bean.LiveBean
import com.kd.jx.databinding.ItemLiveBinding
import com.base.jx.base.BaseAdapter

class LiveAdapter : BaseAdapter<LiveBean.Data.Datas, ItemLiveBinding>() {
    override fun ItemLiveBinding.bindingParams(
        binding: ItemLiveBinding,
        position: Int,
        item: LiveBean.Data.Datas?,
        isCurrent: Boolean
    ) {
        binding.nick.text=item?.nick
        binding.introduction.text=item?.introduction
        binding.totalCount.text=FunUtils.getCountThousandNum(item?.totalCount)
        FunUtils.loadImage(binding.screenshot, item?.screenshot)
        FunUtils.loadImage(binding.avatar, item?.avatar180)
    }


    /**
     * Full span is reported for any item type only while there are no items.
     */
    override fun isFullSpanItem(itemType: Int): Boolean {
        return items.isEmpty()
    }
}
