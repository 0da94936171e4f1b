/*
 * Binds one category entry to its row: the cover image, the title, the subtitle, a star rating and
 * a score label.
 */
package com.kd.jx.adapter

import com.base.jx.base.BaseAdapter
import com.base.jx.utils.FunUtils
import com.kd.jx.bean.CategoriesItemsBean
import com.kd.jx.databinding.ItemMovieCategoriesBinding

class CategoriesAdapter : BaseAdapter<CategoriesItemsBean, ItemMovieCategoriesBinding>() {
    override fun ItemMovieCategoriesBinding.bindingParams(
        binding: ItemMovieCategoriesBinding,
        position: Int,
        item: CategoriesItemsBean?,
        isCurrent: Boolean
    ) {
        FunUtils.loadImage(binding.ivImg, item?.normal)
        binding.tvTitle.text = item?.title
        binding.tvContent.text = item?.card_subtitle
        // The rating string is halved for the stars, so "8.6" gives 4.3. A missing or non-numeric
        // rating gives 0 stars, while the score label still shows the raw string and shows "暂无"
        // only when it is null.
        binding.mrbStar.rating = item?.rating?.toFloatOrNull()?.div(2) ?: 0f
        binding.tvScore.text = item?.rating ?: "暂无"
    }
}
