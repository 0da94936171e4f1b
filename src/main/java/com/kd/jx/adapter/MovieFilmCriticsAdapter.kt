/*
 * Binds each film review row: author avatar and name, film title, time, text, star score, an
 * optional label, and like and dislike counts with their icons. Like and dislike taps need
 * UserInfoUtil.isLogin(), and without it they open LoginActivity instead. With a login they change
 * the item's counts and ids in place, redraw the row with notifyItemChanged, and then pass the
 * film_id to OnItemClickListener. Long presses on the text or the row go to
 * OnItemLongClickListener, a tap on the text expands or collapses it, and a tap on the user area
 * opens UserHomeActivity.
 */
package com.kd.jx.adapter

import android.content.Intent
import android.content.res.ColorStateList
import android.view.View
import com.base.jx.R
import com.base.jx.base.BaseAdapter
import com.base.jx.utils.FunUtils
import com.kd.jx.bean.MainBean
import com.kd.jx.databinding.ItemFilmCriticsBinding
import com.kd.jx.ui.activity.LoginActivity
import com.kd.jx.ui.activity.UserHomeActivity
import com.kd.jx.utils.DataUtils
import com.kd.jx.utils.UserInfoUtil
import java.io.Serializable

class MovieFilmCriticsAdapter constructor() :
    BaseAdapter<MainBean.Data, ItemFilmCriticsBinding>(
    false
) {
    /**
     * Each setter replaces any earlier listener; while these stay null, taps still update the row
     * locally but report to no one.
     */
    private var onItemClickListener: OnItemClickListener? = null
    private var onItemLongClickListener: OnItemLongClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    fun setOnItemLongClickListener(onItemLongClickListener: OnItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener
    }

    /**
     * Runs on every bind, so each listener set here is replaced on rebind and captures this row's
     * item and position.
     */
    override fun ItemFilmCriticsBinding.bindingParams(
        binding: ItemFilmCriticsBinding,
        position: Int,
        item: MainBean.Data?,
        isCurrent: Boolean
    ) {
        FunUtils.loadImage(binding.ivHead, DataUtils.getHeadshot(context, item?.headshot))
        binding.tvUsername.text = item?.username
        binding.tvTitle.text = item?.film_name
        binding.tvMainTitle.text = item?.film_title
        binding.tvTime.text = item?.film_time
        binding.tvContent.text = item?.film_comments
        // A missing item or score rates as 0.0, and the same float drives both the star bar and
        // the score text from FunUtils.getStarStr.
        val star = item?.film_score?.toFloat() ?: 0.0f
        binding.mrbStar.rating = star
        binding.tvScore.text = FunUtils.getStarStr(star)

        val label = item?.label ?: ""
        // A null label becomes an empty string before the lookup; only the first entry from
        // UserInfoUtil.getLabel is shown, and the tag is hidden when FunUtils.isNotNullStr rejects
        // it.
        val key = UserInfoUtil.getLabel(label)[0]
        if (FunUtils.isNotNullStr(key)) {
            binding.tvLabel.visibility = View.VISIBLE
            binding.tvLabel.text = key
        } else {
            binding.tvLabel.visibility = View.GONE
        }
        binding.dtvLike.text = item?.film_like.toString()
        binding.dtvNoLike.text = item?.film_not_like.toString()

        // A non-null film_like_id marks the review as liked, and the click handler sets it to 1 or
        // null: liked draws the filled icon tinted background_color, otherwise the outline icon in
        // black, both at 18 by 18.
        if (item?.film_like_id != null) {
            binding.dtvLike.compoundDrawableTintList =
                ColorStateList.valueOf(getColor(R.color.background_color))

            binding.dtvLike.setDrawableStart(getDrawable(com.kd.jx.R.mipmap.ic_like),18,18)
        } else {
            binding.dtvLike.compoundDrawableTintList =
                ColorStateList.valueOf(getColor(R.color.black))

            binding.dtvLike.setDrawableStart(getDrawable(com.kd.jx.R.mipmap.ic_like_line),18,18)

        }

        // Same rule for the dislike button, keyed on film_not_like_id.
        if (item?.film_not_like_id != null) {
            binding.dtvNoLike.compoundDrawableTintList =
                ColorStateList.valueOf(getColor(R.color.background_color))
            binding.dtvNoLike.setDrawableStart(getDrawable(com.kd.jx.R.mipmap.ic_no_like),18,18)
        } else {
            binding.dtvNoLike.compoundDrawableTintList =
                ColorStateList.valueOf(getColor(R.color.black))
            binding.dtvNoLike.setDrawableStart(getDrawable(com.kd.jx.R.mipmap.ic_no_like_line),18,18)
        }

        // tvUserId is visible only when the review's user_id equals UserInfoUtil.userId.
        if (item?.user_id == UserInfoUtil.userId) {
            binding.tvUserId.visibility = View.VISIBLE
        } else {
            binding.tvUserId.visibility = View.GONE
        }


        binding.dtvLike.setOnClickListener {
            setOnLikeClickListener(item, position)
        }
        binding.dtvNoLike.setOnClickListener {
            setOnNoLikeClickListener(item, position)
        }

        // Toggle between collapsed (3 lines) and fully expanded content
        binding.tvContent.setOnClickListener {
            // Int.MAX_VALUE marks the expanded state; any other value counts as collapsed, so the
            // first tap expands and the next sets 3 lines.
            if (binding.tvContent.maxLines == Int.MAX_VALUE) {
                binding.tvContent.maxLines = 3
            } else {
                binding.tvContent.maxLines = Int.MAX_VALUE
            }

        }

        binding.tvContent.setOnLongClickListener {
            onItemLongClickListener?.onItemLongClick(
                binding,
                position,
                item,
                isCurrent
            )
            // Returning true consumes the long press, so the content's click does not also fire.
            true
        }
        // Returning false leaves this long press unconsumed, unlike the content's handler.
        binding.llMain.setOnLongClickListener {
            onItemLongClickListener?.onItemLongClick(
                binding,
                position,
                item,
                isCurrent
            )
            false
        }

        binding.llUser.setOnClickListener {
            val intent = Intent(context, UserHomeActivity::class.java)
            // The cast makes putExtra take the Serializable overload, so a null user_id is still
            // passed under the key userId.
            intent.putExtra("userId", item?.user_id as Serializable?)
            context.startActivity(intent)
        }
    }

    /**
     * Toggles the like on the shared item: with film_like_id set, it clears it and subtracts one;
     * otherwise it sets it to 1, adds one, and, if a dislike was set, removes one dislike and
     * clears it, so at most one of the two ids stays set. Example: 5 likes and 2 dislikes with a
     * dislike set become 6 and 1.
     */
    private fun setOnLikeClickListener(
        item: MainBean.Data?,
        position: Int
    ) {
        // Without a login nothing on the item changes; a toast is shown and LoginActivity is
        // opened.
        if (!UserInfoUtil.isLogin()) {
            FunUtils.toast("未登录！")
            context.startActivity(
                Intent(
                    context,
                    LoginActivity::class.java
                )
            )
            return
        }
        if (item?.film_like_id != null) {
            item.film_like_id = null
            item.film_like = item.film_like?.minus(1)
        } else {
            item?.film_like_id = 1
            item?.film_like = item?.film_like?.plus(1)
            if (item?.film_not_like_id != null) {
                item?.film_not_like = item?.film_not_like?.minus(1)
            }
            item?.film_not_like_id = null
        }

        // The row is redrawn from the changed item first, then the listener gets film_id, which is
        // null when the item is.
        notifyItemChanged(position)
        onItemClickListener?.onLikeClick(
            item?.film_id
        )
    }

    /**
     * Mirror of the like toggle: clearing a dislike subtracts one, while setting it adds one and
     * also drops a set like by one, so 3 likes with a like set and 0 dislikes become 2 and 1.
     */
    private fun setOnNoLikeClickListener(
        item: MainBean.Data?,
        position: Int
    ) {
        if (!UserInfoUtil.isLogin()) {
            FunUtils.toast("未登录！")
            context.startActivity(
                Intent(
                    context,
                    LoginActivity::class.java
                )
            )
            return
        }
        if (item?.film_not_like_id != null) {
            item.film_not_like_id = null
            item.film_not_like = item.film_not_like?.minus(1)
        } else {
            item?.film_not_like_id = 1
            item?.film_not_like = item?.film_not_like?.plus(1)
            if (item?.film_like_id != null) {
                item?.film_like = item?.film_like?.minus(1)
            }
            item?.film_like_id = null
        }
        notifyItemChanged(position)
        onItemClickListener?.onNoLikeClick(
            item?.film_id
        )
    }

    /**
     * Called with film_id after the local counts have already changed; nothing in this adapter
     * reverts them.
     */
    interface OnItemClickListener {
        fun onLikeClick(id: Int?)
        fun onNoLikeClick(id: Int?)
    }

    /**
     * Receives the row's binding, position, item and isCurrent from either the text's or the row's
     * long press.
     */
    interface OnItemLongClickListener {
        fun onItemLongClick(
            binding: ItemFilmCriticsBinding,
            position: Int,
            item: MainBean.Data?,
            isCurrent: Boolean
        )
    }
}
