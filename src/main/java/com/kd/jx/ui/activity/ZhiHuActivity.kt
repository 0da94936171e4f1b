/*
 * Shows a feed from the site named by the 知乎 string and opens ZhiHuDetailsActivity for a tapped
 * entry. getZhiHuHomeData records whether the response should be appended before sending a request
 * signed "home". The callback keeps the paging.next URL for the next load-more and keeps only
 * entries that have a question. The isRefresh and isLoad flags carry state from each request to
 * its response, and isLoad makes one extra page follow each fresh load.
 */
package com.kd.jx.ui.activity

import android.content.Intent
import androidx.core.content.ContextCompat
import com.kd.jx.R
import com.kd.jx.adapter.ZhiHuAdapter
import com.kd.jx.api.ZhiHuApi
import com.kd.jx.base.BaseActivity
import com.kd.jx.bean.ZhiHuBean
import com.kd.jx.bean.ZhiHuDetailsBean
import com.kd.jx.databinding.ActivityRecyclerBinding
import com.kd.jx.utils.DataUtils

class ZhiHuActivity : BaseActivity<ActivityRecyclerBinding>() {

    private val contentAdapter: ZhiHuAdapter by lazy { ZhiHuAdapter() }
    private val baseAPI: ZhiHuApi by lazy { baseAPI(ZhiHuApi::class.java, getString(R.string.知乎)) }
    /**
     * Next-page URL from the latest response; load-more and the automatic follow-up fetch both
     * require it to be set.
     */
    private var url:String? = null
    /**
     * True appends the response to the list and false replaces it, so a pull-to-refresh passes
     * false.
     */
    private var isRefresh = true
    /**
     * Starts true so that the first load also triggers the follow-up page; each refresh sets it
     * again.
     */
    private var isLoad = true

    override var requestCallBack:RequestCallBack = object:RequestCallBack {
        override fun onSuccess(data: Any?, sign: Any) {
            if (sign=="home"){
                binding.srContent.finishRefresh()
                data as ZhiHuBean
                url = data.paging?.next
                // Entries without a target question are dropped, because the click handler passes
                // that question's id and title on.
                val list = data.data?.filter { it.target?.question !=null }
                if (!list.isNullOrEmpty()) {
                    binding.srContent.finishLoadMore()
                    list.let { if (isRefresh) contentAdapter.addAll(it) else contentAdapter.submitList(it) }
                } else {
                    binding.srContent.finishLoadMoreWithNoMoreData()
                }
                // after a fresh load, fetch the next page right away
                if (isLoad){
                    getZhiHuHomeData(true,url!!)
                    isLoad = false
                }
            }
        }
    }

    override fun initTitle() {
        setTitleStrSize("知乎")
        binding.llMain.background =ContextCompat.getDrawable(activity, com.base.jx.R.color.light_grey)
    }

    override fun initData() {
        DataUtils.setAdapterLoad(activity, binding.srContent, contentAdapter,true)
        binding.rvContent.adapter = contentAdapter
        getZhiHuHomeData()
    }

    override fun setListener() {
        binding.srContent.setOnRefreshListener {
            isLoad = true
            getZhiHuHomeData(false)
        }
        binding.srContent.setOnLoadMoreListener{
            getZhiHuHomeData(true,url!!)
        }
        contentAdapter.setOnItemClickListener { _, _, position ->
            val data = contentAdapter.getItem(position)
            val intent = Intent(activity, ZhiHuDetailsActivity::class.java)
            intent.putExtra("id",data?.target?.question?.id)
            intent.putExtra("title",data?.target?.question?.title)
            // Only the update time, content and author fields of the tapped entry are copied into
            // a details-shaped object, which travels as JSON in the data extra.
            val datas = ZhiHuDetailsBean.Data()
            val target = ZhiHuDetailsBean.Data.Target()
            val authors = ZhiHuDetailsBean.Data.Target.Author()
            target.updated_time = data?.target?.updated_time
            authors.avatar_url = data?.target?.author?.avatar_url
            authors.name = data?.target?.author?.name
            authors.headline = data?.target?.author?.headline
            target.content = data?.target?.content
            target.author = authors
            datas.target = target
            intent.putExtra("data",gson.toJson(datas))
            startActivity(intent)
        }
    }

    /**
     * The defaults fetch the first feed page and append it. For example, the refresh listener
     * passes false to replace the list with the first page, and load-more passes true with the
     * stored next URL.
     */
    private fun getZhiHuHomeData(isRefresh:Boolean = true, url: String = "${getString(R.string.知乎)}api/v3/feed/topstory/recommend"){
        this.binding.srContent.setNoMoreData(false)
        this.isRefresh = isRefresh
        sendRequest(baseAPI.getZhiHuHomeData(url),"home")
    }
}
