/*
 * Tests ResourceActivity and ResourceDialog, whose WebViews normally extract data by running
 * scripts. The test takes the WebView's place: after each load it calls onPageFinished, then
 * answers the last evaluateJavascript callback with JSON built from the same page by files() or
 * inline Jsoup. Answers must follow the order in which the client evaluates scripts: first the
 * list script after a load, and for load-more the "#filemore" check and then the list again. The
 * test also switches category, which clears the list, and downloads a file through the dialog.
 */
package com.kd.jx

import android.content.Intent
import android.view.ViewGroup
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.kd.jx.adapter.ResourceContentAdapter
import com.kd.jx.adapter.ResourceListAdapter
import com.kd.jx.databinding.DialogResourceBinding
import com.kd.jx.dialog.ResourceDialog
import com.kd.jx.ui.activity.ResourceActivity
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Software resources. The WebView runs no script here, so each evaluateJavascript is
 * answered with what the stand-in's page gives the remote config's script (read with Jsoup).
 */
@RunWith(HostRunner::class)
class ResourceTest : HostTest() {
    private val gson = Gson()
    private fun page(url: String): Document = Jsoup.connect(url).get()

    /** resource1.js on a folder page, with [more] ajax pages loaded by "#filemore". */
    private fun files(folderUrl: String, more: Int = 0): String {
        // Each ".file" under "#infos" becomes one map. It uses the same keys as the ajax branch
        // below, so the resulting JSON is uniform.
        val list = page(folderUrl).select("#infos .file").map {
            mapOf<String, Any?>("id" to it.attr("data-id"), "img" to it.selectFirst(".file-icon")!!.attr("src"),
                "name" to it.selectFirst(".file-name")!!.text(), "size" to it.selectFirst(".file-size")!!.text(),
                "time" to it.selectFirst(".file-time")!!.text())
        }.toMutableList()
        // base is the folder URL up to and including its last slash, and the folder id is the
        // segment after it.
        val base = folderUrl.substringBeforeLast('/') + "/"
        // Paging starts at 2 because the folder page is page 1. With more = 0 the range 2..1 is
        // empty and no ajax page is fetched.
        for (pg in 2..more + 1) {
            val json = java.net.URL("${base}filemoreajax?fid=${folderUrl.substringAfterLast('/')}&pg=$pg").readText()
            // The ajax reply's "text" holds the file maps. Each icon name becomes a png path under
            // base + "ico/".
            gson.fromJson(json, Map::class.java)["text"].let { it as List<*> }.forEach {
                val f = it as Map<*, *>
                list.add(mapOf("id" to f["id"], "img" to "${base}ico/${f["icon"]}.png", "name" to f["name_all"],
                    "size" to f["size"], "time" to f["time"]))
            }
        }
        return gson.toJson(list)
    }

    /** Finishes the page load and answers the list script the client then runs. */
    private fun WebView.answer(result: String) {
        // Only the most recently registered callback receives the value.
        shadowOf(this).lastEvaluatedJavascriptCallback.onReceiveValue(result)
        waitUntil { true }
    }

    @Test
    fun filesOfEachCategoryAndDownloadInTheBrowser() {
        val activity = Robolectric.buildActivity(ResourceActivity::class.java).setup().get()
        val categories = activity.binding.rvList.adapter as ResourceListAdapter
        val files = activity.binding.rvContent.adapter as ResourceContentAdapter
        waitUntil { categories.items.size == 3 }
        // webView is private, so it is read by reflection. Renaming the field breaks this line.
        val web = ResourceActivity::class.java.getDeclaredField("webView").apply { isAccessible = true }.get(activity) as WebView
        val tools = categories.items[0].url
        // The activity loads the first category's url by itself, without a click.
        waitUntil { shadowOf(web).lastLoadedUrl == tools }

        shadowOf(web).webViewClient.onPageFinished(web, tools)
        // The script run after a load is the text of resource1.js from the config server. Both
        // sides are trimmed before comparing.
        assertEquals(java.net.URL("http://localhost:18080/gitee/file/kd/js/resource1.js").readText().trim(),
            shadowOf(web).lastEvaluatedJavascript.trim())
        web.answer(files(tools))
        assertEquals(listOf("清理助手_2.3.1.apk", "文件管家_5.0.apk", "二维码工具_1.4.apk", "计算器Pro_3.2.apk", "录屏大师_4.1.apk"),
            files.items.map { it.name })

        // More: the page's button is still shown, so it is clicked and the list polled again.
        activity.binding.srContent.autoLoadMore()
        // After load-more, the client first evaluates a script about "#filemore"; the test waits
        // for it here.
        waitUntil { shadowOf(web).lastEvaluatedJavascript.contains("#filemore") }
        // The JSON string "block" tells the client the button is still displayed, so it clicks it
        // and evaluates the list script again.
        web.answer("\"block\"")
        web.answer(files(tools, more = 1))
        // 5 files from the folder page plus 2 from ajax page 2 gives 7.
        assertEquals(7, files.items.size)

        // Another category replaces the list.
        val rv: RecyclerView = activity.binding.rvList
        waitUntil { rv.findViewHolderForAdapterPosition(1) != null }
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Switching category clears the list at once, before the new page has loaded.
        assertEquals(0, files.items.size)
        val media = categories.items[1].url
        assertEquals(media, shadowOf(web).lastLoadedUrl)
        shadowOf(web).webViewClient.onPageFinished(web, media)
        web.answer(files(media))
        assertEquals("本地播放器_8.2.apk", files.items[0].name)

        // A file opens its page in the dialog; its download goes to the external browser.
        waitUntil { activity.binding.rvContent.findViewHolderForAdapterPosition(0) != null }
        activity.binding.rvContent.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val dialog = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ResourceDialog
        val fileUrl = "http://localhost:18080/lanzou/i8md01a"
        // The dialog loads the page of the first file in the list.
        assertEquals(fileUrl, shadowOf(dialog.webView).lastLoadedUrl)
        val file = page(fileUrl)
        shadowOf(dialog.webView).webViewClient.onPageFinished(dialog.webView, fileUrl)
        // The answer mimics the dialog's script result: a title, plus content built from the size,
        // upload time and description.
        dialog.webView.answer(gson.toJson(mapOf("title" to file.getElementById("file-name")!!.text(),
            "content" to "大小：${file.getElementById("file-size")!!.text()}\n上传时间：${file.getElementById("file-time")!!.text()}\n\n${file.getElementById("file-desc")!!.text()}")))
        val binding = DataBindingUtil.getBinding<DialogResourceBinding>(dialog.popupImplView)!!
        assertEquals("本地播放器_8.2.apk", binding.tvTitle.text)

        // Confirm makes the dialog evaluate another script. That script's answer is the download
        // href as a JSON string.
        binding.tvConfirm.performClick()
        val link = file.getElementById("download")!!.attr("href")
        dialog.webView.answer("\"$link\"")
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        // The link goes to the external browser through ACTION_VIEW.
        assertEquals(link, browser.dataString)
    }
}
