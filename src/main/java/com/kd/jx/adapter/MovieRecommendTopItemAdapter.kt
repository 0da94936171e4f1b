/*
 * Binds one popular-movie subject per row: its cover, its title, and a star bar with score text
 * built from the rate string. When the rate is null or empty, the bar shows zero stars and the
 * text shows a placeholder label.
 */
package com.kd.jx.adapter

import com.base.jx.base.BaseAdapter
import com.base.jx.utils.FunUtils
import com.kd.jx.bean.MPopularBean
import com.kd.jx.databinding.ItemMovieRecommendTopItemBinding

class MovieRecommendTopItemAdapter :
    BaseAdapter<MPopularBean.Subject, ItemMovieRecommendTopItemBinding>() {
    override fun ItemMovieRecommendTopItemBinding.bindingParams(
        binding: ItemMovieRecommendTopItemBinding,
        position: Int,
        item: MPopularBean.Subject?,
        isCurrent: Boolean
    ) {
        FunUtils.loadImage(binding.ivImage, item?.cover)
        binding.tvTitle.text = item?.title
        if (item?.rate.isNullOrEmpty()) {
            binding.mrbStar.rating = 0f
            binding.tvScore.text = "暂无"
        } else {
            // Scores are out of 10, the star bar shows five stars
            binding.mrbStar.rating = item?.rate?.toFloat()!! / 2
            binding.tvScore.text = item.rate
        }

    }
}
