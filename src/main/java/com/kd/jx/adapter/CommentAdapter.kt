/*
 * Binds a comment row with avatar, nickname, content and time. The content text toggles between
 * collapsed and expanded on tap and is copied to the clipboard on long press.
 */
package com.kd.jx.adapter

import com.base.jx.base.BaseAdapter
import com.base.jx.utils.FunUtils
import com.kd.jx.bean.CommentBean
import com.kd.jx.databinding.ItemCommentsBinding

class CommentAdapter: BaseAdapter<CommentBean, ItemCommentsBinding>() {
    override fun ItemCommentsBinding.bindingParams(
        binding: ItemCommentsBinding,
        position: Int,
        item: CommentBean?,
        isCurrent: Boolean
    ) {
        FunUtils.loadImage(binding.tvAvatarUrl,item?.headUrl)
        binding.tvNickname.text=item?.nickname
        binding.tvContent.text=item?.content
        binding.tvTime.text=item?.timeStr
        binding.tvTime.text=item?.timeStr
        // Tapping switches between a 5-line limit and no limit. If the layout's starting maxLines
        // is not MAX_VALUE, the first tap expands.
        binding.tvContent.setOnClickListener {
            if (binding.tvContent.maxLines == Integer.MAX_VALUE) {
                binding.tvContent.maxLines = 5
            } else {
                binding.tvContent.maxLines = Integer.MAX_VALUE
            }
        }
        binding.tvContent.setOnLongClickListener {
            FunUtils.copyText(context,"音乐评论",item?.content.toString())
            FunUtils.toast("已复制到剪切板")
            // Returning false leaves the long click unconsumed, so the view may still run its own
            // long-click handling.
            return@setOnLongClickListener false
        }
    }
}
