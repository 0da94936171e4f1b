/*
 * Lists articles from the site named by the 新片场 string and plays the video behind a tapped item.
 * Loading starts with getBody, whose HTML response is searched with XPath for the _ssgManifest.js
 * script so that a key can be cut from its path. Every list request carries that key, so no list
 * page can be fetched before the body response has arrived. List responses come back with their
 * page number as sign, and tapping an item loads its page in an off-screen WebView whose sniffed
 * link opens VideoPlayActivity.
 */
package com.kd.jx.ui.activity

import android.content.Intent
import android.webkit.WebView
import com.base.jx.utils.BrowserUtil
import com.base.jx.utils.FunUtils
import com.kd.jx.R
import com.kd.jx.adapter.XPCAdapter
import com.kd.jx.api.XPCApi
import com.kd.jx.base.BaseActivity
import com.kd.jx.bean.XPCBean
import com.kd.jx.databinding.ActivityRecyclerBinding
import com.kd.jx.utils.DataUtils
import okhttp3.ResponseBody
import org.seimicrawler.xpath.JXDocument

class XPCActivity : BaseActivity<ActivityRecyclerBinding>() {

    private val contentAdapter: XPCAdapter by lazy { XPCAdapter() }
    private val baseApi: XPCApi by lazy { baseAPI(XPCApi::class.java, getString(R.string.新片场)) }
    /**
     * Last requested page; load-more increments it before sending, and refresh resets it to 1.
     */
    private var page = 1
    private var key: String? = null
    /**
     * Row whose page is loading in webView, read again when the sniffed link arrives to take the
     * title.
     */
    private var currentPosition = 0
    private var webView: WebView? = null

    override var requestCallBack:RequestCallBack =  object:RequestCallBack {
        override fun onSuccess(data: Any?, sign: Any) {
            // Only the body request uses a String sign; list requests pass their Int page, so
            // every list response lands in the else branch.
            if (sign =="body"){
                val doc= JXDocument.create((data as ResponseBody).string())
                val script = doc.selNOne("//script[contains(@src,'_ssgManifest.js')]/@src").asString()
                // the path segment before _ssgManifest.js is the key used by the data requests
                key = "static/(.+)/_ssgManifest.js".toRegex().find(script)?.groupValues?.get(1)
                getHomeData(1)
            }else{
                binding.srContent.finishRefresh()
                data as XPCBean
                val list = data.pageProps?.discoverArticleData?.list
                if (!list.isNullOrEmpty()) {
                    binding.srContent.finishLoadMore()
                    // Branches on the field page, not the sign: after loading page 3 the list
                    // grows, while after a refresh sets page to 1 it is replaced.
                    list.let { if (page!=1) contentAdapter.addAll(it) else contentAdapter.submitList(it) }
                } else {
                    binding.srContent.finishLoadMoreWithNoMoreData()
                }
            }
        }
    }

    override fun initTitle() {
        setTitleStrSize("新片场")
    }

    override fun initData() {
        webView = WebView(activity)
        DataUtils.setAdapterLoad(activity, binding.srContent,contentAdapter,true)
        binding.rvContent.adapter = contentAdapter
        getBody()
    }

    override fun setListener() {
         binding.srContent.setOnRefreshListener {
            page=1
            getHomeData(1)
        }
        binding.srContent.setOnLoadMoreListener{
            getHomeData(++page)
        }
        contentAdapter.setOnItemClickListener{ adapter, _, position ->
            if (FunUtils.isNullStr(adapter.items[position].web_url)){
                toast("链接为空！")
                return@setOnItemClickListener
            }
            loadDialog.show()
            currentPosition = position
            BrowserUtil.setUrl(true)
            webView?.loadUrl(adapter.items[position].web_url!!)
        }
        // The sniffer is attached only if initData has already created webView; its callback
        // receives the link found while the tapped page loads.
        if (webView != null) {
            BrowserUtil.sniffLinkUtil(webView!!, true) {
                loadDialog.dismiss()
                val intent =Intent(activity,VideoPlayActivity::class.java)
                intent.putExtra("url",it)
                intent.putExtra("title",contentAdapter.items[currentPosition].title)
                intent.putExtra("isLive",false)
                startActivity(intent)
            }
        }
    }

    private fun getHomeData(page: Int) {
        binding.srContent.setNoMoreData(false)
        // Page 1 and later pages use different XPCApi endpoints, both keyed by the value parsed
        // from the body response; for example page 2 calls getHomeData(key, 2).
        if (page==1){
            sendRequest(baseApi.getHomeOneData(key!!),page)
        }else{
            sendRequest(baseApi.getHomeData(key!!,page),page)
        }
    }

    private fun getBody(){
        sendRequest(baseApi.getBody(),"body")
    }
}
