/*
 * Drives LiveActivity and XPCActivity under Robolectric against the local servers that prepareHost
 * starts. Each test waits for the first page of the list, pulls up for more pages until the footer
 * shows its nothing-more text, then clicks one row. The click makes the screen load a page into
 * its hidden WebView. playPage hands that page's request and its video request to the WebView's
 * client, and the test checks that VideoPlayActivity is started with that media link. waitUntil
 * runs the main looper throughout, so network callbacks are delivered before each assertion.
 */
package com.kd.jx

import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.kd.jx.adapter.LiveAdapter
import com.kd.jx.adapter.XPCAdapter
import com.kd.jx.ui.activity.LiveActivity
import com.kd.jx.ui.activity.VideoPlayActivity
import com.kd.jx.ui.activity.XPCActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.net.URL

/** Live rooms and XinPianChang films: lists page by page, and a sniffed stream starts the player. */
@RunWith(HostRunner::class)
class LiveAndXpcTest : HostTest() {
    /**
     * Scrolls first because RecyclerView only makes holders for laid-out positions.
     * findViewHolderForAdapterPosition stays null until a layout pass binds the row, which
     * waitUntil lets the looper run.
     */
    private fun RecyclerView.itemAt(position: Int): View {
        scrollToPosition(position)
        waitUntil { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * What the hidden WebView would do with [page]: load it, then request the media its <video> plays.
     * Returns that media link.
     */
    private fun playPage(webView: WebView, page: String): String {
        // The click must already have made the client load exactly this page; otherwise the media
        // found below would belong to another load.
        assertEquals(page, shadowOf(webView).lastLoadedUrl)
        // Fetches the page from its server and takes the src of its first <video> tag; the !!
        // fails the test if the page has none.
        val media = Regex("<video[^>]* src=\"([^\"]+)\"").find(URL(page).readText())!!.groupValues[1]
        // Both URLs go through shouldInterceptRequest, page first, in load order. The returned
        // responses are ignored, because the test only needs what the client does with the
        // requests.
        listOf(page, media).forEach { url ->
            shadowOf(webView).webViewClient.shouldInterceptRequest(webView, webRequest(url))
        }
        return media
    }

    @Test
    fun liveRoomsAndAStream() {
        val controller = Robolectric.buildActivity(LiveActivity::class.java).setup()
        val activity = controller.get()
        val b = activity.binding
        val rooms = b.rvContent.adapter as LiveAdapter
        // Six rooms on the first page and two more on the second; a third pull finds none, so the
        // footer switches to its nothing-more text.
        waitUntil { rooms.items.size == 6 }
        b.srContent.loadMore()
        waitUntil { rooms.items.size == 8 }
        b.srContent.loadMore()
        waitUntil { b.srContent.noMoreData() }
        assertEquals(8, rooms.items.size)
        assertEquals("经典老电影连映", rooms.items[0].introduction)

        b.rvContent.itemAt(0).performClick()
        assertTrue(activity.loadDialog.isShow())
        // The WebView is a `by lazy` property, so Kotlin keeps it in a webView$delegate field.
        // Reading the Lazy's value gives the instance the activity uses, and creates it if it is
        // not yet made.
        val webView = LiveActivity::class.java.getDeclaredField("webView\$delegate")
            .apply { isAccessible = true }.get(activity).let { (it as Lazy<*>).value as WebView }
        val stream = playPage(webView, "https://www.huya.com/880201")
        waitUntil { !activity.loadDialog.isShow() }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(VideoPlayActivity::class.java.name, intent.component!!.className)
        // The stream is the m3u8 link that the room page's <video> points to, and it must be
        // passed on unchanged as the url extra.
        assertEquals("https://www.huya.com/live/880201.m3u8", stream)
        assertEquals(stream, intent.getStringExtra("url"))
        assertEquals("经典老电影连映", intent.getStringExtra("title"))
        // The default of false makes this fail when the extra is missing, not only when it is
        // false.
        assertTrue(intent.getBooleanExtra("isLive", false))
    }

    @Test
    fun xpcFilmsPageByPageAndAFilm() {
        val activity = Robolectric.buildActivity(XPCActivity::class.java).setup().get()
        val b = activity.binding
        val films = b.rvContent.adapter as XPCAdapter
        // The build key read from the discover page leads to page 1, then load-more to pages 2 and 3.
        waitUntil { films.items.size == 4 }
        b.srContent.loadMore()
        waitUntil { films.items.size == 8 }
        b.srContent.loadMore()
        waitUntil { films.items.size == 9 }
        b.srContent.loadMore()
        waitUntil { b.srContent.noMoreData() }
        // Nine distinct web_url values over nine items show that no film repeats across the three
        // pages.
        assertEquals(9, films.items.map { it.web_url }.distinct().size)

        b.rvContent.itemAt(5).performClick()
        val film = films.items[5]
        // Unlike LiveActivity's lazy delegate, this WebView is a plain field, so the field is read
        // directly.
        val webView = XPCActivity::class.java.getDeclaredField("webView")
            .apply { isAccessible = true }.get(activity) as WebView
        val media = playPage(webView, film.web_url!!)
        waitUntil { !activity.loadDialog.isShow() }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(VideoPlayActivity::class.java.name, intent.component!!.className)
        assertTrue(media.endsWith(".mp4"))
        assertEquals(media, intent.getStringExtra("url"))
        assertEquals(film.title, intent.getStringExtra("title"))
        // The default of true makes this fail when the extra is missing, not only when it is true.
        assertFalse(intent.getBooleanExtra("isLive", true))
    }
}
