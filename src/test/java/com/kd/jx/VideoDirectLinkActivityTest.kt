/*
 * Tests that VideoDirectLinkActivity loads the typed address, lists media links seen among the
 * page's requests, and opens a listed link in a viewer app. The WebView and the loading popup are
 * private fields, read by reflection. The test hands four requests to the WebView client's
 * shouldInterceptRequest, runs the main looper so queued work reaches the UI, lays the list out so
 * rows exist, and then reads the rows.
 */
package com.kd.jx

import android.content.Intent
import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.kd.jx.ui.tool.other.VideoDirectLinkActivity
import com.lxj.xpopup.core.BasePopupView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Under Robolectric the WebView loads nothing, so the test hands its client the page's requests. */
@RunWith(HostRunner::class)
class VideoDirectLinkActivityTest : HostTest() {
    /**
     * Reads a declared field by name through reflection, so renaming mWebView or mLoadDialog
     * breaks this test.
     */
    private fun field(activity: VideoDirectLinkActivity, name: String) =
        VideoDirectLinkActivity::class.java.getDeclaredField(name).apply { isAccessible = true }.get(activity)

    @Test
    fun sniffedMediaLinksAreListedAndOpenInTheBrowser() {
        val activity = Robolectric.buildActivity(VideoDirectLinkActivity::class.java).setup().get()
        activity.requireViewById<EditText>(R.id.editText).apply {
            setText("http://localhost:18080/site/page.html")
            // The IME_NULL editor action starts loading the typed address.
            onEditorAction(EditorInfo.IME_NULL)
        }
        val webView = field(activity, "mWebView") as WebView
        assertEquals("http://localhost:18080/site/page.html", shadowOf(webView).lastLoadedUrl)
        val loading = field(activity, "mLoadDialog") as BasePopupView
        // The loading popup is shown while the page is being read.
        assertTrue(loading.isShow)

        val client = shadowOf(webView).webViewClient
        // Of these four requests only the m3u8 and the flv addresses end up listed; the script and
        // the jump address carrying an mp4 in its query do not.
        listOf(
            "http://localhost:18080/site/player.js",
            "http://media.example/v/index.m3u8",
            "http://localhost:18080/site/jump?url=http://media.example/v/b.mp4",
            "http://media.example/v/c.flv",
        ).forEach { client.shouldInterceptRequest(webView, webRequest(it)) }
        // Runs the work queued on the main thread, which shows the results and closes the popup.
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(loading.isShow)
        val list = activity.requireViewById<RecyclerView>(R.id.recyclerView)
        list.measure(0, 0)
        // Measuring and laying out the list at 320 by 480 creates the view holders read below.
        list.layout(0, 0, 320, 480)
        val rows = (0 until list.adapter!!.itemCount).map {
            (list.findViewHolderForAdapterPosition(it)!!.itemView as TextView).text.toString()
        }
        assertEquals(listOf("http://media.example/v/index.m3u8", "http://media.example/v/c.flv"), rows)

        // Row 1 is the flv link; tapping it starts ACTION_VIEW with that address as the data.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("http://media.example/v/c.flv", intent.dataString)
    }
}
