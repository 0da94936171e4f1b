/*
 * Binds a favourite film row: the poster, the name, an episode tag and a category tag that show
 * only when present, a "year /class /actor" line, and the synopsis; tapping the row opens the
 * movie screen searched by film name.
 */
package com.kd.jx.adapter

import android.content.Intent
import android.view.View
import com.base.jx.base.BaseAdapter
import com.base.jx.utils.FunUtils
import com.kd.jx.bean.MainBean
import com.kd.jx.databinding.ItemExhibitContentBinding
import com.kd.jx.ui.activity.MovieExhibitActivity

class UserHomeMovieFavoritesAdapter : BaseAdapter<MainBean.Data, ItemExhibitContentBinding>() {
    override fun ItemExhibitContentBinding.bindingParams(
        binding: ItemExhibitContentBinding,
        position: Int,
        item: MainBean.Data?,
        isCurrent: Boolean
    ) {
        //影视图片
        FunUtils.loadImage(binding.rivImage,item?.vod_pic ?: "")
        //影视标题
        binding.tvTitle.text = item?.vod_name ?: ""
        //集数
        binding.tvType1.apply {
            // A tag is hidden only when its field is null; an empty string still shows it.
            visibility = if (item?.mf_title == null) View.GONE else View.VISIBLE
            text = item?.mf_title ?: ""
        }
        //类别
        binding.tvType2.apply {
            visibility = if (item?.vod_remarks == null) View.GONE else View.VISIBLE
            text = item?.vod_remarks ?: ""
        }
        //年代
        //生成内容
        val sb = StringBuilder()
        // Missing parts are skipped, so year 2020, class Drama and no actor give "2020 /Drama /".
        item?.vod_year?.let { sb.append("$it /") }
        item?.vod_class?.let { sb.append("$it /") }
        item?.vod_actor?.let { sb.append(it) }
        binding.tvAuthors.text = sb.toString()
        binding.tvDetail.text = item?.vod_blurb ?: ""
        // The listener sits on the whole row container, not on a single view.
        binding.llMain.setOnClickListener {
            val intent = Intent(context, MovieExhibitActivity::class.java)
            intent.putExtra("keyword", item?.vod_name)
            context.startActivity(intent)
        }
    }
}
