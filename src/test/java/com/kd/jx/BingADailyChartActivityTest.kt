/*
 * Runs BingADailyChartActivity against the picture data. One test checks the first picture's title
 * and headline, the number of pictures held, and browsing that wraps at both ends. The other
 * checks that a long press, once confirmed, enqueues one DownloadManager request for the picture
 * on screen.
 */
package com.kd.jx

import android.app.DownloadManager
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.kd.jx.ui.program.BingADailyChartActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The pictures come from the stand-in for cn.bing.com (standin.BingServer, data in bing.tsv). */
@RunWith(HostRunner::class)
class BingADailyChartActivityTest : HostTest() {
    @Test
    fun picturesOfTheDayAreShownAndBrowsedBothWaysRound() {
        val activity = Robolectric.buildActivity(BingADailyChartActivity::class.java).setup().get()
        val title = activity.requireViewById<TextView>(R.id.title)
        val headline = activity.requireViewById<TextView>(R.id.headline)
        // Waits for both the text and the image to load.
        waitUntil { title.text.isNotEmpty() && activity.requireViewById<ImageView>(R.id.bingFigure).drawable != null }
        assertEquals("湖畔清晨", title.text.toString())
        assertEquals("晨雾笼罩的湖面", headline.text.toString())
        // Each of the day's pictures is held once.
        val pictures = BingADailyChartActivity::class.java.getDeclaredField("listImage")
            .apply { isAccessible = true }.get(activity) as List<*>
        // Read through reflection because the list is private.
        assertEquals(3, pictures.size)

        // Traced: index 0 "湖畔清晨", next goes to 1 "沙漠星空", previous twice goes to 0 and then wraps
        // to the last, "林间小路", and next wraps back to 0.
        activity.requireViewById<View>(R.id.next).performClick()
        waitUntil { title.text.toString() == "沙漠星空" }
        // Back past the first picture comes round to the last, and on past the last to the first.
        activity.requireViewById<View>(R.id.previous).performClick()
        activity.requireViewById<View>(R.id.previous).performClick()
        waitUntil { title.text.toString() == "林间小路" }
        assertEquals("铺满落叶的秋天", headline.text.toString())
        activity.requireViewById<View>(R.id.next).performClick()
        waitUntil { title.text.toString() == "湖畔清晨" }
    }

    @Test
    fun longPressDownloadsThePictureShownOnceConfirmed() {
        val activity = Robolectric.buildActivity(BingADailyChartActivity::class.java).setup().get()
        val title = activity.requireViewById<TextView>(R.id.title)
        waitUntil { title.text.isNotEmpty() }
        activity.requireViewById<View>(R.id.next).performClick()
        waitUntil { title.text.toString() == "沙漠星空" }

        activity.requireViewById<View>(R.id.bingFigure).performLongClick()
        // The dialog may not exist yet, hence the ?. check.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        confirmPopup()
        waitUntil { !ShadowDialog.getLatestDialog().isShowing }

        // Robolectric's DownloadManager shadow records enqueued requests without downloading.
        val downloads = shadowOf(activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        assertEquals(1, downloads.requestCount)
        // The URL belongs to the second picture, the one on screen when pressed.
        assertEquals("https://cn.bing.com/th?id=OHR.DesertNight_1920x1080.jpg",
            shadowOf(downloads.getRequest(0)).uri.toString())
    }
}
