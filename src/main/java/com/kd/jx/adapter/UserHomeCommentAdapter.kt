/*
 * Fills a comment row on a user's home page with the avatar, nickname, comment text, time, movie
 * name and like count from each entry, and opens the movie screen when the movie name is tapped,
 * passing that name as the search keyword.
 */
package com.kd.jx.adapter

import android.content.Intent
import com.base.jx.base.BaseAdapter
import com.bumptech.glide.Glide
import com.kd.jx.bean.MainBean
import com.kd.jx.databinding.ItemUserHomeCommentsBinding
import com.kd.jx.ui.activity.MovieExhibitActivity
import com.kd.jx.utils.DataUtils

class UserHomeCommentAdapter : BaseAdapter<MainBean.Data, ItemUserHomeCommentsBinding>() {
    override fun ItemUserHomeCommentsBinding.bindingParams(
        binding: ItemUserHomeCommentsBinding,
        position: Int,
        item: MainBean.Data?,
        isCurrent: Boolean
    ) {
        //头像
        Glide.with(tvAvatarUrl)
            .load(DataUtils.getHeadshot(context, item?.headshot)).into(tvAvatarUrl)
        //昵称
        tvNickname.text = item?.username
        //评论内容
        tvContent.text = item?.comment_content
        //时间
        tvTimeStr.text = item?.comment_time
        //电影名字
        tvMovieName.text = item?.comment_name
        //点赞数
        tvLike.text = item?.comment_like.toString()
        // The listener captures this row's item, so rebinding the view to another entry replaces
        // it with that entry's name.
        tvMovieName.setOnClickListener {
            val intent =
                Intent(context, MovieExhibitActivity::class.java) // 创建Intent对象，参数为当前Activity和目标Activity
            // A null entry sends a null keyword extra.
            intent.putExtra("keyword", item?.comment_name)
            context.startActivity(intent) // 启动目标Activity
        }
    }
}
