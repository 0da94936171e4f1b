package com.kd.jx

import android.os.Looper
import android.webkit.WebView
import com.base.jx.utils.BrowserUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Under Robolectric a WebView loads nothing, so the test hands its client the page's requests. */
@RunWith(HostRunner::class)
class BrowserUtilTest : HostTest() {
    @Test
    fun sniffingHandsOverTheFirstMediaLinkOfEachLoad() {
        val webView = WebView(RuntimeEnvironment.getApplication())
        val found = ArrayList<String>()
        BrowserUtil.sniffLinkUtil(webView, true) { found.add(it) }
        val client = shadowOf(webView).webViewClient
        fun load(vararg urls: String) {
            urls.forEach { client.shouldInterceptRequest(webView, webRequest(it)) }
            // Idling the main looper runs the client's callbacks posted there before the test
            // checks.
            shadowOf(Looper.getMainLooper()).idle()
        }

        // setUrl(true) arms sniffing for one load.
        BrowserUtil.setUrl(true)
        load(
            "http://site/static/player.js",
            "http://site/jx/?url=http://cdn/v/index.m3u8",
            "http://cdn/v/index.m3u8",
            "http://cdn/v/other.mp4"
        )
        // Only the first media link is handed over. The player page is not taken even though its
        // query holds an m3u8 address, and other.mp4 arrives too late.
        assertEquals(listOf("http://cdn/v/index.m3u8"), found)

        // Requests after the hand-over, or before the next load is armed, are not taken.
        load("http://cdn/v/late.flv")
        BrowserUtil.setUrl(true)
        load("http://live/stream.flv?k=1")
        // A media link with a query string still counts.
        assertEquals(listOf("http://cdn/v/index.m3u8", "http://live/stream.flv?k=1"), found)
    }
}
