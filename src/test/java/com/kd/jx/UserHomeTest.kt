/*
 * Checks UserHomeActivity against the main server that the tests start. Posts are created by
 * calling the app's MainApi directly, as a second device would. The test then opens that user's
 * page and reads each of its four tabs. MainServer is also used to give users the VIP label and to
 * read the reports it received. The second test signs in as a new user and deletes their own
 * comment through the long-press popup. It then reports another user's comment and waits until the
 * server has recorded the report.
 */
package com.kd.jx

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.base.jx.base.BaseAdapter
import com.kd.jx.api.MainApi
import com.kd.jx.bean.MainBean
import com.kd.jx.ui.activity.UserHomeActivity
import com.kd.jx.ui.fragment.UserHomeFragment
import com.kd.jx.utils.UserInfoUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import standin.MainServer

/** A user's page: their profile, comments, critiques and favourites; deleting one's own, reporting others'. */
@RunWith(HostRunner::class)
class UserHomeTest : HostTest() {
    /** What another device sends the server, through the app's own API. */
    private val api by lazy { api(MainApi::class.java) }

    /**
     * Every request a helper sends must answer code 1; any other code fails the test at the call
     * that sent it.
     */
    private fun send(call: (MainApi) -> retrofit2.Call<MainBean>) =
        assertEquals(1, call(api).execute().body()!!.code)

    /** Registers a VIP user on another device; returns its id and session. */
    private fun otherUser(name: String): HashMap<String, Any> {
        send { it.register(hashMapOf("uuid" to "other-device", "username" to name, "password" to PASSWORD, "forget_pwd" to SECURITY_CODE)) }
        MainServer.setLabel(name, MainServer.VIP)
        // The id and uuid form the session map that is merged into each later request by this
        // user.
        return hashMapOf("user_id" to MainServer.userId(name), "uuid" to "other-device")
    }

    private fun comment(who: Map<String, Any>, text: String) =
        send { it.comments(HashMap(who + mapOf("comment_name" to "星河旅人", "comment_content" to text))) }

    /**
     * The id arrives as Any from the session map; the cast to Int fails the test if it holds
     * another type.
     */
    private fun page(userId: Any) =
        Robolectric.buildActivity(UserHomeActivity::class.java, Intent().putExtra("userId", userId as Int)).setup()

    /** The list of the page's tab [type], once it has rows. */
    private fun UserHomeActivity.list(type: String): RecyclerView {
        lateinit var list: RecyclerView
        waitUntil {
            // Tab fragments appear as the pager reaches them, so a missing fragment or binding
            // makes this poll try again rather than fail.
            val fragment = supportFragmentManager.fragments.filterIsInstance<UserHomeFragment>().find { it.type == type }
            list = fragment?.binding?.rvContent ?: return@waitUntil false
            // It also waits for a bound first row, because callers click that row straight away.
            list.findViewHolderForAdapterPosition(0) != null && items(list).isNotEmpty()
        }
        return list
    }

    /**
     * Each row is cast to MainBean.Data, so a tab that lists another type fails here.
     */
    private fun items(list: RecyclerView) = (list.adapter as BaseAdapter<*, *>).items.map { it as MainBean.Data }

    @Test
    fun anotherUsersPostsAreListed() {
        val name = freshName()
        val who = otherUser(name)
        comment(who, "好看")
        send { it.filmCritics(HashMap(who + mapOf("film_name" to "雾港往事", "film_title" to "雾里看港", "film_comments" to "值得一看", "film_score" to "8"))) }
        send { it.setMovieFavorites(HashMap(who + mapOf("vod_name" to "夏日汽水", "mf_title" to "云播高清"))) }
        send { it.articleFavorites(HashMap(who + mapOf("article_id" to 2))) }

        val screen = page(who["user_id"]!!)
        val page = screen.get()
        waitUntil { page.binding.tvName.text == name }
        // Each tab is selected in turn, and only the field that belongs to its type is read:
        // comment text, critique text, film name, article title.
        val shown = listOf("movieComment", "movieFilmCritics", "movieFavorites", "articleFavorites").mapIndexed { tab, type ->
            page.binding.vpContent.currentItem = tab
            val item = items(page.list(type))[0]
            listOf(item.comment_content, item.film_comments, item.vod_name, item.article_title)[tab]
        }
        assertEquals(listOf("好看", "值得一看", "夏日汽水", "爱莲说"), shown)
        // Turning the device rebuilds the tabs the framework kept, each with its own list.
        screen.recreate()
        // After recreate, list() polls the new activity's fragments, so the restored favourites
        // tab must load its rows again.
        assertEquals("爱莲说", items(screen.get().list("articleFavorites"))[0].article_title)
    }

    @Test
    fun ownCommentIsDeletedAndAnothersReported() {
        val theirs = otherUser(freshName())
        comment(theirs, "剧情拖沓")
        val name = freshName()
        signIn(name, register = true)
        MainServer.setLabel(name, MainServer.VIP)
        // The app's own session from UserInfoUtil is used, so this comment belongs to the
        // signed-in user whose page is opened next.
        comment(hashMapOf("user_id" to UserInfoUtil.userId, "uuid" to UserInfoUtil.uuid), "我的评论")

        val mine = page(UserInfoUtil.userId).get().list("movieComment")
        // A long press on a row opens the popup that holds the delete and report entries.
        mine.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        popup().findViewById<View>(R.id.dtv_del)!!.performClick()
        confirmPopup()
        waitUntil { items(mine).isEmpty() }

        val other = page(theirs["user_id"]!!).get().list("movieComment")
        other.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        popup().findViewById<View>(R.id.dtv_report)!!.performClick()
        // The report reason is passed to the confirmation step.
        confirmPopup("剧透")
        // The report is matched as text, on the reason and on the reported user's id in JSON form.
        waitUntil { MainServer.reports().any { it.contains("剧透") && it.contains("\"report_user_id\":${theirs["user_id"]}") } }
    }
}
