/*
 * Shows a bottom popup that loads `url` into a WebView and, after each page finish, runs
 * `rContentJs` until it yields a JSON object with a title and content, which then replace the
 * loading view. Confirm runs `rDownloadJs` and sends its unquoted string result to
 * `BrowserUtil.redirectBrowser`, then closes the popup. `beforeShow` puts the placeholders back
 * and `onShow` reloads the page, so a reopened dialog fetches its data again. All three string
 * fields are read when the page loads, so callers set them before showing the dialog.
 */
package com.kd.jx.dialog

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.base.jx.utils.BrowserUtil
import com.base.jx.utils.FunUtils
import com.base.jx.utils.TimeUtils
import com.google.gson.Gson
import com.kd.jx.R
import com.kd.jx.databinding.DialogResourceBinding
import com.lxj.xpopup.core.BottomPopupView

/**资源弹框：通过网页脚本获取标题和内容，确认后跳转浏览器下载*/
class ResourceDialog(private val activity: Activity) :
    BottomPopupView(activity) {
    private lateinit var binding: DialogResourceBinding
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_resource
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogResourceBinding.bind(popupImplView)
        BrowserUtil.setWebView(webView, true)
        webView.webViewClient = object : WebViewClient() {
            // Every finished page load, including a reload from `onShow`, starts a new round of
            // script polling.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                onEvaluateJavascript()
            }
        }
        binding.tvConfirm.setOnClickListener {
            // `evaluateJavascript` returns JSON-encoded text, so a string result arrives wrapped
            // in quotes; the replace turns "\"abc\"" into abc and also drops any quotes inside the
            // string.
            webView.evaluateJavascript(rDownloadJs) {
                BrowserUtil.redirectBrowser(activity, it.replace("\"", ""))
                dismiss()
            }
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        webView.loadUrl(url)
    }

    override fun beforeShow() {
        super.beforeShow()
        // `binding` exists only after `onCreate`, so the first show skips this reset and later
        // shows clear the previous item's text.
        if (isCreated) {
            binding.tvTitle.text = "..."
            binding.tvContent.text = "..."
            binding.viewLoad.visibility = View.VISIBLE
            binding.llMain.visibility = View.INVISIBLE
        }
    }

    override fun onShow() {
        super.onShow()
        if (isCreated) {
            webView.loadUrl(url)
        }
    }

    /**
     * Lazily created with the popup context and shared by page loading, content polling and the
     * confirm script.
     */
    val webView: WebView by lazy {
        WebView(context)
    }
    private fun onEvaluateJavascript() {
        // 脚本结果为空时重新获取，超过重试次数后提示失败
        timeUtils.retryCountNum(1000, {
            webView.evaluateJavascript(rContentJs) {
                // `evaluateJavascript` reports a script result of null or undefined as the text
                // "null", so that is rejected along with empty results, and the attempt is
                // retried.
                if (it != null && it != "" && it != "null") {
                    // A successful read resets the retry state, so a later reload starts counting
                    // from zero.
                    timeUtils.retryReset()
                    // Fields absent from the JSON stay null, which leaves the matching TextView
                    // empty.
                    val rContentJsBean = Gson().fromJson(it, RContentJsBean::class.java)
                    binding.tvTitle.text = rContentJsBean?.title
                    binding.tvContent.text = rContentJsBean?.content
                    binding.viewLoad.visibility = View.GONE
                    binding.llMain.visibility = View.VISIBLE
                } else {
                    onEvaluateJavascript()
                }
            }
        }, {
            FunUtils.toast("获取数据失败，请返回重试")
        })
    }

    private val timeUtils:TimeUtils by lazy { TimeUtils() }
    /**
     * Empty by default; a page is loaded in `onCreate`, so this is set before the first show.
     */
    var url: String = ""
    var rContentJs: String = ""
    var rDownloadJs: String = ""

    data class RContentJsBean(
        val title: String? = null,
        val content: String? = null,
    )
}
