package com.kd.jx

import android.content.Intent
import com.base.jx.base.BaseAdapter
import com.kd.jx.api.MainApi
import com.kd.jx.bean.MainBean
import com.kd.jx.ui.activity.UserHomeActivity
import com.kd.jx.ui.fragment.UserHomeFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.MainServer

/** Another user's page (J22): their profile, comments, critiques and favourites. */
@RunWith(HostRunner::class)
class UserHomeTest : HostTest() {
    /** What another device sends the server, through the app's own API. */
    private val api by lazy {
        Retrofit.Builder().baseUrl(RuntimeEnvironment.getApplication().getString(R.string.官网))
            .addConverterFactory(GsonConverterFactory.create()).build().create(MainApi::class.java)
    }

    private fun send(call: (MainApi) -> retrofit2.Call<MainBean>) =
        assertEquals(1, call(api).execute().body()!!.code)

    @Test
    fun anotherUsersPostsAreListed() {
        val name = freshName()
        val me = hashMapOf<String, Any>("uuid" to "other-device", "username" to name, "password" to PASSWORD, "forget_pwd" to SECURITY_CODE)
        send { it.register(me) }
        MainServer.setLabel(name, MainServer.VIP)
        val id = MainServer.userId(name)
        val who = hashMapOf<String, Any>("user_id" to id, "uuid" to "other-device")
        send { it.comments(HashMap(who + mapOf("comment_name" to "星河旅人", "comment_content" to "好看"))) }
        send { it.filmCritics(HashMap(who + mapOf("film_name" to "雾港往事", "film_title" to "雾里看港", "film_comments" to "值得一看", "film_score" to "8"))) }
        send { it.setMovieFavorites(HashMap(who + mapOf("vod_name" to "夏日汽水", "mf_title" to "云播高清"))) }
        send { it.articleFavorites(HashMap(who + mapOf("article_id" to 2))) }

        val page = Robolectric.buildActivity(UserHomeActivity::class.java, Intent().putExtra("userId", id)).setup().get()
        waitUntil { page.binding.tvName.text == name }
        val shown = mutableListOf<String?>()
        listOf("movieComment", "movieFilmCritics", "movieFavorites", "articleFavorites").forEachIndexed { tab, type ->
            page.binding.vpContent.currentItem = tab
            lateinit var items: List<*>
            waitUntil {
                val fragment = page.supportFragmentManager.fragments.filterIsInstance<UserHomeFragment>().find { it.type == type }
                items = (fragment?.binding?.rvContent?.adapter as BaseAdapter<*, *>?)?.items.orEmpty()
                items.isNotEmpty()
            }
            val item = items[0] as MainBean.Data
            shown += listOf(item.comment_content, item.film_comments, item.vod_name, item.article_title)[tab]
        }
        assertEquals(listOf("好看", "值得一看", "夏日汽水", "爱莲说"), shown)
    }
}
