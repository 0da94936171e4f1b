package com.kd.jx

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.base.jx.view.MyImageListPopupView
import com.kd.jx.adapter.WallpaperContentAdapter
import com.kd.jx.adapter.WallpaperListAdapter
import com.kd.jx.bean.WCategoryBean
import com.kd.jx.ui.activity.WallpaperActivity
import com.kd.jx.ui.activity.WallpaperSearchActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Wallpapers by category and page, the image viewer, and the keyword search. */
@RunWith(HostRunner::class)
class WallpaperTest : HostTest() {
    /** The wallpapers shown, by the number ending their id. */
    private fun ids(adapter: WallpaperContentAdapter) =
        adapter.items.map { it.img!!.removeSuffix(".png").takeLast(2).toInt() }

    /**
     * Waits until the row is bound, since the items arrive after their request. A null holder
     * would fail the !! below.
     */
    private fun RecyclerView.itemAt(position: Int): View {
        waitUntil { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Pulls up for the next page as a user does, and says whether the footer ended paging. */
    private fun SmartRefreshLayout.loadMoreEnds(): Boolean {
        // With animationOnly false, the load-more listener fires and does not just play the pull
        // animation.
        autoLoadMore(0, 1, 1f, false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The wait sits between two idles, so both the page request and the footer animation
        // finish before the footer is read.
        waitUntil { true }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The footer shows the "nothing more" text only once paging has ended.
        return findViewById<TextView>(R.id.srl_classics_title)!!.text == context.getString(R.string.srl_footer_nothing)
    }

    private fun shownViewer() =
        (ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as MyImageListPopupView)
            .also { assertTrue(it.isShow()) }

    @Test
    fun categoriesBannerPagesAndViewer() {
        val activity = Robolectric.buildActivity(WallpaperActivity::class.java).setup().get()
        val b = activity.binding
        val tabs = b.rvList.adapter as WallpaperListAdapter
        val content = b.rvContent.adapter as WallpaperContentAdapter
        // Six tabs are expected: the featured one first, then five categories. The featured tab
        // shows all twelve wallpapers.
        waitUntil { tabs.itemCount == 6 && content.itemCount == 12 }
        assertEquals(listOf("精选", "风景", "动漫", "城市", "萌宠", "美食"), tabs.items)
        assertEquals(listOf(12, 9, 8, 6, 4, 2, 1, 11, 10, 7, 3, 5), ids(content))
        // The banner goes round every category.
        val shown = (1..16).map {
            // Samples the banner once a second for 16 seconds. Only the set of names is compared,
            // not their order.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            (b.banner.adapter.getRealData(b.banner.currentItem) as WCategoryBean.Res.Category).name
        }
        // The banner holds every category but the featured tab, hence drop(1).
        assertEquals(tabs.items.drop(1).toSet(), shown.toSet())

        // A tab shows its category's first page, newest first; the next page is empty and ends paging.
        b.rvList.itemAt(2).performClick()
        waitUntil { content.itemCount == 3 }
        assertEquals(2, tabs.currentPosition)
        assertEquals(listOf(6, 4, 5), ids(content))
        assertTrue(b.srContent.loadMoreEnds())
        // Unchanged after the empty page: it appended nothing.
        assertEquals(listOf(6, 4, 5), ids(content))

        // A banner card opens its category's tab.
        val card = (b.banner.viewPager2.getChildAt(0) as RecyclerView).itemAt(b.banner.currentItem)
        // The card's title names the tab it should open. If no tab matches, indexOf gives -1 and
        // the next assert fails.
        val tab = tabs.items.indexOf(card.findViewById<TextView>(R.id.tv_title)!!.text)
        card.performClick()
        assertEquals(tab, tabs.currentPosition)
        // Each category's first page, keyed by tab position. Tab 0 never appears on a banner card.
        val byCategory = mapOf(1 to listOf(2, 1, 3), 2 to listOf(6, 4, 5), 3 to listOf(8, 7), 4 to listOf(9, 10), 5 to listOf(12, 11))
        waitUntil { ids(content) == byCategory[tab] }

        // Tapping a wallpaper opens the viewer at it, over the page's pictures.
        b.rvContent.itemAt(1).performClick()
        val viewer = shownViewer()
        assertEquals(1, viewer.position)
        // The viewer gets every picture on the page, not only the tapped one.
        assertEquals(content.items.map { it.img }, viewer.urls)
    }

    @Test
    fun searchFindsByKeyword() {
        val activity = Robolectric.buildActivity(WallpaperSearchActivity::class.java).setup().get()
        val b = activity.binding
        val content = b.rvContent.adapter as WallpaperContentAdapter
        // Before any search, all twelve wallpapers are listed.
        waitUntil { content.itemCount == 12 }

        b.etContent.setText("猫")
        b.ivSearch.performClick()
        waitUntil { content.itemCount == 2 }
        assertEquals(listOf(9, 6), ids(content))
        b.rvContent.itemAt(0).performClick()
        assertEquals(0, shownViewer().position)

        // A blank keyword is refused and keeps the results; a keyword nothing matches says so.
        b.etContent.setText(" ")
        b.ivSearch.performClick()
        assertEquals("搜索关键词不能为空！", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(9, 6), ids(content))
        b.etContent.setText("火山")
        b.ivSearch.performClick()
        // The toast comes only after the reply, so it is waited for rather than checked at once.
        waitUntil { ShadowToast.getTextOfLatestToast() == "没有搜索到相关内容！" }
        assertTrue(content.items.isEmpty())
    }
}
