/*
 * Binds one answer entry: header fields first, then the body HTML, which Jsoup splits into a flat
 * list of strings fed to a nested ZhiHuDetailsContentAdapter. Each top-level body node becomes
 * either an image URL or its plain text, and tapping an image row opens a MyImagePopupView for it.
 */
package com.kd.jx.adapter

import android.view.View
import android.widget.ImageView
import com.base.jx.base.BaseAdapter
import com.base.jx.utils.DateUtils
import com.base.jx.utils.FunUtils
import com.base.jx.view.MyImagePopupView
import com.kd.jx.R
import com.kd.jx.bean.ZhiHuDetailsBean
import com.kd.jx.databinding.ItemZhihuDetailsBinding
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.util.SmartGlideImageLoader
import org.jsoup.Jsoup

class ZhiHuDetailsAdapter : BaseAdapter<ZhiHuDetailsBean.Data, ItemZhihuDetailsBinding>() {


    override fun ItemZhihuDetailsBinding.bindingParams(binding: ItemZhihuDetailsBinding, position: Int, item: ZhiHuDetailsBean.Data?, isCurrent: Boolean) {
        // Without an update time the bind returns here, so none of this row's views are set for
        // that item.
        val s = item?.target?.updated_time?.toLong() ?: return
        binding.tvTime.text = StringBuilder("发布于：").append(DateUtils.formatDate(s)).toString()
        FunUtils.loadImage(binding.ivHead, item.target?.author?.avatar_url)
        binding.tvName.text = item.target?.author?.name
        val autograph = item.target?.author?.headline
        if (autograph.isNullOrEmpty()) {
            binding.tvAutograph.visibility = View.GONE
        } else {
            binding.tvAutograph.visibility = View.VISIBLE
            binding.tvAutograph.text = autograph

        }

        // A fresh content adapter is made on every bind, so strings from an earlier bind of this
        // row never carry over.
        val content = ZhiHuDetailsContentAdapter()
        binding.rvContent.adapter = content
        //获取HTML文档
        val html = item.target?.content.toString()

        if (html.isNotEmpty()) {
            val elements = Jsoup.parse(html).body().childNodes()
            elements.forEach {

                // A figure contributes only its first img src, e.g. <figure><img src="u"></figure>
                // adds "u", while <p>Hi</p> adds "Hi".
                val text = if (it.nodeName() == "figure") {
                    Jsoup.parse(it.outerHtml()).body().select("img").attr("src")
                } else {
                    Jsoup.parse(it.outerHtml()).body().text()
                }

                // Blank results, such as a figure with no img or an empty paragraph, are dropped.
                if (text.isNotBlank()) {
                    content.add(text)
                }
            }
        }
        content.setOnItemClickListener { adapter, view, position ->

            if (adapter.items[position].contains("https://pic")) {
                //如果点击项是图片则执行以下代码
                var url: String = adapter.items[position]
                var imageView: ImageView = view.findViewById<View>(R.id.imageView) as ImageView
                var xPopup: BasePopupView? = FunUtils.xPopup(
                    context, MyImagePopupView(context, imageView, url, SmartGlideImageLoader())
                )
                xPopup?.show()
            }
        }
    }

    override fun getItemViewType(position: Int, list: List<ZhiHuDetailsBean.Data>): Int {
        return position
    }


}
