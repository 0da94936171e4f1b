/*
 * Tests ResourceSearchActivity against the local search site. The first test covers a first page
 * of results, appending a page with load-more, and a result's detail dialog whose download opens
 * an ACTION_VIEW intent. The second covers the cloud filter, which opens nothing until a search
 * has run and then narrows the list. rows forces a measure and layout so that every adapter
 * position has a bound view; titles and the assertions build on it.
 */
package com.kd.jx

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.kd.jx.activity.resource.ResourceSearchActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The site is the stand-in for yougit.net (standin.ResourceSearchServer, data in resource-search.tsv). */
@RunWith(HostRunner::class)
class ResourceSearchActivityTest : HostTest() {
    private fun rows(list: RecyclerView): List<View> {
        // The tall, exact height is meant to bind every row. A position outside it would have no
        // holder, and the !! would throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 320, 2000)
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun titles(list: RecyclerView) = rows(list).map { it.requireViewById<TextView>(R.id.title).text.toString() }

    /**
     * search returns immediately without waiting for results. Callers poll itemCount because
     * results arrive asynchronously.
     */
    private fun search(activity: ResourceSearchActivity, keyword: String): RecyclerView {
        activity.requireViewById<EditText>(R.id.editText).setText(keyword)
        activity.requireViewById<View>(R.id.search).performClick()
        return activity.requireViewById(R.id.recyclerView)
    }

    @Test
    fun searchListsResultsPageByPageAndADetailOpensItsDownload() {
        val activity = Robolectric.buildActivity(ResourceSearchActivity::class.java).setup().get()
        val list = search(activity, "安卓开发")
        waitUntil { list.adapter!!.itemCount == 3 }
        assertEquals(listOf("安卓开发入门.pdf", "安卓开发实战.zip", "安卓开发工具合集"), titles(list))
        // The second row's size label.
        assertEquals("230 MB", rows(list)[1].requireViewById<TextView>(R.id.size).text.toString())

        // Load-more appends the next page, so the count goes from 3 to 4 and the first three rows
        // stay.
        activity.requireViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).autoLoadMore()
        waitUntil { list.adapter!!.itemCount == 4 }
        assertEquals("安卓开发者访谈.mp4", titles(list)[3])

        rows(list)[1].performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val download = dialog.requireViewById<View>(R.id.download)
        // The download button stays hidden until the detail has loaded.
        waitUntil { download.visibility == View.VISIBLE }
        assertEquals("安卓开发实战.zip", dialog.requireViewById<TextView>(R.id.title).text.toString())
        download.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The intent's data is the share link from the chosen result's detail.
        assertEquals("https://aliyun.example/s/b2", intent.dataString)
    }

    @Test
    fun filtersNeedASearchFirstThenNarrowTheResults() {
        val activity = Robolectric.buildActivity(ResourceSearchActivity::class.java).setup().get()
        activity.requireViewById<View>(R.id.cloudText).performClick()
        // With no search yet, the filter opens no dialog, so getLatestDialog stays null.
        assertNull(ShadowDialog.getLatestDialog())

        val list = search(activity, "安卓")
        waitUntil { list.adapter!!.itemCount == 3 }
        activity.requireViewById<View>(R.id.cloudText).performClick()
        val tabs = ShadowDialog.getLatestDialog().requireViewById<RecyclerView>(R.id.recyclerView)
        // The label updates at once, but the list reloads asynchronously. The wait therefore
        // checks both the count and the new second title.
        rows(tabs)[0].performClick()
        assertEquals("LanzouDrive", activity.requireViewById<TextView>(R.id.cloudText).text.toString())
        waitUntil { list.adapter!!.itemCount == 3 && titles(list)[1] == "安卓开发工具合集" }
        // The filtered list still has three rows, but a different set: "安卓开发实战.zip" is gone and
        // the fourth result appears.
        assertEquals(listOf("安卓开发入门.pdf", "安卓开发工具合集", "安卓开发者访谈.mp4"), titles(list))
    }
}
