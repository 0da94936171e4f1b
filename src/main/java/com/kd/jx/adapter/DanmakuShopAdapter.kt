/*
 * Shows each danmaku colour for sale as a swatch with its name. Ownership is checked against the
 * user's owned colours on every bind, and the row shows either "已拥有" or the coin price.
 */
package com.kd.jx.adapter

import android.graphics.Color
import com.base.jx.R
import com.base.jx.base.BaseAdapter
import com.kd.jx.bean.StoreBean
import com.kd.jx.databinding.ItemShopBinding
import com.kd.jx.utils.UserInfoUtil

class DanmakuShopAdapter: BaseAdapter<StoreBean.Danmaku, ItemShopBinding>() {
    /**
     * A full span is requested only while the list has no items.
     */
    override fun isFullSpanItem(itemType: Int): Boolean {
        return items.isEmpty()
    }

    override fun ItemShopBinding.bindingParams(
        binding: ItemShopBinding,
        position: Int,
        item: StoreBean.Danmaku?,
        isCurrent: Boolean
    ) {
        binding.tvContent.text=item?.name
        // This is an exact string comparison: only "#FFFFFFFF" gets black text, while "#FFFFFF" or
        // a lowercase form gets white.
        if (item?.color.toString()== "#FFFFFFFF"){
            binding.tvContent.setTextColor(getColor(R.color.black))
        }else{
            binding.tvContent.setTextColor(getColor(R.color.white))
        }
        binding.tvContent.setBackgroundColor(Color.parseColor(item?.color))
        // isSelect is recomputed from UserInfoUtil and written back into the item, so it reflects
        // purchases made since the last bind.
        item?.isSelect=UserInfoUtil.getDanmaku().contains(item?.color.toString())
        if (item!=null&& item.isSelect){
            binding.tvCoins.text="已拥有"
        }else{
            binding.tvCoins.text="￥${item?.coin}"
        }
    }
}
