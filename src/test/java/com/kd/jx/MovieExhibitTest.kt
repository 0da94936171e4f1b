/*
 * Opens MovieExhibitActivity with a keyword and checks that the source list and the content list
 * fill from both play sources. It then taps each source's row and expects MoviePlayActivity to
 * start with a data extra whose play lines parse into 2 lines, the first holding 6 episodes.
 */
package com.kd.jx

import android.content.Intent
import com.google.gson.Gson
import com.kd.jx.adapter.MovieExhibitContentAdapter
import com.kd.jx.adapter.MovieExhibitListAdapter
import com.kd.jx.bean.ExhibitBean
import com.kd.jx.ui.activity.MovieExhibitActivity
import com.kd.jx.ui.activity.MoviePlayActivity
import com.kd.jx.utils.PlaySourceUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The aggregated search over the play sources of search.json (a CMS API and an HTML site). */
@RunWith(HostRunner::class)
class MovieExhibitTest : HostTest() {
    @Test
    fun keywordListsTheFilmFromBothSourcesAndEachOpensThePlayerWithItsEpisodes() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MovieExhibitActivity::class.java)
            .putExtra("keyword", "山海小镇")
        val activity = Robolectric.buildActivity(MovieExhibitActivity::class.java, intent).setup().get()
        val sources = activity.binding.rvList.adapter as MovieExhibitListAdapter
        val content = activity.binding.rvContent.adapter as MovieExhibitContentAdapter
        // Three items means the fixed first entry plus one per source. The sources may answer in
        // any order, so their titles are compared as a set.
        waitUntil { sources.items.size == 3 }
        assertEquals("全部", sources.items[0].title)
        assertEquals(setOf("云播资源", "影视小站"), sources.items.drop(1).map { it.title }.toSet())
        assertEquals(listOf("山海小镇", "山海小镇"), content.items.map { it.vod_name })

        for (source in listOf("云播资源", "影视小站")) {
            // Rows are found by their source title rather than by position, because the order of
            // results is not fixed.
            val i = content.items.indexOfFirst { it.title == source }
            waitUntil { activity.binding.rvContent.findViewHolderForAdapterPosition(i) != null }
            activity.binding.rvContent.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
            // The HTML source's item first fetches its detail page (PlaySourceUtil.setBodyDetail).
            var started: Intent? = null
            // Polls because nothing has started until the source's work completes. The intent is
            // kept as soon as it appears, since another read would take the next one from the
            // queue.
            waitUntil { shadowOf(activity).nextStartedActivity?.also { started = it } != null }
            assertEquals(MoviePlayActivity::class.java.name, started!!.component?.className)
            val item = Gson().fromJson(started!!.getStringExtra("data"), ExhibitBean.ListDTO::class.java)
            val lines = PlaySourceUtil.getListCms(item.vod_play_from, item.vod_play_url)
            // The source name is passed as the assertion message, so a failure names the source
            // that broke.
            assertEquals(source, 2, lines.size)
            assertEquals(source, 6, lines[0].list.size)
        }
    }
}
