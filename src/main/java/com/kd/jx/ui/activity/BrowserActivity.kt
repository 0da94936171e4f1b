/*
 * Shows a WebView driven entirely by intent extras, which decide whether the title bar is hidden,
 * whether the screen is full or immersive, whether the url extra is loaded as a link or as raw
 * HTML, and whether taps may navigate. initData loads the content and exposes this activity to
 * page scripts as "android", so JavaScript can call fullScreen and setHideBar. setListener sends
 * HTTP(S) downloads to DownloadManager and file inputs to a system chooser. The chooser's callback
 * waits in fileUploadCallback until onActivityResult answers it under request code 1.
 */
package com.kd.jx.ui.activity

import android.app.Activity
import android.app.DownloadManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Environment
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.base.jx.utils.BrowserUtil
import com.base.jx.utils.StatusBarUtils
import com.base.jx.utils.TimeUtils
import com.kd.jx.base.BaseActivity
import com.kd.jx.databinding.ActivityBrowserBinding

class BrowserActivity : BaseActivity<ActivityBrowserBinding>() {
    /**
     * Pending WebView file-input callback; it is set in onShowFileChooser and cleared once
     * answered or when the chooser cannot start.
     */
    private var fileUploadCallback: ValueCallback<Array<Uri>>? = null

    private val bundle by lazy { intent.extras }
    private val pageTitle by lazy { bundle?.getString("title",null) }
    /**
     * Holds the page address, or the HTML markup itself when isLoadHtml is true; the !! throws on
     * first access if the extra is missing.
     */
    private val url by lazy { bundle?.getString("url")!! }
    private val isLoadHtml by lazy { bundle?.getBoolean("isLoadHtml",false) }
    /**
     * Null when there are no extras, which counts as allowing navigation, since only an explicit
     * false blocks it.
     */
    private val isClickLoadUrl by lazy { bundle?.getBoolean("isClickLoadUrl",false) }
    private val isFullScreen by lazy { bundle?.getBoolean("isFullScreen",false) }
    private val isImmerse by lazy { bundle?.getBoolean("isImmerse",false) }



    private val timeUtils by lazy { TimeUtils() }

    override fun initTitle() {
        if (pageTitle.isNullOrEmpty()) {
            binding.viewHead.root.visibility = View.GONE
        } else {
            setTitleStrSize(pageTitle)
        }
    }

    override fun initStatusBar() {
        // Full screen wins over immersive, and a null flag falls through to the default status
        // bar.
        if (isFullScreen == true) {
            fullScreen(true)
        } else if (isImmerse == true) {
            StatusBarUtils.hideBar(activity)
        } else {
            StatusBarUtils.setStatusDefault(activity)
        }
    }

    override fun initData() {
        BrowserUtil.setWebView(binding.webView, false)
        // Throws here if the activity was started with no extras at all.
        if (isLoadHtml!!) {
            // A null base URL means the markup is loaded with no origin for resolving relative
            // links.
            binding.webView.loadDataWithBaseURL(null, url, "text/html", "UTF-8", null)
        } else {
            binding.webView.loadUrl(url)
        }
        binding.webView.addJavascriptInterface(this,"android")
    }

    override fun setListener() {
        binding.webView.setDownloadListener { url, userAgent, contentDisposition, mimeType, contentLength ->
            try {
                if (url.take(8).contains("http://") || url.take(8).contains("https://")) {
                    val downloadManager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
                    val request = DownloadManager.Request(Uri.parse(url))
                    request.setMimeType(mimeType)
                    request.setTitle(URLUtil.guessFileName(url, contentDisposition, mimeType))
                    request.setDescription("下载文件中...")
                    // The same guessed name is used both as the download title and as the file
                    // name in the public Downloads folder.
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimeType))
                    downloadManager.enqueue(request)
                }
            } catch (e: Exception) {
                println(e.message)
                toast("下载失败！")
            }
        }
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                // Block in-page navigation unless link clicks are allowed
                if (isClickLoadUrl==false) {
                    // Returning true tells the WebView the load is handled, so the page stays
                    // where it is.
                    return true
                }
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
        binding.webView.webChromeClient = object :
            WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                fileUploadCallback = filePathCallback

                // createIntent may yield null; the !! below then throws into the catch, which
                // clears the callback and returns false.
                val intent = fileChooserParams?.createIntent()
                try {
                    // Request code 1 must match the check in onActivityResult.
                    startActivityForResult(intent!!, 1)
                } catch (e: Exception) {
                    fileUploadCallback = null
                    return false
                }
                return true
            }
        }
    }

    @JavascriptInterface
    fun fullScreen(isFull:Boolean){
        // JavaScript interface calls arrive off the main thread, so orientation and bar changes
        // are posted to the UI thread.
        runOnUiThread {
            if (isFull) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                // The bar change is deferred by 1000 through timeUtils and runs after the
                // orientation request.
                timeUtils.delayTimer(1000) {
                    StatusBarUtils.hideBar(activity)
                }
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                timeUtils.delayTimer(1000) {
                    StatusBarUtils.setStatusDefault(activity)
                }
            }
        }
    }

    @JavascriptInterface
    fun setHideBar() {
        runOnUiThread {
            StatusBarUtils.hideBar(activity)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            if (fileUploadCallback == null) {
                return
            }

            // A cancelled pick or a result without a data string yields null, which is still
            // delivered so the WebView's chooser request gets an answer.
            val results = if (resultCode == Activity.RESULT_OK && data != null) {
                data.dataString?.let { arrayOf(Uri.parse(it)) }
            } else {
                null
            }

            fileUploadCallback?.onReceiveValue(results)
            // Cleared so a later result with code 1 is not sent to a callback that was already
            // answered.
            fileUploadCallback = null
        }
    }

    override fun onBackPressed() {
        // Back steps through web history first and closes the activity only when no history is
        // left.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }
}
