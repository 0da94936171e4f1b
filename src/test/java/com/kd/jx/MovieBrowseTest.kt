/*
 * Exercises MovieActivity's bottom tabs (popular, categories, reviews), the more link of the
 * now-playing row, the newest-reviews page, a review's details and MovieDetailsActivity against
 * the data the local servers serve. Each step switches a tab or clicks a row. waitUntil then runs
 * the main looper until the fragment's adapter holds the expected count, because the lists fill
 * from network callbacks. Two tests recreate the activity to check that the fragments the
 * framework restores fill their lists again without duplicates. Rows are reached through
 * findViewHolderForAdapterPosition, which returns null until the list has laid out that position.
 */
package com.kd.jx

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.angcyo.tablayout.DslTabLayout
import com.base.jx.view.MyImagePopupView
import com.kd.jx.adapter.CategoriesAdapter
import com.kd.jx.adapter.DslTabLayoutAdapter
import com.kd.jx.adapter.MovieListAdapter
import com.kd.jx.adapter.MovieRecommendCenterAdapter
import com.kd.jx.adapter.MovieRecommendTopAdapter
import com.kd.jx.adapter.MovieReviewAdapter
import com.kd.jx.adapter.ZhiHuDetailsContentAdapter
import com.kd.jx.ui.activity.MovieActivity
import com.kd.jx.ui.activity.MovieDetailsActivity
import com.kd.jx.ui.activity.MovieReviewDetailsActivity
import com.kd.jx.ui.fragment.MovieCategoriesMovieFragment
import com.kd.jx.ui.fragment.MovieCommentFragment
import com.kd.jx.ui.fragment.MovieOtherFragment
import com.kd.jx.ui.fragment.MovieRecommendFragment
import com.kd.jx.ui.fragment.MovieReviewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** MovieActivity's three tabs and the details page. */
@RunWith(HostRunner::class)
class MovieBrowseTest : HostTest() {
    /**
     * Waits for a fragment of type T whose view exists, because its binding is only usable after
     * the view is created. Being reified lets T be tested against the fragment list at run time.
     */
    private inline fun <reified T : Fragment> MovieActivity.fragment(): T {
        waitUntil { supportFragmentManager.fragments.any { it is T && it.view != null } }
        return supportFragmentManager.fragments.filterIsInstance<T>().first()
    }

    @Test
    fun tabsListPopularTitlesCategoriesWithATagFilterAndReviewsWithTheirFullText() {
        val activity = Robolectric.buildActivity(MovieActivity::class.java).setup().get()

        // Popular: three of each kind from search_subjects, most rated first, and what is showing.
        val recommend = activity.fragment<MovieRecommendFragment>()
        val top = recommend.binding.rvTop.adapter as MovieRecommendTopAdapter
        val center = recommend.binding.rvCenter.adapter as MovieRecommendCenterAdapter
        // Waiting on both counts together keeps the single{} lookups below from running on a
        // half-filled list.
        waitUntil { top.items.size == 4 && center.items.size == 2 }
        // single fails if the film row is missing or appears twice; the titles must come in rating
        // order.
        assertEquals(listOf("星河旅人", "雾港往事", "夏日汽水"), top.items.single { it.title == "电影" }.subject?.map { it.title })
        assertEquals(listOf("星河旅人", "夏日汽水"), center.items.single { it.title == "热映" }.beans?.map { it.title })

        // Categories: all films, then the films of the tag picked in the first filter row.
        activity.binding.dtlBottom.setCurrentItem(1, fromUser = true)
        val movies = activity.fragment<MovieCategoriesMovieFragment>()
        val categories = movies.binding.rvContent.adapter as CategoriesAdapter
        waitUntil { categories.items.size == 3 }
        val rows = movies.binding.rvList.adapter as DslTabLayoutAdapter
        waitUntil { movies.binding.rvList.findViewHolderForAdapterPosition(0) != null }
        val genres = movies.binding.rvList.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<DslTabLayout>(R.id.dslTabLayout)!!
        // Finds the tag's index in the first filter row's data and clicks the child at that index.
        // This relies on the DslTabLayout holding one TextView per tag, in data order.
        val picked = genres.getChildAt(rows.items[0].indexOf("科幻")) as TextView
        picked.performClick()
        // Waiting for the exact list checks that the tag's results replaced the three unfiltered
        // films rather than being added to them.
        waitUntil { categories.items.map { it.title } == listOf("星河旅人") }
        assertEquals("8.1", categories.items[0].rating)
        // The picked filter shows in the theme's primary colour; the one it replaced is restored.
        assertEquals(0xFF6200EE.toInt(), picked.currentTextColor)
        // Child 0 is the row's first tag; it must show font_color again once another tag is
        // picked.
        assertEquals(activity.getColor(R.color.font_color), (genres.getChildAt(0) as TextView).currentTextColor)

        // Reviews: the most liked first; one opens with its paragraphs and picture.
        activity.binding.dtlBottom.setCurrentItem(2, fromUser = true)
        val reviews = activity.fragment<MovieReviewFragment>()
        val list = reviews.binding.rvContent.adapter as MovieReviewAdapter
        // Six reviews on the first page; the first must be the most liked.
        waitUntil { list.items.size == 6 }
        assertEquals("慢下来，才看得见山海", list.items[0].mainTitle)
        waitUntil { reviews.binding.rvContent.findViewHolderForAdapterPosition(0) != null }
        reviews.binding.rvContent.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // nextStartedActivity removes the intent from the queue, so it is read once and reused
        // below.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(MovieReviewDetailsActivity::class.java.name, opened.component?.className)

        // Robolectric does not launch the activities an app starts, so the captured intent is
        // passed to buildActivity by hand.
        val details = Robolectric.buildActivity(MovieReviewDetailsActivity::class.java, opened).setup().get()
        val text = details.binding.rvContent.adapter as ZhiHuDetailsContentAdapter
        // The review body becomes three items in order: a paragraph, an image URL, a paragraph.
        waitUntil { text.items.size == 3 }
        assertEquals("六集的篇幅刚刚好，没有一集注水。", text.items[0])
        assertEquals("https://img1.doubanio.com/view/img/r1500003-1.png", text.items[1])
        assertEquals("外婆的民宿是全剧最温暖的角色。", text.items[2])
        // The picture opens in the image viewer.
        waitUntil { details.binding.rvContent.findViewHolderForAdapterPosition(1) != null }
        details.binding.rvContent.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The viewer shows as a dialog; the first child of its content view must be the image
        // popup.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.content).let {
            (it as ViewGroup).getChildAt(0) is MyImagePopupView })
    }

    @Test
    fun moreOnTheNowPlayingRowOpensItsPageWithAllTheFilms() {
        val screen = Robolectric.buildActivity(MovieActivity::class.java).setup()
        val activity = screen.get()
        val recommend = activity.fragment<MovieRecommendFragment>()
        val center = recommend.binding.rvCenter.adapter as MovieRecommendCenterAdapter
        waitUntil { center.items.any { it.title == "热映" } }
        // The row is located by its title, so the click hits the now-playing row wherever it sits
        // in the list.
        val row = center.items.indexOfFirst { it.title == "热映" }
        waitUntil { recommend.binding.rvCenter.findViewHolderForAdapterPosition(row) != null }
        recommend.binding.rvCenter.findViewHolderForAdapterPosition(row)!!.itemView
            .findViewById<View>(R.id.tv_more)!!.performClick()
        // A lambda rather than a value, so each call reads screen.get() again. After recreate the
        // controller holds a new activity with new fragments.
        val nowPlayingShown = {
            screen.get().supportFragmentManager.fragments.filterIsInstance<MovieOtherFragment>().any {
                it.view != null && (it.binding.rvContent.adapter as MovieListAdapter).items
                    .map { film -> film.title } == listOf("星河旅人", "夏日汽水")
            }
        }
        waitUntil(done = nowPlayingShown)
        // Turning the device rebuilds the page the framework kept, which shows the films again,
        // each once though the rebuilt recommend page publishes them anew.
        screen.recreate()
        // Passes only if a restored MovieOtherFragment lists the two films exactly once; a
        // repeated film would make the list longer than two.
        waitUntil(done = nowPlayingShown)
    }

    @Test
    fun theNewestReviewsAreOnePageAndComeBackWhenTheScreenIsRecreated() {
        val screen = Robolectric.buildActivity(MovieActivity::class.java).setup()
        // Index 2 is the reviews tab.
        screen.get().binding.dtlBottom.setCurrentItem(2, fromUser = true)
        screen.get().fragment<MovieReviewFragment>()
        // Page 1 of the comment pager holds the newest reviews. Selecting it adds a further
        // MovieReviewFragment, which newest() finds as the last one with a view.
        screen.get().supportFragmentManager.fragments.filterIsInstance<MovieCommentFragment>().single()
            .binding.vpContent.currentItem = 1
        val newest = {
            screen.get().supportFragmentManager.fragments.filterIsInstance<MovieReviewFragment>()
                .lastOrNull { it.view != null }?.binding
        }
        waitUntil { (newest()?.rvContent?.adapter as MovieReviewAdapter?)?.items?.size == 6 }
        val binding = newest()!!
        assertEquals("甜，但有点太甜了", (binding.rvContent.adapter as MovieReviewAdapter).items[0].mainTitle)

        // Pulling up asks for no second page, so no review is listed twice.
        binding.srContent.loadMore()
        // noMoreData idles 200 ms and then compares the footer title with the nothing-more string.
        assertTrue(binding.srContent.noMoreData())
        assertEquals(6, (binding.rvContent.adapter as MovieReviewAdapter).items.size)

        // After recreate, newest() looks in the new activity's fragments, so the restored page
        // must load its six reviews again.
        screen.recreate()
        waitUntil { (newest()?.rvContent?.adapter as MovieReviewAdapter?)?.items?.size == 6 }
    }

    @Test
    fun detailsPageShowsTheRatingAndSynopsis() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity::class.java)
            .putExtra("id", "35010001").putExtra("title", "星河旅人")
        val activity = Robolectric.buildActivity(MovieDetailsActivity::class.java, intent).setup().get()
        // The synopsis arrives from the network; non-empty text marks the load as done.
        waitUntil { activity.binding.tvDetails.text.isNotEmpty() }
        // The ten-point score on a five-star bar.
        assertEquals(4.05f, activity.binding.mrbStar.rating, 0.001f)
        // Blank lines between paragraphs are dropped, leaving the two paragraphs in order.
        assertEquals(
            listOf("近未来，货运飞船“归燕号”在星河边缘失去联络。", "年轻的领航员周行带着一张旧星图出发，寻找失踪的父亲。"),
            activity.binding.tvDetails.text.lines().filter { it.isNotBlank() }
        )
        assertEquals("星河旅人", activity.binding.tvTitle.text.toString())
    }
}
