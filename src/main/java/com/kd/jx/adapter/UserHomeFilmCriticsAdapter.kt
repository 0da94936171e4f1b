/*
 * Binds a film review row: the avatar, author, film name, title, time and text, then a star rating
 * with its score string, the like and dislike counts, and a tap target that opens the movie screen
 * searched by film name.
 */
package com.kd.jx.adapter

import android.content.Intent
import android.view.View
import com.base.jx.base.BaseAdapter
import com.base.jx.utils.FunUtils
import com.kd.jx.bean.MainBean
import com.kd.jx.databinding.ItemFilmCriticsBinding
import com.kd.jx.ui.activity.MovieExhibitActivity
import com.kd.jx.utils.DataUtils

class UserHomeFilmCriticsAdapter : BaseAdapter<MainBean.Data, ItemFilmCriticsBinding>() {
    override fun ItemFilmCriticsBinding.bindingParams(
        binding: ItemFilmCriticsBinding,
        position: Int,
        item: MainBean.Data?,
        isCurrent: Boolean
    ) {
        //头像
        FunUtils.loadImage(
            binding.ivHead,
            DataUtils.getHeadshot(context, item?.headshot)
        )
        //昵称
        tvUsername.text = item?.username
        //标题
        tvTitle.text = item?.film_name
        //正题
        tvMainTitle.text = item?.film_title
        //时间
        tvTime.text = item?.film_time
        //主要内容
        tvContent.text = item?.film_comments
        // The label is always hidden in this list.
        tvLabel.visibility = View.GONE
        //星级
        val data = item?.film_score?.toFloat() ?: 0F
        mrbStar.rating = data
        //评分
        tvScore.text = FunUtils.getStarStr(data)
        //点赞数
        dtvLike.text = item?.film_like.toString()
        //不喜欢数
        dtvNoLike.text = item?.film_not_like.toString()
        //跳影视页面
        binding.llPlay.setOnClickListener {
            // Tapping opens MovieExhibitActivity with the film name under the "keyword" extra.
            val intent =
                Intent(context, MovieExhibitActivity::class.java) // 创建Intent对象，参数为当前Activity和目标Activity
            intent.putExtra("keyword", item?.film_name)
            context.startActivity(intent) // 启动目标Activity
        }
    }
}
