/*
 * Checks each parsing source by loading it in its row's WebView and watching the requests that the
 * page makes. A row starts with a spinner, which is swapped for a tick once a media-like request
 * appears, and that address is stored on the item.
 */
package com.kd.jx.adapter

import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.base.jx.base.BaseAdapter
import com.base.jx.utils.BrowserUtil
import com.kd.jx.bean.ParsingBean
import com.kd.jx.databinding.ItemParsingBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ParsingAdapter : BaseAdapter<ParsingBean, ItemParsingBinding>() {
    /**
     * Address joined to each source's url prefix when a row is bound, so it must be set before
     * binding.
     */
    var url: String? = null

    override fun ItemParsingBinding.bindingParams(
        binding: ItemParsingBinding,
        position: Int,
        item: ParsingBean?,
        isCurrent: Boolean
    ) {
        binding.tvName.text = item?.name
        binding.progressBar.visibility = View.VISIBLE
        binding.ivCorrect.visibility = View.GONE
        BrowserUtil.setWebView(binding.webView, true)
        binding.webView.loadUrl(item?.url + url)
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?
            ): WebResourceResponse? {
                // Because && binds tighter than ||, any .m3u8 or .flv URL matches, but an mp4 URL
                // matches only when "http" occurs exactly once in it.
                val methodUrl = request?.url.toString()
                // A media request means the parsing source works; remember its address
                if (methodUrl.contains(".m3u8")
                    || methodUrl.contains(".flv")
                    || methodUrl.contains("mp4") && "http".toRegex()
                        .findAll(methodUrl).count() == 1
                ) {
                    // shouldInterceptRequest runs off the main thread, so the view and item
                    // updates are posted to the main dispatcher.
                    CoroutineScope(Dispatchers.Main).launch {
                        binding.progressBar.visibility = View.GONE
                        binding.ivCorrect.visibility = View.VISIBLE
                        item?.successUrl = methodUrl
                    }
                }
                // The default response is returned, so the page loads normally; the check only
                // observes the requests.
                return super.shouldInterceptRequest(view, request)
            }
        }
    }
}
