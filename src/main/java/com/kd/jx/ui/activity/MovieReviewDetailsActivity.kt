/*
 * Shows one review that the caller passes in as a JSON extra: the header fields come straight from
 * that object, and the body is fetched from MovieApi using the review id. The returned HTML is
 * split with Jsoup into a flat list of strings, either image URLs or text paragraphs, which feed
 * contentAdapter in order. Tapping an item whose string looks like an image URL opens it in a
 * zoomable popup anchored to that row's image view.
 */
package com.kd.jx.ui.activity

import android.view.View
import android.widget.ImageView
import com.base.jx.utils.FunUtils
import com.base.jx.view.MyImagePopupView
import com.kd.jx.R
import com.kd.jx.adapter.ZhiHuDetailsContentAdapter
import com.kd.jx.api.MovieApi
import com.kd.jx.base.BaseActivity
import com.kd.jx.bean.ReviewBean
import com.kd.jx.bean.ReviewDetailsBean
import com.kd.jx.databinding.ActivityMovieReviewDetailsBinding
import com.lxj.xpopup.util.SmartGlideImageLoader
import org.jsoup.Jsoup

/**
 *描述 影评详情
 */
class MovieReviewDetailsActivity : BaseActivity<ActivityMovieReviewDetailsBinding>() {

    //豆瓣
    private val baseAPI by lazy { baseAPI(MovieApi::class.java, getString(R.string.dou_ban)) }

    private val data by lazy {
        gson.fromJson(intent.extras?.getString("data"), ReviewBean::class.java)
    }

    private val contentAdapter by lazy { ZhiHuDetailsContentAdapter() }

    override fun initTitle() {
        setTitleStrSize(data.title)
    }

    override fun initData() {
        // With the state view enabled, the loading layout shows while the list is still empty,
        // until the first parsed item is added.
        contentAdapter.isStateViewEnable = true
        contentAdapter.setStateViewLayout(activity, com.base.jx.R.layout.view_load)
        binding.rvContent.adapter = contentAdapter
        // A missing id is sent as an empty string instead of skipping the request.
        getReviewDetails(data.id ?: "")
        binding.tvTime.text = "发布于：${data.time}"
        FunUtils.loadImage(binding.ivHead, data.head)
        binding.tvName.text = data.author
        if (data.mainTitle.isNullOrEmpty()) {
            binding.tvAutograph.visibility = View.GONE
        } else {
            binding.tvAutograph.visibility = View.VISIBLE
            binding.tvAutograph.text = data.mainTitle
        }
    }

    override fun setListener() {
        contentAdapter.setOnItemClickListener { adapter, view, position ->
            if (adapter.items[position].contains("https://img")) {
                val url = adapter.items[position]
                val imageView = view.findViewById<View>(R.id.imageView) as ImageView
                xPopup().asCustom(
                    MyImagePopupView(
                        activity,
                        imageView,
                        url,
                        SmartGlideImageLoader()
                    )
                ).show()
            }
        }
    }

    override var requestCallBack = object : RequestCallBack {
        override fun onSuccess(data: Any?, sign: Any) {
            // The sign is not checked, which works because this screen sends only the one request
            // tagged 影评.
            val bean = data as ReviewDetailsBean
            if (!bean.html.isNullOrEmpty()) {
                // Only the top-level children of body are read, and each becomes at most one list
                // item.
                val htmlC = Jsoup.parse(bean.html!!).body().childNodes()
                var str: String
                htmlC.forEach {
                    when {
                        // 图片块取图片地址，其余节点取文本
                        it.nodeName() == "div" -> {
                            str = Jsoup.parse(it.outerHtml()).body().select("img").attr("src")
                            if (str.isNotBlank()) {
                                contentAdapter.add(str)
                            }
                        }
                        else -> {
                            // Every other node, including bare text nodes, contributes its visible
                            // text; whitespace-only nodes are skipped.
                            str = Jsoup.parse(it.outerHtml()).body().text()
                            if (str.isNotBlank()) {
                                contentAdapter.add(str)
                            }
                        }
                    }

                }
            }
        }
    }

    //获取正文
    private fun getReviewDetails(url: String) {
        // The value passed in is the review id from initData, not a full address.
        sendRequest(baseAPI.getReviewDetails(url), "影评")
    }

}
