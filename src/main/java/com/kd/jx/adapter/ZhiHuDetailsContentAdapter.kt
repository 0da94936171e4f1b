/*
 * Shows each body string from the answer detail view either as a loaded image or as text, chosen
 * by whether it contains an image URL prefix.
 */
package com.kd.jx.adapter

import android.view.View
import com.base.jx.base.BaseAdapter
import com.base.jx.utils.FunUtils
import com.kd.jx.databinding.ItemZhihuDetailsContentBinding

class ZhiHuDetailsContentAdapter : BaseAdapter<String, ItemZhihuDetailsContentBinding>() {

    override fun ItemZhihuDetailsContentBinding.bindingParams(
        binding: ItemZhihuDetailsContentBinding,
        position: Int,
        item: String?,
        isCurrent: Boolean
    ) {

        //判断是图片还是文本
        if (item?.contains("https://pic") == true || item?.contains("https://img") == true) {
            // Only the matching view is made visible; the other keeps the visibility set in its
            // layout.
            binding.imageView.visibility = View.VISIBLE
            FunUtils.loadImage(binding.imageView, item)
        } else {
            binding.textView.visibility = View.VISIBLE
            binding.textView.text = item
        }
    }

    /**
     * A distinct view type per position keeps a row whose image view was revealed from being
     * rebound as text.
     */
    override fun getItemViewType(position: Int, list: List<String>): Int {
        return position
    }
}
