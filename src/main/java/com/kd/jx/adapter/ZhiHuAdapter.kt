/*
 * Fills a feed row from one ZhiHuBean.Data entry: question title, excerpt, and vote and comment
 * counts all come from its target, read through safe calls so missing parts give null text.
 */
package com.kd.jx.adapter

import com.base.jx.base.BaseAdapter
import com.kd.jx.bean.ZhiHuBean
import com.kd.jx.databinding.ItemZhihuBinding

class ZhiHuAdapter : BaseAdapter<ZhiHuBean.Data, ItemZhihuBinding>() {


    override fun ItemZhihuBinding.bindingParams(
        binding: ItemZhihuBinding,
        position: Int,
        item: ZhiHuBean.Data?,
        isCurrent: Boolean
    ) {
        binding.tvTitle.text = item?.target?.question?.title
        binding.tvContent.text = item?.target?.excerpt
        binding.dtvLike.text = item?.target?.voteup_count
        binding.dtvComment.text = item?.target?.comment_count

    }


}
