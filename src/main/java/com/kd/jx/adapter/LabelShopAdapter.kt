/*
 * Lists purchasable labels, one per row, each with its name and either a price or an owned marker.
 * Ownership is worked out at bind time from the labels stored by UserInfoUtil.
 */
package com.kd.jx.adapter

import com.base.jx.base.BaseAdapter
import com.kd.jx.bean.StoreBean
import com.kd.jx.databinding.ItemShopBinding
import com.kd.jx.utils.UserInfoUtil

class LabelShopAdapter : BaseAdapter<StoreBean.Coins, ItemShopBinding>() {
    override fun ItemShopBinding.bindingParams(
        binding: ItemShopBinding,
        position: Int,
        item: StoreBean.Coins?,
        isCurrent: Boolean
    ) {
        binding.tvContent.text = item?.name
        // The isSelect flag is recomputed and written back onto the item on every bind, so it
        // always follows the current stored labels. Any earlier value on the item is overwritten.
        item?.isSelect= UserInfoUtil.getLabel().contains(item?.name.toString())
        if (item?.isSelect==true){
            binding.tvCoins.text="已拥有"
        }else{
            binding.tvCoins.text="￥${item?.coin}"
        }

    }


    /**
     * Every item type is reported as full span only while the list is empty.
     */
    override fun isFullSpanItem(itemType: Int): Boolean {
        return items.isEmpty()
    }
}
