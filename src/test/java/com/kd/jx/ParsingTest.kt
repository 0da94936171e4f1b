/*
 * Tests ParsingActivity from link entry to playback. The test types a link, opens ParsingDialog,
 * and checks that each source row loads its own url with the link appended. It then passes the
 * row's WebViewClient two requests: one for the page itself and one for the video src that Jsoup
 * reads from the same page. A row starts VideoPlayActivity only after its stream has been caught.
 * Before that, a tap shows a toast and starts nothing. The last step checks the dialog's search
 * button.
 */
package com.kd.jx

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import com.kd.jx.databinding.DialogParsingBinding
import com.kd.jx.dialog.ParsingDialog
import com.kd.jx.ui.activity.MovieSearchActivity
import com.kd.jx.ui.activity.ParsingActivity
import com.kd.jx.ui.activity.VideoPlayActivity
import org.jsoup.Jsoup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Video-link parsing: each source loads its page for the link in a WebView; the media
 * request the page would make (its video's src, read with Jsoup) is given to the WebViewClient.
 */
@RunWith(HostRunner::class)
class ParsingTest : HostTest() {
    @Test
    fun aSourcesSniffedStreamPlays() {
        val activity = Robolectric.buildActivity(ParsingActivity::class.java).setup().get()
        // The source list arrives asynchronously from the config, and two sources are expected.
        waitUntil { activity.parsingList.size == 2 }
        val link = "http://localhost:18080/cms/play/101/0/1.html"
        activity.binding.etUrl.setText(link)
        activity.binding.tvParsing.performClick()
        // ParsingDialog is a view placed inside the dialog's content frame, not the Dialog itself,
        // so it is reached as the first child of android.R.id.content.
        val dialog = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ParsingDialog
        // getBinding returns the binding already attached to popupImplView rather than inflating a
        // new one.
        val rows = DataBindingUtil.getBinding<DialogParsingBinding>(dialog.popupImplView)!!.rvContent
        waitUntil { rows.findViewHolderForAdapterPosition(1) != null }
        assertEquals(listOf("解析一", "解析二"), dialog.parsingAdapter.items.map { it.name })
        val row = rows.findViewHolderForAdapterPosition(0)!!.itemView
        val web = row.findViewById<WebView>(R.id.webView)!!
        val source = shadowOf(web).lastLoadedUrl
        // The loaded url is the source prefix followed by the raw link, joined with no encoding.
        assertEquals(activity.parsingList[0].url + link, source)

        // Not sniffed yet: the row asks to wait.
        row.performClick()
        assertEquals("正在努力解析中...", ShadowToast.getTextOfLatestToast())
        // A null value means the click started no activity.
        assertEquals(null, shadowOf(activity).nextStartedActivity)

        // The page's own requests pass through; its stream is caught and plays.
        val stream = Jsoup.connect(source).get().selectFirst("video")!!.attr("src")
        // The page's own URL is passed first to check that an ordinary request does not mark the
        // row as parsed.
        shadowOf(web).webViewClient.shouldInterceptRequest(web, webRequest(source))
        shadowOf(web).webViewClient.shouldInterceptRequest(web, webRequest(stream))
        // iv_correct appears once the row has caught a stream request.
        waitUntil { row.findViewById<View>(R.id.iv_correct)!!.visibility == View.VISIBLE }
        row.performClick()
        val play = shadowOf(activity).nextStartedActivity
        assertEquals(VideoPlayActivity::class.java.name, play.component!!.className)
        assertEquals(stream, play.getStringExtra("url"))
        // The default is true, so this assertion only passes if isLive is present and false.
        assertFalse(play.getBooleanExtra("isLive", true))

        // "搜索" leaves for the movie search.
        DataBindingUtil.getBinding<DialogParsingBinding>(dialog.popupImplView)!!.tvSearch.performClick()
        // An always-true waitUntil lets queued work run once before the started activity is read.
        waitUntil { true }
        assertEquals(MovieSearchActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
