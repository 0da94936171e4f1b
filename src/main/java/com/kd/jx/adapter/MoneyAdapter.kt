/*
 * Shows donation options as cards with money and coin text. The base adapter's isCurrent flag
 * turns the current card's three texts and its stroke to background_color. Other cards keep their
 * own text colours and a transparent stroke.
 */
package com.kd.jx.adapter

import com.base.jx.R
import com.base.jx.base.BaseAdapter
import com.kd.jx.bean.UpdateBean
import com.kd.jx.databinding.ItemMoneyBinding

class MoneyAdapter : BaseAdapter<UpdateBean.Donation.Lists, ItemMoneyBinding>(true) {
    override fun ItemMoneyBinding.bindingParams(
        binding: ItemMoneyBinding,
        position: Int,
        item: UpdateBean.Donation.Lists?,
        isCurrent: Boolean
    ) {
        binding.tvMoney.text = item?.money
        binding.tvCoin.text = item?.coin
        binding.tvTime.setTextColor(color(isCurrent, R.color.font_color))
        binding.tvCoin.setTextColor(color(isCurrent, R.color.black))
        binding.tvMoney.setTextColor(color(isCurrent, R.color.font_color))
        binding.mcMain.strokeColor = color(isCurrent, R.color.transparent)
    }

    /**
     * Picks background_color when selected, otherwise the given resource. For example, an
     * unselected card's stroke gets transparent, and a selected one gets background_color.
     */
    private fun color(select1: Boolean, colorInt: Int): Int {
        return if (select1) getColor(R.color.background_color) else getColor(colorInt)
    }


}
