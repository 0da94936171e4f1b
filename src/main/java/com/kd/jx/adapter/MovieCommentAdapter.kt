/*
 * Renders movie comments with author, label badge, like count, and like and dislike toggles. A
 * toggle first requires login, then updates the item's own fields and redraws the row with
 * notifyItemChanged. Only after that is the comment id reported to onItemClickListener. Like and
 * dislike exclude each other: setting either clears the other. Long presses on the content or the
 * row go to onItemLongClickListener, and tapping the author area opens UserHomeActivity.
 */
package com.kd.jx.adapter

import android.content.Intent
import android.view.View
import com.base.jx.base.BaseAdapter
import com.base.jx.utils.FunUtils.isNotNullStr
import com.base.jx.utils.FunUtils.loadImage
import com.base.jx.utils.FunUtils.toast
import com.kd.jx.bean.MainBean
import com.kd.jx.databinding.ItemMovieCommentsBinding
import com.kd.jx.ui.activity.LoginActivity
import com.kd.jx.ui.activity.UserHomeActivity
import com.kd.jx.utils.DataUtils
import com.kd.jx.utils.UserInfoUtil

/**
 * 影视评论
 */
@Suppress("DEPRECATION")
class MovieCommentAdapter : BaseAdapter<MainBean.Data, ItemMovieCommentsBinding>() {
    /**
     * When unset, toggles still change the row locally but nothing is reported.
     */
    private var onItemClickListener: OnItemClickListener? = null
    /**
     * Receives long presses from both the content text and the whole row.
     */
    private var onItemLongClickListener: OnItemLongClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    fun setOnItemLongClickListener(onItemLongClickListener: OnItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener
    }

    override fun ItemMovieCommentsBinding.bindingParams(
        binding: ItemMovieCommentsBinding,
        position: Int,
        item: MainBean.Data?,
        isCurrent: Boolean
    ) {
        loadImage(binding.tvAvatarUrl, DataUtils.getHeadshot(context, item?.headshot))
        binding.tvNickname.text = item?.username
        binding.tvContent.text = item?.comment_content
        binding.tvTimeStr.text = item?.comment_time
        val label = item?.label.orEmpty()
        // Only the first entry returned for this label string is shown. The badge is hidden when
        // that entry fails isNotNullStr.
        val s = UserInfoUtil.getLabel(label)[0]
        if (isNotNullStr(s)) {
            binding.tvLabel.visibility = View.VISIBLE
            binding.tvLabel.text = s
        } else
            binding.tvLabel.visibility = View.GONE

        binding.tvLike.text = item?.comment_like.toString()

        // A non-null comment_like_id marks the comment as liked. The filled icon then shows in
        // place of the outline.
        if (item?.comment_like_id != null) {
            binding.ivLike.visibility = View.VISIBLE
            binding.ivLikeLine.visibility = View.GONE
        } else {
            binding.ivLike.visibility = View.GONE
            binding.ivLikeLine.visibility = View.VISIBLE
        }

        // A disliked comment has its content hidden behind the fold view.
        if (item?.comment_not_like_id != null) {
            binding.tvContent.visibility = View.GONE
            binding.tvFold.visibility = View.VISIBLE
            binding.ivNoLike.visibility = View.VISIBLE
            binding.ivNoLikeLine.visibility = View.GONE
        } else {
            binding.tvFold.visibility = View.GONE
            binding.tvContent.visibility = View.VISIBLE
            binding.ivNoLike.visibility = View.GONE
            binding.ivNoLikeLine.visibility = View.VISIBLE
        }

        // The marker is shown only when the comment's user_id equals the signed-in userId.
        if (item?.user_id== UserInfoUtil.userId){
            binding.tvUserId.visibility=View.VISIBLE
        }else{
            binding.tvUserId.visibility=View.GONE
        }


        // The filled and outline icons share one handler, which toggles according to the item's
        // state rather than which icon was tapped.
        binding.ivLike.setOnClickListener {
            setOnLikeClickListener(item,position)
        }
        binding.ivLikeLine.setOnClickListener {
            setOnLikeClickListener(item,position)
        }

        binding.ivNoLike.setOnClickListener {
            setOnNoLikeClickListener(item,position)
        }
        binding.ivNoLikeLine.setOnClickListener {
            setOnNoLikeClickListener(item,position)
        }

        // Tapping toggles between 5 lines and unlimited. A first tap collapses to 5 only if the
        // row currently has no line limit.
        binding.tvContent.setOnClickListener {
            if (binding.tvContent.maxLines == Int.MAX_VALUE) {
                binding.tvContent.maxLines = 5
            } else {
                binding.tvContent.maxLines = Int.MAX_VALUE
            }

        }

        // Returning true consumes the long press, so the content's click does not also fire.
        binding.tvContent.setOnLongClickListener {
            onItemLongClickListener?.onItemLongClick(binding, position, item, isCurrent)
            true
        }

        // Returning false reports the long press as unhandled, so the row's normal release
        // handling still runs.
        binding.llMain.setOnLongClickListener {
            onItemLongClickListener?.onItemLongClick(binding, position, item, isCurrent)
            false
        }

        binding.llUser.setOnClickListener {
            // The extra carries user_id as is, including null.
            val intent = Intent(context, UserHomeActivity::class.java)
            intent.putExtra("userId", item?.user_id)
            context.startActivity(intent)
        }
    }

    /**
     * Turns a like on or off. For example, comment_like 4 becomes 5 with any dislike cleared, and
     * a second tap returns it to 4. A null count stays null. Without login, it shows a toast,
     * opens LoginActivity and changes nothing.
     */
    private fun setOnLikeClickListener(item: MainBean.Data?, position: Int) {
        if (!UserInfoUtil.isLogin()) {
            toast("未登录！")
            context.startActivity(Intent(context, LoginActivity::class.java))
            return
        }
        if (item?.comment_like_id != null) {
            item.comment_like_id = null
            item.comment_like = item.comment_like?.minus(1)
        } else {
            item?.comment_like_id = 1
            item?.comment_not_like_id = null
            item?.comment_like = item?.comment_like?.plus(1)
        }
        // The row is redrawn from the changed item before the listener hears of it.
        notifyItemChanged(position)
        onItemClickListener?.onLikeClick(item?.comment_id)
    }

    /**
     * Turns a dislike on or off. Disliking a liked comment clears the like and decrements the
     * count, for example 5 to 4. Removing the dislike does not restore the like.
     */
    private fun setOnNoLikeClickListener(item: MainBean.Data?, position: Int) {
        if (!UserInfoUtil.isLogin()) {
            toast("未登录！")
            context.startActivity(Intent(context, LoginActivity::class.java))
            return
        }
        if (item?.comment_not_like_id != null) {
            item.comment_not_like_id = null
        } else {
            item?.comment_not_like_id = 1
            if (item?.comment_like_id != null) {
                item.comment_like_id = null
                item.comment_like = item.comment_like?.minus(1)
            }
        }
        notifyItemChanged(position)
        onItemClickListener?.onNoLikeClick(item?.comment_id)
    }

    /**
     * Receives the comment_id after the local toggle; the id may be null.
     */
    interface OnItemClickListener {
        fun onLikeClick(id: Int?)
        fun onNoLikeClick(id: Int?)


    }

    /**
     * Gets the row's binding and bind arguments as they were when the listener was attached.
     */
    interface OnItemLongClickListener {
        fun onItemLongClick(
            binding: ItemMovieCommentsBinding,
            position: Int,
            item: MainBean.Data?,
            isCurrent: Boolean
        )
    }
}
