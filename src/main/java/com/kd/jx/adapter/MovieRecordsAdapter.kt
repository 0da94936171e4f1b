/*
 * Fills one watch-history row from a saved record: poster, name, two optional tags, the episode
 * reached and the playback position. Each tag is hidden whenever its field is null.
 */
package com.kd.jx.adapter

import android.view.View
import com.base.jx.base.BaseAdapter
import com.base.jx.utils.DateUtils
import com.base.jx.utils.FunUtils
import com.kd.jx.bean.ExhibitBean
import com.kd.jx.databinding.ItemExhibitContentBinding

class MovieRecordsAdapter : BaseAdapter<ExhibitBean.ListDTO, ItemExhibitContentBinding>() {
    override fun ItemExhibitContentBinding.bindingParams(
        binding: ItemExhibitContentBinding,
        position: Int,
        item: ExhibitBean.ListDTO?,
        isCurrent: Boolean
    ) {
        FunUtils.loadImage(binding.rivImage, item?.vod_pic)
        binding.tvTitle.text = item?.vod_name
        binding.tvType1.visibility = if (item?.title == null) View.GONE else View.VISIBLE
        binding.tvType2.visibility = if (item?.vod_remarks == null) View.GONE else View.VISIBLE
        binding.tvType1.text = item?.title ?: ""
        binding.tvType2.text = item?.vod_remarks ?: ""
        // workPosition counts from zero and uses -1 for no episode picked, so a stored 2 is shown
        // as episode 3.
        binding.tvAuthors.text =
            "集数：" + if (item?.workPosition == -1) "未选集" else "第${item?.workPosition?.plus(1)}集"
        // A playPosition of 0 shows the not-played label; any other value is formatted by
        // DateUtils.conversionTime.
        binding.tvDetail.text =
            "时间：" + if (item?.playPosition == 0) "未播放" else DateUtils.conversionTime(item?.playPosition!!)
    }

}
