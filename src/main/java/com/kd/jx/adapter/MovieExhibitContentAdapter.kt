/*
 * Builds a detail card for one exhibited title from its image, name, two optional tags, a
 * year/class/actor line and a blurb. Null fields become empty text through orEmpty, so no view
 * ever shows null.
 */
package com.kd.jx.adapter

import android.view.View
import com.base.jx.base.BaseAdapter
import com.base.jx.utils.FunUtils.loadImage
import com.kd.jx.bean.ExhibitBean
import com.kd.jx.databinding.ItemExhibitContentBinding

class MovieExhibitContentAdapter : BaseAdapter<ExhibitBean.ListDTO, ItemExhibitContentBinding>() {
    override fun ItemExhibitContentBinding.bindingParams(
        binding: ItemExhibitContentBinding,
        position: Int,
        item: ExhibitBean.ListDTO?,
        isCurrent: Boolean
    ) {
        loadImage(binding.rivImage, item?.vod_pic.orEmpty())
        binding.tvTitle.text = item?.vod_name.orEmpty()
        // A tag is hidden only when its field is null; an empty string still shows an empty tag.
        binding.tvType1.visibility = if (item?.title == null) View.GONE else View.VISIBLE
        binding.tvType2.visibility = if (item?.vod_remarks == null) View.GONE else View.VISIBLE
        binding.tvType1.text = item?.title.orEmpty()
        binding.tvType2.text = item?.vod_remarks.orEmpty()
        // Joins the fields present with " /". For example, year Y, class C and actor A give "Y /C
        // /A", and a null actor leaves "Y /C /".
        val stringBuilder = StringBuilder()
        if (item?.vod_year != null) {
            stringBuilder.append(item.vod_year.orEmpty()).append(" /")
        }
        if (item?.vod_class != null) {
            stringBuilder.append(item.vod_class.orEmpty()).append(" /")
        }
        if (item?.vod_actor != null) {
            stringBuilder.append(item.vod_actor.orEmpty())
        }
        binding.tvAuthors.text = stringBuilder.toString()
        binding.tvDetail.text = item?.vod_blurb.orEmpty()

    }
}
