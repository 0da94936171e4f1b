/*
 * Shows resource categories and their items by scraping pages in an off-screen WebView. The
 * category list and three scripts are fetched with sendRequest, and requestCallBack handles each
 * reply by its sign. The category reply triggers the request for the list script, and that
 * script's arrival loads the first category URL. After each page load, and on each load-more, the
 * list script is run repeatedly until its JSON result has a different count from the content
 * adapter, and then the new tail is appended. Tapping an item opens ResourceDialog, which holds
 * the content and download scripts fetched at start.
 */
package com.kd.jx.ui.activity

import android.annotation.SuppressLint
import android.os.Build
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import com.base.jx.utils.BrowserUtil
import com.base.jx.utils.TimeUtils
import com.kd.jx.R
import com.kd.jx.adapter.ResourceContentAdapter
import com.kd.jx.adapter.ResourceListAdapter
import com.kd.jx.api.GiteeApi
import com.kd.jx.base.BaseActivity
import com.kd.jx.bean.RContentBean
import com.kd.jx.bean.RListBean
import com.kd.jx.databinding.ActivityResourceBinding
import com.kd.jx.dialog.ResourceDialog
import com.kd.jx.utils.DataUtils
import okhttp3.ResponseBody

class ResourceActivity : BaseActivity<ActivityResourceBinding>() {
    private val giteeAPI by lazy { baseAPI(GiteeApi::class.java, getString(R.string.Gitee)) }
    private val listAdapter by lazy { ResourceListAdapter() }
    private val contentAdapter by lazy { ResourceContentAdapter() }
    private val resourceDialog by lazy { ResourceDialog(activity) }
    private val timeUtils by lazy { TimeUtils() }
    /**
     * Stays empty until the sign 1 reply arrives. The first category page is only loaded after
     * this is set.
     */
    private var rListJs: String = ""
    /**
     * Created in initData from the application context and never added to this layout, so it runs
     * headless. It is nulled in onDestroy, so later callbacks that use webView? do nothing.
     */
    private var webView: WebView? = null

    // Signs: 0 = category list, 1 = list script, 2 = content script, 3 = download script
    override var requestCallBack: RequestCallBack =
        object : RequestCallBack {
            @RequiresApi(Build.VERSION_CODES.KITKAT)
            override fun onSuccess(
                data: Any?,
                sign: Any,
            ) {
                if (sign == 0) {
                    listAdapter.apply {
                        submitList((data as List<*>).map { it as RListBean })
                        setPosition(0)
                    }
                    // Requested only at this point, so the list script arrives after the
                    // categories exist; its handler reads item 0.
                    sendRequest(giteeAPI.getRListJs(), 1)
                } else if (sign == 1) {
                    rListJs = (data as ResponseBody).string()
                    // runOnUiThread keeps the WebView call on the main thread, which WebView
                    // requires.
                    runOnUiThread {
                        webView?.apply {
                            loadUrl((listAdapter.items[0] as RListBean).url)
                        }
                    }
                } else if (sign == 2) {
                    resourceDialog.apply { rContentJs = (data as ResponseBody).string() }
                } else if (sign == 3) {
                    resourceDialog.apply { rDownloadJs = (data as ResponseBody).string() }
                }
            }
        }

    override fun initTitle() {
        setTitleStrSize("资源软件")
    }

    @SuppressLint("SetJavaScriptEnabled")
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun initData() {
        webView = WebView(applicationContext)
        DataUtils.setAdapterLoad(activity, binding.srContent, contentAdapter)
        binding.apply {
            rvList.adapter = listAdapter
            rvContent.adapter = contentAdapter
        }
        BrowserUtil.setWebView(webView!!, true)
    }

    @RequiresApi(Build.VERSION_CODES.KITKAT)
    override fun setListener() {
        listAdapter.setOnItemClickListener { _, _, position ->
            binding.srContent.finishRefresh()
            // Clearing the content sets its count to 0, so the next poll appends the whole new
            // list.
            contentAdapter.submitList(null)
            listAdapter.setPosition(position)
            webView?.apply {
                stopLoading()
                loadUrl((listAdapter.items[position] as RListBean).url)
            }
        }
        contentAdapter.setOnItemClickListener { _, _, position ->
            resourceDialog.apply {
                // The download URL is the string resource prefix followed by the item id.
                url = getString(R.string.蓝奏云) + (contentAdapter.items[position] as RContentBean).id
                xPopup()
                    .asCustom(this)
                    .show()
            }
        }
        webView?.setWebViewClient(
            object : WebViewClient() {
                override fun onPageFinished(
                    view: WebView?,
                    url: String?,
                ) {
                    super.onPageFinished(view, url)
                    // Every completed load, whether the first category or a clicked one, starts
                    // polling with the list script.
                    onEvaluateJavascript()
                }
            },
        )
        // Load more by clicking the page's "more" button until it is hidden
        binding.srContent.setOnLoadMoreListener {
            webView?.apply {
                evaluateJavascript("javascript:document.querySelector('#filemore').style.display") {
                    // evaluateJavascript returns the value JSON-encoded, for example "none" with
                    // its quotes, so the quotes are stripped before the comparison.
                    if ("none" != it.replace("\"", "")) {
                        webView?.loadUrl("javascript:document.querySelector('#filemore').click();")
                        onEvaluateJavascript()
                    } else {
                        binding.srContent.finishLoadMoreWithNoMoreData()
                    }
                }
            }
        }

        sendRequest(giteeAPI.getResource(), 0)
        sendRequest(giteeAPI.getRContentJs(), 2)
        sendRequest(giteeAPI.getRDownloadJs(), 3)
    }

    // Polls the page with the list script until new items appear, retrying on failure
    @RequiresApi(Build.VERSION_CODES.KITKAT)
    private fun onEvaluateJavascript() {
        // timeUtils receives 1000 and the polling action. The second lambda is the failure
        // callback, which shows a toast.
        timeUtils.retryCountNum(1000, {
            binding.srContent.setNoMoreData(false)
            webView?.evaluateJavascript(rListJs) {
                // A null or empty result is dropped here without calling onEvaluateJavascript
                // again.
                if (it.isNullOrEmpty()) return@evaluateJavascript
                gson.fromJson(it, Array<RContentBean>::class.java).also { result ->
                    if (result != null && result.isNotEmpty() && result.size != contentAdapter.items.size) {
                        // A changed result was found, so the retry count is reset and the pending
                        // load-more is finished.
                        timeUtils.retryReset()
                        binding.srContent.finishLoadMore()
                        // Only the tail beyond what is already shown is added. With 20 shown and
                        // 35 returned, takeLast(15) appends items 21 to 35. A shorter result
                        // passes the size check but adds nothing.
                        if (result.size - contentAdapter.items.size > 0) {
                            contentAdapter.addAll(
                                result.toList().takeLast(result.size - contentAdapter.items.size),
                            )
                        }
                    } else {
                        // An empty array, or the same count as shown, means the page has not
                        // updated yet, so polling starts again.
                        onEvaluateJavascript()
                    }
                }
            }
        }, {
            toast("获取数据失败，请返回重试")
        })
    }

    override fun onDestroy() {
        // The page is blanked, the view detached, JavaScript turned off, and history and cache
        // cleared before destroy(). The reference is then nulled so pending callbacks skip it.
        webView?.apply {
            loadUrl("about:blank")
            (this.parent as ViewGroup?)?.removeView(this)
            stopLoading()
            settings?.javaScriptEnabled = false
            clearHistory()
            clearCache(true)
            removeAllViewsInLayout()
            removeAllViews()
            webViewClient = object : WebViewClient() {}
            webChromeClient = null
            destroy()
        }
        webView = null
        super.onDestroy()
    }
}
