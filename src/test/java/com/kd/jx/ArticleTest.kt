/*
 * Tests article reading and favouriting. article() builds ArticleActivity with an optional intent
 * and waits until a title is shown. started() reads the class name of the next activity started,
 * which Robolectric also removes from its queue, so each call sees a new start. A user becomes VIP
 * by setting the label on MainServer and then signing in again.
 */
package com.kd.jx

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.kd.jx.adapter.ArticleFavoritesAdapter
import com.kd.jx.ui.activity.ArticleActivity
import com.kd.jx.ui.activity.ArticleFavoritesActivity
import com.kd.jx.ui.activity.LoginActivity
import com.kd.jx.ui.activity.VipActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.MainServer

/** Articles and their favourites: reading is open, liking and the list need login and VIP. */
@RunWith(HostRunner::class)
class ArticleTest : HostTest() {
    private fun article(intent: Intent = Intent()): ArticleActivity {
        val activity = Robolectric.buildActivity(ArticleActivity::class.java, intent).setup().get()
        waitUntil { activity.binding.tvTitle.text.isNotEmpty() }
        return activity
    }

    /**
     * Null when nothing was started.
     */
    private fun ArticleActivity.started() = shadowOf(this).nextStartedActivity?.component?.className

    @Test
    fun randomArticlesLoadAndTheGatesHold() {
        val activity = article()
        // Two random articles load; they must differ, and the first is the one shown.
        waitUntil { activity.articleAdapter.items.size == 2 }
        assertNotEquals(activity.articleAdapter.items[0].article_title, activity.articleAdapter.items[1].article_title)
        assertEquals(activity.articleAdapter.items[0].article_title, activity.binding.tvTitle.text)

        // Without login, like opens LoginActivity. Once logged in without VIP, like and favourites
        // both open VipActivity.
        activity.binding.ivLike.performClick()
        assertEquals(LoginActivity::class.java.name, activity.started())
        signIn(freshName(), register = true)
        activity.binding.ivLike.performClick()
        assertEquals(VipActivity::class.java.name, activity.started())
        activity.binding.ivFavorites.performClick()
        assertEquals(VipActivity::class.java.name, activity.started())
    }

    @Test
    fun vipFavouritesAnArticleAndReopensItFromTheList() {
        val name = freshName()
        signIn(name, register = true)
        // The label is changed on the server, then a second signIn brings it into the session.
        MainServer.setLabel(name, MainServer.VIP)
        signIn(name)
        // The article_id extra picks article 2 instead of a random one.
        val activity = article(Intent().putExtra("article_id", 2))
        assertEquals("爱莲说", activity.binding.tvTitle.text)
        activity.binding.ivLike.performClick()
        // The like icon's tag turns true once the like is stored.
        waitUntil { activity.binding.ivLike.tag == true }

        activity.binding.ivFavorites.performClick()
        // The intent the favourites button started is used to build the list screen.
        val list = Robolectric.buildActivity(ArticleFavoritesActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val adapter = list.binding.rvContent.adapter as ArticleFavoritesAdapter
        waitUntil { adapter.items.size == 1 }
        assertEquals("爱莲说", adapter.items[0].article_title)
        val rv: RecyclerView = list.binding.rvContent
        // Waits for row 0 to be laid out and bound before clicking it.
        waitUntil { rv.findViewHolderForAdapterPosition(0) != null }
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Tapping the row reopens the same article.
        assertEquals("爱莲说", article(shadowOf(list).nextStartedActivity).binding.tvTitle.text)

        // A long press offers to remove it from the favourites.
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        confirmPopup()
        // The item must leave the list and the removal toast must show.
        waitUntil { adapter.items.isEmpty() && ShadowToast.getTextOfLatestToast() == "已取消收藏" }
    }
}
