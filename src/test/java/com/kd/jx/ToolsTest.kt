/*
 * Tests of the tools list and the in-app BrowserActivity it opens. openTool taps a row and returns
 * the intent that tap started; browser builds a BrowserActivity from such an intent so its header
 * and WebView can be inspected. The first test checks what each tool passes to the browser, and
 * the second calls the page-script bridge registered as "android" to change orientation and the
 * system bars.
 */
package com.kd.jx

import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.View
import android.view.WindowInsets
import androidx.recyclerview.widget.RecyclerView
import com.kd.jx.adapter.ToolsAdapter
import com.kd.jx.ui.activity.BrowserActivity
import com.kd.jx.ui.activity.ToolsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Web tools: the remote tool list opens the in-app browser as each tool asks. */
@RunWith(HostRunner::class)
class ToolsTest : HostTest() {
    /** Taps the tool at [position] and returns the BrowserActivity intent it starts. */
    private fun ToolsActivity.openTool(position: Int): Intent {
        val rv: RecyclerView = binding.rvContent
        waitUntil { rv.findViewHolderForAdapterPosition(position) != null }
        rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // Robolectric's nextStartedActivity takes the intent off the queue, so each call returns
        // the intent of this tap.
        return shadowOf(this).nextStartedActivity
    }

    private fun browser(intent: Intent) = Robolectric.buildActivity(BrowserActivity::class.java, intent).setup().get()

    @Test
    fun toolsOpenTheBrowserWithTheirFlags() {
        val tools = Robolectric.buildActivity(ToolsActivity::class.java).setup().get()
        val adapter = tools.binding.rvContent.adapter as ToolsAdapter
        waitUntil { adapter.items.size == 4 }
        assertEquals(listOf("字数统计", "时间戳转换", "全屏时钟", "颜色预览"), adapter.items.map { it.name })

        // A titled page: the tool's name heads it, links inside stay on the page.
        val titled = tools.openTool(1)
        assertEquals(BrowserActivity::class.java.name, titled.component!!.className)
        // Tool 1 asks for an immersive page.
        assertTrue(titled.getBooleanExtra("isImmerse", false))
        val page = browser(titled)
        assertEquals("时间戳转换", page.binding.viewHead.tvTitle.text)
        // The WebView loads the tool's url as a page address.
        assertEquals(adapter.items[1].url, shadowOf(page.binding.webView).lastLoadedUrl)
        val link = webRequest("http://localhost:18080/main/")
        // A true result means the WebView client handles the link itself.
        assertTrue(shadowOf(page.binding.webView).webViewClient.shouldOverrideUrlLoading(page.binding.webView, link))

        // A full-screen page has no title; an HTML tool's "url" is the page itself.
        val clock = tools.openTool(2)
        // Tool 2 sends no title extra, and the browser then hides the whole header.
        assertNull(clock.getStringExtra("title"))
        assertEquals(View.GONE, browser(clock).binding.viewHead.root.visibility)
        val html = browser(tools.openTool(3))
        // For tool 3 the url field is HTML, so it goes to loadDataWithBaseURL as data instead of
        // being loaded as an address.
        assertEquals(adapter.items[3].url, shadowOf(html.binding.webView).lastLoadDataWithBaseURL.data)
    }

    @Test
    fun pageScriptsTurnToLandscapeAndHideTheBars() {
        val intent = Intent().putExtra("url", "http://localhost:18080/gitee/file/kd/tools/clock.html")
        // The object registered as the "android" script interface is the activity itself.
        fun BrowserActivity.bridge() = shadowOf(binding.webView).getJavascriptInterface("android") as BrowserActivity
        // Reads the status bars' visibility from the decor view's root insets.
        fun BrowserActivity.barsShown() = window.decorView.rootWindowInsets!!.isVisible(WindowInsets.Type.statusBars())
        val video = browser(intent)
        assertTrue(video.barsShown())
        video.bridge().fullScreen(true)
        // fullScreen(true) turns to landscape and hides the bars; fullScreen(false) hands
        // orientation back as unspecified.
        waitUntil { video.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE && !video.barsShown() }
        video.bridge().fullScreen(false)
        waitUntil { video.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED }

        // A second activity from the same intent starts with the bars shown, so the hiding below
        // comes from setHideBar alone.
        val page = browser(intent)
        page.bridge().setHideBar()
        waitUntil { !page.barsShown() }
    }
}
