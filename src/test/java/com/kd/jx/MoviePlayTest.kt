package com.kd.jx

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.kd.jx.adapter.MovieCommentAdapter
import com.kd.jx.adapter.MovieFilmCriticsAdapter
import com.kd.jx.adapter.MoviePlayDetailListAdapter
import com.kd.jx.api.MainApi
import com.kd.jx.bean.DanmakuTextBean
import com.kd.jx.bean.ExhibitBean
import com.kd.jx.bean.MainBean
import com.kd.jx.ui.activity.LoginActivity
import com.kd.jx.ui.activity.MoviePlayActivity
import com.kd.jx.ui.activity.MoviePlayFilmCriticsActivity
import com.kd.jx.ui.activity.VideoPlayActivity
import com.kd.jx.ui.activity.VipActivity
import com.kd.jx.utils.PlaySourceUtil
import com.kd.jx.utils.UserInfoUtil
import com.yanbo.lib_screen.entity.ClingDevice
import com.yanbo.lib_screen.manager.DeviceManager
import org.jsoup.Jsoup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.MainServer
import xyz.doikki.videoplayer.player.BaseVideoView
import java.net.URL
import java.time.Duration

/** Playing a film from a play source, what the play screen offers around it, and the direct-URL player. */
@RunWith(HostRunner::class)
class MoviePlayTest : HostTest() {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Lazy, so the Retrofit instance is built on first use inside a test, after prepareHost has
     * run.
     */
    private val mainApi by lazy { api(MainApi::class.java) }
    private fun screen(dto: ExhibitBean.ListDTO) = Robolectric.buildActivity(
        MoviePlayActivity::class.java,
        Intent(app, MoviePlayActivity::class.java).putExtra("data", Gson().toJson(dto))
    ).setup().also { c ->
        // The Douban blocks answer last: their answers clear the activity's shared query map, as a device has them long before a tap.
        waitUntil { c.get().df.run { contentAdapter.items.isNotEmpty() && binding.rvLike.visibility == View.VISIBLE && binding.rvComment.visibility == View.VISIBLE } }
    }

    private fun open(dto: ExhibitBean.ListDTO): MoviePlayActivity = screen(dto).get()

    /** A fresh account, signed in as the app keeps it; a VIP only through the stand-in's hook. */
    private fun login(vip: Boolean = false): MainBean.Data {
        val name = "u" + System.nanoTime()
        val reg = hashMapOf<String, Any>("uuid" to name, "username" to name, "password" to "pw", "forget_pwd" to "1")
        var me = mainApi.register(reg).execute().body()!!.data!!
        // The VIP label is set on the server after registration, so the profile is fetched again
        // before it is saved.
        if (vip) {
            MainServer.setLabel(name, MainServer.VIP)
            me = mainApi.getUserAllInfo(hashMapOf("user_id" to me.user_id!!, "uuid" to name)).execute().body()!!.data!!
        }
        UserInfoUtil.saveData(me)
        return me
    }

    /**
     * Moves the main looper's clock on by 50 ms, so delayed frames and animations run; idle() on
     * its own runs only tasks that are already due.
     */
    private fun frames() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /** Shows tab [i] of the play screen and returns its fragment once its view is up. */
    private fun tab(mp: MoviePlayActivity, i: Int): Fragment {
        // The page is set without smooth scrolling so it is selected at once. ViewPager2's
        // FragmentStateAdapter tags its fragments as f plus the item id, and by default that id is
        // the position.
        mp.binding.vpContent.setCurrentItem(i, false)
        val f = { mp.supportFragmentManager.findFragmentByTag("f$i") }
        waitUntil { frames(); f()?.view != null }
        return f()!!
    }

    /** Lays out [rv] and taps (or long-presses) row [i]. */
    private fun row(rv: RecyclerView, i: Int): View {
        // Measures the list at 1080 wide and at most 4000 high and lays it out, so the
        // RecyclerView binds its rows. Without this, findViewHolderForAdapterPosition returns
        // null, so row i must fit within that height.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 1080, rv.measuredHeight)
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    private fun <T : View> dialogView(id: Int): T = ShadowDialog.getLatestDialog().findViewById(id)!!

    /** Taps episode [ep] and hands the hidden WebView the media link its page holds, as it would find it. */
    private fun play(mp: MoviePlayActivity, ep: Int): String {
        // Tapping the episode makes the hidden WebView load its page, and lastLoadedUrl is that
        // page's address.
        row(mp.df.binding.rvContent, ep).performClick()
        val web = shadowOf(mp.binding.webView)
        val media = Jsoup.parse(URL(web.lastLoadedUrl).readText()).selectFirst("video")!!.attr("src")
        web.webViewClient.shouldInterceptRequest(mp.binding.webView, webRequest(media))
        // The activity takes up the intercepted link asynchronously; play() returns only once
        // mp.url equals it.
        waitUntil { mp.url == media }
        return media
    }

    private fun urlOf(view: BaseVideoView<*>) =
        BaseVideoView::class.java.getDeclaredField("mUrl").apply { isAccessible = true }.get(view)

    @Test
    fun playsAnEpisodeAndStoresTheWatchRecord() {
        val dto = film("山海小镇")
        val screen = screen(dto)
        val mp = screen.get()
        // The film's two lines are listed by name, and the first line's six episodes fill the
        // content list.
        assertEquals(listOf("云播高清", "云播备用"), (mp.df.binding.rvList.adapter as MoviePlayDetailListAdapter).items.map { it.name })
        assertEquals(6, mp.df.contentAdapter.items.size)
        // Index 2 is the third episode, which the title shows as 第03集.
        val media = play(mp, 2)
        assertEquals(media, urlOf(mp.binding.videoPlayer))
        assertEquals("山海小镇 第03集", mp.controller.titleView.title)

        // The record is checked after pause and stop, waiting until it holds workPosition 2 and
        // sitePosition 0.
        screen.pause().stop()
        val dao = App.db.movieRecordsDao()
        waitUntil { dao.getData(dto.vod_name, dto.title)?.workPosition == 2 }
        assertEquals(0, dao.getData(dto.vod_name, dto.title)!!.sitePosition)

        // Opening the same film again shows a dialog. Confirming it moves the content list to
        // position 2 and loads a page whose path ends in /0/2.html, matching sitePosition 0 and
        // workPosition 2.
        val again = open(dto)
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        dialogView<View>(com.base.jx.R.id.tv_confirm).performClick()
        // Waits at most 5 seconds and calls frames() each round, so delayed steps of the restore
        // can run.
        waitUntil(5) { frames(); again.df.contentAdapter.getPosition() == 2 }
        assertTrue(shadowOf(again.binding.webView).lastLoadedUrl.endsWith("/0/2.html"))
    }

    @Test
    fun danmakuNeedsALoginAndComesBackFromTheServer() {
        // Logged out first, so the danmaku button starts LoginActivity. The same activity is used
        // again after login().
        UserInfoUtil.exitLogin()
        val mp = open(film("星河旅人"))
        mp.controller.findViewById<View>(R.id.tv_danmaku)!!.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(mp).nextStartedActivity.component!!.className)

        login()
        mp.controller.findViewById<View>(R.id.tv_danmaku)!!.performClick()
        dialogView<EditText>(R.id.et_content).setText("前方高能")
        dialogView<View>(R.id.tv_send).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "发送成功" }
        // getDanmaku() is called directly to reload the list; the wait ends once the sent text
        // appears among the loaded items.
        mp.getDanmaku()
        waitUntil { mp.danmakuData.any { (it as DanmakuTextBean).text == "前方高能" } }
    }

    @Test
    fun castsThePlayingEpisodeToTheTappedDevice() {
        val mp = open(film("星河旅人"))
        // The device is added to DeviceManager's shared instance and removed in finally, so later
        // tests do not see it.
        val tv = ClingDevice("客厅电视")
        DeviceManager.getInstance().addDevice(tv)
        try {
            // The casting dialog's row 0 is tapped; that device must become current and receive
            // the URL of the episode now playing.
            val media = play(mp, 0)
            mp.df.binding.dtvThrowScreen.performClick()
            row(dialogView(R.id.rv_content), 0).performClick()
            assertEquals(tv, DeviceManager.getInstance().currClingDevice)
            assertEquals(media, tv.playingItem.url)
        } finally {
            DeviceManager.getInstance().removeDevice(tv)
        }
    }

    @Test
    fun favouriteTogglesLocallyAndAVipsReachesTheServer() {
        // Logged out, the collection button works on the local table only: the first tap stores
        // the favourite with the film's link, and the second removes it.
        UserInfoUtil.exitLogin()
        val dto = film("雾港往事")
        val dao = App.db.movieFavoritesDao()
        val mp = open(dto)
        mp.df.binding.dtvCollection.performClick()
        assertEquals(dto.link, dao.getData(dto.vod_name, dto.title)!!.link)
        assertEquals("已收藏", mp.df.binding.dtvCollection.text.toString())
        mp.df.binding.dtvCollection.performClick()
        assertNull(dao.getData(dto.vod_name, dto.title))

        // As a VIP, the same tap must also reach the server, so the test polls the server's
        // movieFavorites list for the film and checks that the local row is there too.
        val me = login(vip = true)
        mp.df.binding.dtvCollection.performClick()
        val query = hashMapOf<String, Any>("user_id" to me.user_id!!, "name" to "movieFavorites", "page" to 0, "count" to 10)
        waitUntil { mainApi.getData(query).execute().body()!!.datas.orEmpty().any { it.vod_name == dto.vod_name } }
        assertNotNull(dao.getData(dto.vod_name, dto.title))
    }

    @Test
    fun commentsNeedAVipAndThePostIsListed() {
        // Signed in without VIP, so sending the comment starts VipActivity instead of posting it.
        login()
        val mp = open(film("夏日汽水"))
        tab(mp, 1)
        val list = mp.cf.binding.rvContent.adapter as MovieCommentAdapter
        // The list's first answer clears the fragment's shared query map: the post comes after it, as a user's would.
        waitUntil { list.items.isNotEmpty() || mp.cf.binding.ivEmpty.visibility == View.VISIBLE }
        mp.cf.binding.tvContent.performClick()
        dialogView<EditText>(R.id.et_content).setText("配乐很好")
        dialogView<View>(R.id.tv_send).performClick()
        assertEquals(VipActivity::class.java.name, shadowOf(mp).nextStartedActivity.component!!.className)

        login(vip = true)
        // The text is not set again here, yet the posted comment must contain it, so the dialog is
        // expected to keep what was typed before.
        mp.cf.binding.tvContent.performClick()
        dialogView<View>(R.id.tv_send).performClick()
        waitUntil { list.items.any { it.comment_content == "配乐很好" } }
    }

    @Test
    fun anotherUsersCommentIsReported() {
        val dto = film("夏日汽水")
        // A VIP author posts the comment straight through the API. A second, plain account then
        // opens the film, so the comment belongs to another user.
        val author = login(vip = true)
        mainApi.comments(hashMapOf("user_id" to author.user_id!!, "uuid" to author.uuid!!, "comment_name" to dto.vod_name!!, "comment_content" to "剧透了")).execute()
        login()
        val mp = open(dto)
        tab(mp, 1)
        val list = mp.cf.binding.rvContent
        waitUntil { (list.adapter as MovieCommentAdapter).items.isNotEmpty() }
        row(list, 0).findViewById<View>(R.id.ll_main)!!.performLongClick()
        dialogView<View>(R.id.dtv_report).performClick()
        dialogView<EditText>(com.base.jx.R.id.et_content).setText("剧透")
        dialogView<View>(com.base.jx.R.id.tv_confirm).performClick()
        waitUntil { MainServer.reports().any { it.contains("剧透") && it.contains("\"comment_id\"") } }
    }

    @Test
    fun aVipWritesAFilmCritiqueAndLikesIt() {
        val me = login(vip = true)
        val dto = film("机甲少年团")
        val mp = open(dto)
        val fragment = tab(mp, 2)
        fragment.requireView().findViewById<View>(R.id.cv_add)!!.performClick()
        // The critique screen is built from the intent the play screen started, because
        // Robolectric does not launch started activities itself.
        val write = Robolectric.buildActivity(MoviePlayFilmCriticsActivity::class.java, shadowOf(mp).nextStartedActivity).setup().get()
        write.binding.etTitle.setText("童年回来了")
        // The title, a 200-character body and a rating of 4 are filled in before sending; the wait
        // ends when the screen finishes.
        write.binding.etContent.setText("好".repeat(200))
        write.binding.mrbStar.rating = 4f
        write.binding.tvSend.performClick()
        waitUntil { write.isFinishing }

        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rv_content)!!
        // The fragment's list must reload with the new critique. The like is then checked on the
        // server, which must report film_like 1 for this user.
        waitUntil { frames(); (list.adapter as MovieFilmCriticsAdapter).items.size == 1 }
        row(list, 0).findViewById<View>(R.id.dtv_like)!!.performClick()
        val query = hashMapOf<String, Any>("user_id" to me.user_id!!, "film_name" to dto.vod_name!!, "page" to 0, "count" to 10)
        waitUntil { mainApi.getFilmCritics(query).execute().body()!!.datas!![0].film_like == 1 }
    }

    @Test
    fun videoPlayerPlaysADirectUrl() {
        // The direct URL is found the same way play() finds it: the first line's first episode
        // page, then the src of its video element.
        val page = film("星河旅人").run { PlaySourceUtil.getListCms(vod_play_from, vod_play_url)[0].list[0].link }
        val url = Jsoup.parse(URL(page).readText()).selectFirst("video")!!.attr("src")
        val intent = Intent(app, VideoPlayActivity::class.java).putExtra("url", url).putExtra("title", "预告片")
        val activity = Robolectric.buildActivity(VideoPlayActivity::class.java, intent).setup().get()
        val player = activity.binding.videoPlayer
        // The player must hold the URL from the intent, and the title extra must appear in the
        // view with id title.
        assertEquals(url, urlOf(player))
        assertEquals("预告片", activity.findViewById<TextView>(R.id.title)!!.text.toString())
    }
}
