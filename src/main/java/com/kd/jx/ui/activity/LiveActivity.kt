/*
 * Lists live rooms in a two-column grid, fetching pages from a fixed listing URL and appending
 * each page to liveAdapter whenever the swipe layout asks for more. Tapping a room loads its page
 * in an off-screen WebView watched by BrowserUtil.sniffLinkUtil. The value that callback hands
 * back opens VideoPlayActivity as a live stream, titled with the room text stored in title at tap
 * time.
 */
package com.kd.jx.ui.activity

import android.content.Intent
import android.webkit.WebView
import com.base.jx.utils.BrowserUtil
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.kd.jx.adapter.LiveAdapter
import com.kd.jx.api.OtherApi
import com.kd.jx.base.BaseActivity
import com.kd.jx.bean.LiveBean
import com.kd.jx.databinding.ActivityRecyclerBinding
import com.kd.jx.utils.DataUtils

class LiveActivity : BaseActivity<ActivityRecyclerBinding>() {
    private val baseAPI by lazy { baseAPI(OtherApi::class.java) as OtherApi }
    /**
     * Written on each item click and read later by the sniff callback, so it carries the
     * introduction of the most recently tapped room.
     */
    private var title: String? = ""
    private val liveAdapter by lazy { LiveAdapter() }
    /**
     * Never added to the layout; it only loads room pages for the sniff callback.
     */
    private val webView by lazy { WebView(activity) }

    /**
     * Next listing page to request; it starts at 1 and grows by one on each load-more.
     */
    private var page = 1

    override fun initTitle() {
        setTitleStrSize("LiveStream")
    }

    override fun initData() {
        DataUtils.setAdapterLoad(activity,binding.srContent,liveAdapter)
        binding.rvContent.layoutManager = QuickGridLayoutManager(activity,2)
        binding.rvContent.adapter = liveAdapter
        getLiveList()
    }

    override fun setListener() {
        binding.srContent.setOnLoadMoreListener {
            page++
            getLiveList()
        }
        BrowserUtil.sniffLinkUtil(webView, false) {
            // Closes the dialog opened by the item click before leaving for the player.
            loadDialog.dismiss()
            val intent = Intent(activity, VideoPlayActivity::class.java).putExtra("url", it).putExtra("title",title).putExtra("isLive",true)
            startActivity(intent)
        }
        liveAdapter.setOnItemClickListener { _, _, item ->
            loadDialog.show()
            BrowserUtil.setUrl(true)
            title = liveAdapter.items[item].introduction
            // The address is built from the item's profileRoom; for example, profileRoom 1234
            // appends /1234 to the site root.
            webView.loadUrl("https://www.huya.com/${liveAdapter.items[item].profileRoom}")
        }
    }


    private fun getLiveList(){
        // Resets the no-more-data state so a page requested after an empty one can still load.
        binding.srContent.setNoMoreData(false)
        val url = "https://www.huya.com/cache.php?m=LiveList&gameId=2135&page=$page"
        sendRequest(baseAPI.getLiveList(url),0)
    }

    override var requestCallBack: RequestCallBack = object : RequestCallBack {
        override fun onSuccess(data: Any?, sign: Any) {
            val bean = (data as LiveBean)
            // A missing or empty data list ends paging; otherwise the page is appended after the
            // items already shown.
            if (bean.data?.datas.isNullOrEmpty()) binding.srContent.finishLoadMoreWithNoMoreData() else {
                binding.srContent.finishLoadMore()
                liveAdapter.addAll(bean.data?.datas!!)
            }
        }
    }
}
