/*
 * Binds one movie review row: avatar and image, the text fields, a star rating that getStar maps
 * from the rating label, and the like, dislike and comment counts. Each count shows "0" when its
 * field is null or empty.
 */
package com.kd.jx.adapter

import com.base.jx.base.BaseAdapter
import com.base.jx.utils.FunUtils
import com.kd.jx.bean.ReviewBean
import com.kd.jx.databinding.ItemReviewBinding

class MovieReviewAdapter : BaseAdapter<ReviewBean, ItemReviewBinding>() {
    override fun ItemReviewBinding.bindingParams(
        binding: ItemReviewBinding,
        position: Int,
        item: ReviewBean?,
        isCurrent: Boolean
    ) {
        FunUtils.loadImage(binding.ivHead, item?.head)
        FunUtils.loadImage(binding.rivImage, item?.image)
        binding.tvAuthor.text = item?.author
        binding.tvTime.text = item?.time
        binding.tvMainTitle.text = item?.mainTitle
        binding.tvSubTitle.text = item?.subTitle
        binding.tvTitle.text = item?.title
        binding.mrbStar.rating = getStar(item?.star)
        binding.dtvLike.text = if (item?.like.isNullOrEmpty()) "0" else item?.like
        binding.dtvNoLike.text = if (item?.noLike.isNullOrEmpty()) "0" else item?.noLike
        // Every "回应" in the comment count is removed so that only the number is left, e.g. "12回应"
        // becomes "12".
        binding.dtvComment.text = if (item?.comment.isNullOrEmpty()) "0" else item?.comment?.replace("回应","")
    }

    // Maps the review's rating label to a star count
    private fun getStar(item: String?):Float {
        // Any label outside these five, null included, gives 0 stars, so the bar shows empty.
        return when (item) {
            "推荐" -> 4f
            "力荐" -> 5f
            "较差" -> 2f
            "还行" -> 3f
            "很差" -> 1f
            else -> 0f
        }
    }


}
