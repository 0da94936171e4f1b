/*
 * Helpers for WebView pages: open a link in an external app, set a WebView up for scripts, storage
 * and autoplay, and catch the first video request a page makes. Sniffing depends on the url flag.
 * setUrl(true) must come before loading; the interceptor then reports one matching link and sets
 * the flag back to false. Because the flag lives in the object, every WebView that sniffs at the
 * same time shares it.
 */
package com.base.jx.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object BrowserUtil {
    /**
     * 是否等待嗅探：加载页面前设为 true，嗅探到第一个视频链接后变回 false，
     * 所以每次加载只回调一次
     */
    private var url = false

    fun setUrl(url: Boolean) {
        this.url = url
    }

    /**
     * 用系统浏览器打开链接
     */
    fun redirectBrowser(context: Context, url: String?) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // This flag lets a context that is not an Activity start the intent. If no app can handle
        // the Uri, startActivity throws ActivityNotFoundException.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * 设置WebView：开启JS、本地存储与自动播放；isPC 为 true 时使用电脑版UA
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun setWebView(webView: WebView, isPC: Boolean) {
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            mediaPlaybackRequiresUserGesture = false
            useWideViewPort = true
            loadWithOverviewMode = true
            // When isPC is false the user agent is left unchanged, so a WebView already set to the
            // desktop agent keeps it.
            if (isPC) {
                userAgentString = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) " +
                        "AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Safari/537.36"
            }
        }
    }

    /**
     * 网页嗅探：监听网页加载的资源，把第一个视频链接（m3u8、flv、mp4）交给 callback（主线程）。
     * 链接里出现两次 http 的（把视频地址当参数的页面）不算。
     */
    fun sniffLinkUtil(webView: WebView, isPC: Boolean, callback: (String) -> Unit) {
        setWebView(webView, isPC)
        webView.webViewClient = object : WebViewClient() {
            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?
            ): WebResourceResponse? {
                // A null request becomes the text "null", which matches none of the checks below.
                val link = request?.url.toString()
                if (url && (link.contains(".m3u8") || link.contains(".flv") || link.contains("mp4"))
                    && !link.matches(Regex("http.*http.*"))
                ) {
                    url = false
                    // 该方法运行在子线程
                    CoroutineScope(Dispatchers.Main).launch { callback(link) }
                }
                return super.shouldInterceptRequest(view, request)
            }
        }
    }

    /**
     * This is the extension form for Kotlin callers. It needs the JvmName because on the JVM it
     * would have the same signature as the method above.
     */
    @JvmName("sniffLink")
    fun WebView.sniffLinkUtil(isPC: Boolean, callback: (String) -> Unit) =
        sniffLinkUtil(this, isPC, callback)
}
