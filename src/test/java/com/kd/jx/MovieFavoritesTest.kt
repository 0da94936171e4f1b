package com.kd.jx

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.TextView
import com.kd.jx.adapter.MovieExhibitContentAdapter
import com.kd.jx.adapter.MovieRecordsAdapter
import com.kd.jx.api.MainApi
import com.kd.jx.dao.MovieFavorites
import com.kd.jx.dao.MovieRecords
import com.kd.jx.ui.activity.LoginActivity
import com.kd.jx.ui.activity.MovieFavoritesActivity
import com.kd.jx.ui.activity.MoviePlayActivity
import com.kd.jx.ui.activity.MovieRecordsActivity
import com.kd.jx.ui.activity.VipActivity
import com.kd.jx.utils.UserInfoUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import standin.MainServer
import java.util.concurrent.TimeUnit

/** Favourites (local list; cloud download gated by login and VIP) and watch history. */
@RunWith(HostRunner::class)
class MovieFavoritesTest : HostTest() {
    /** Like waitUntil, also moving the clock on, as the list's pull-to-refresh runs on an animation. */
    private fun waitMoving(done: () -> Boolean) = waitUntil { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); done() }

    /**
     * Takes and removes the next started intent and returns its class name; null means nothing was
     * started.
     */
    private fun started(activity: Activity) = shadowOf(activity).nextStartedActivity?.component?.className

    @Test
    fun favouritesListAndTheGatedCloudDownload() {
        // The row is inserted before the activity is built so that its first load finds it.
        App.db.movieFavoritesDao().insert(MovieFavorites(vod_id = "101", vod_name = "星河旅人", title = "云播资源", link = "l101"))
        val activity = Robolectric.buildActivity(MovieFavoritesActivity::class.java).setup().get()
        val list = activity.binding.rvContent.adapter as MovieExhibitContentAdapter
        // The row is confirmed against its source (CMS ids query) before it can be played.
        waitMoving { list.items.size == 1 && list.items[0].isData }
        assertEquals("星河旅人", list.items[0].vod_name)

        activity.binding.viewHead.ivDown.performClick()
        confirmPopup()
        assertEquals(LoginActivity::class.java.name, started(activity))

        val name = "fav" + System.nanoTime() % 1_000_000
        signIn(name, register = true)
        activity.binding.viewHead.ivDown.performClick()
        confirmPopup()
        assertEquals(VipActivity::class.java.name, started(activity))

        // Made a VIP by the server's hook, the user keeps a favourite in the cloud and logs in again.
        MainServer.setLabel(name, "铁粉")
        // Signs in again after the label is set, so the stored user is the one carrying the new
        // label.
        signIn(name, register = false)
        // The favourite is written to the server directly through the app's API, using the id and
        // uuid UserInfoUtil now holds, so the download has a record to fetch.
        val cloud = activity.baseAPI(MainApi::class.java).setMovieFavorites(hashMapOf(
            "user_id" to UserInfoUtil.userId, "uuid" to UserInfoUtil.uuid, "vod_id" to "104",
            "vod_name" to "山海小镇", "mf_title" to "云播资源", "mf_link" to "l104"
        )).execute().body()!!
        assertEquals(1, cloud.code)
        activity.binding.viewHead.ivDown.performClick()
        confirmPopup()
        // The cloud copy replaces the local favourites.
        waitMoving { list.items.map { it.vod_name } == listOf("山海小镇") && list.items[0].isData }
        assertEquals(listOf("山海小镇"), App.db.movieFavoritesDao().getDataAll().map { it.vod_name })
    }

    @Test
    fun watchHistoryNewestFirstOpensThePlayerAndDeletes() {
        val dao = App.db.movieRecordsDao()
        // updateTime sets the order: the record with 2 must be listed first. Its playPosition of
        // 125000 ms is 125 s, which the row shows as 02:05.
        dao.insert(MovieRecords(vod_id = "101", vod_name = "星河旅人", source_name = "云播资源", link = "l1", sitePosition = 0, workPosition = 0, playPosition = 0, updateTime = 1))
        dao.insert(MovieRecords(vod_id = "104", vod_name = "山海小镇", source_name = "云播资源", link = "l2", sitePosition = 0, workPosition = 2, playPosition = 125000, updateTime = 2))
        val activity = Robolectric.buildActivity(MovieRecordsActivity::class.java).setup().get()
        val list = activity.binding.rvContent.adapter as MovieRecordsAdapter
        waitMoving { list.items.size == 2 && list.items.all { it.isData } }
        assertEquals(listOf("山海小镇", "星河旅人"), list.items.map { it.vod_name })

        val rv = activity.binding.rvContent
        waitUntil { rv.findViewHolderForAdapterPosition(1) != null }
        assertEquals("时间：02:05", rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_detail)!!.text.toString())
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(MoviePlayActivity::class.java.name, started(activity))

        // Held past the long-press timeout and lifted, the row asks to be deleted and opens nothing.
        val row = rv.findViewHolderForAdapterPosition(0)!!.itemView
        // Both events share one down time, so they form a single gesture. The looper is moved past
        // the long-press timeout between them, so the long press fires before the finger lifts.
        val down = SystemClock.uptimeMillis()
        row.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + 100L, TimeUnit.MILLISECONDS)
        row.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1f, 1f, 0))
        ShadowLooper.idleMainLooper()
        // The lifted finger starts nothing, because the gesture was taken as a long press. The
        // popup is then confirmed, which removes the row from the list and from the table.
        assertNull(started(activity))
        confirmPopup()
        assertEquals(listOf("星河旅人"), list.items.map { it.vod_name })
        assertEquals(listOf("星河旅人"), dao.getDataAll().map { it.vod_name })

        // The header delete button clears the remaining record from both the adapter and the dao.
        activity.binding.viewHead.ivDelete.performClick()
        confirmPopup()
        assertEquals(0, list.items.size)
        assertEquals(0, dao.getDataAll().size)
    }
}
