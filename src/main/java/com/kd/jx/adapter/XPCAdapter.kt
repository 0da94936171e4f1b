/*
 * Binds one discovered-article entry to its list row: cover and author avatar go through
 * FunUtils.loadImage, view and score counts through FunUtils.getCountThousandNum, and the rest is
 * set as plain text. Every field is read through safe calls, so a null item or nested object
 * passes nulls on instead of throwing.
 */
package com.kd.jx.adapter

import com.base.jx.base.BaseAdapter
import com.base.jx.utils.DateUtils
import com.base.jx.utils.FunUtils
import com.kd.jx.bean.XPCBean
import com.kd.jx.databinding.ItemXpcBinding

class XPCAdapter : BaseAdapter<XPCBean.PageProps.DiscoverArticleData.List, ItemXpcBinding>() {
    override fun ItemXpcBinding.bindingParams(
        binding: ItemXpcBinding,
        position: Int,
        item: XPCBean.PageProps.DiscoverArticleData.List?,
        isCurrent: Boolean
    ) {
        FunUtils.loadImage(binding.ivCover, item?.cover)
        binding.dtvCountView.text = FunUtils.getCountThousandNum(item?.count?.count_view)
        binding.dtvScore.text = FunUtils.getCountThousandNum(item?.count?.score)
        // Duration is multiplied by 1000 before formatting, so 75 becomes 75000; a null duration
        // formats as 0.
        binding.tvDuration.text = DateUtils.conversionTime((item?.duration?.toInt() ?: 0) * 1000)
        binding.tvTitle.text = item?.title
        binding.tvCategories.text = item?.categories?.joinToString(" | ") { "${it.category_name}-${it.sub?.category_name}" }
        FunUtils.loadImage(binding.ivAvatar, item?.author?.userinfo?.avatar)
        binding.tvUsername.text = item?.author?.userinfo?.username
    }
}
