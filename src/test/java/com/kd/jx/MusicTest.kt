/*
 * Robolectric tests of the music feature. Each test binds one MusicService instance, drives
 * MusicActivity, MusicPlayActivity and MusicCommentActivity by clicking their views, and polls
 * with waitUntil until the service or an adapter reaches the expected state. playFirstSong is the
 * shared setup for the playback tests: it fixes ShadowMediaPlayer's media length, grants the
 * notification permission, taps the first chart row and builds the player screen from the intent
 * that row started. service() is called before any activity is built, so a bind made while an
 * activity sets up can find the registered binder. The ids, titles and nicknames asserted are the
 * data served by the local server at port 18080.
 */
package com.kd.jx

import android.Manifest
import android.app.NotificationManager
import android.content.ComponentName
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.kd.jx.adapter.MusicLyricAdapter
import com.kd.jx.service.MusicService
import com.kd.jx.ui.activity.MusicActivity
import com.kd.jx.ui.activity.MusicCommentActivity
import com.kd.jx.ui.activity.MusicPlayActivity
import com.kd.jx.ui.activity.VideoPlayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

/** Music: charts, playback through MusicService, the notification's buttons, comments, MV. */
@RunWith(HostRunner::class)
class MusicTest : HostTest() {
    /**
     * A getter, not a stored value: it reads RuntimeEnvironment on each access, so it always
     * returns the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Creates MusicService and lets bindService hand out its binder, as the system does. */
    private fun service(): MusicService {
        // Only onCreate runs. The service is never started, so it lives exactly as long as the
        // test holds it.
        val service = Robolectric.buildService(MusicService::class.java).create().get()
        // Without this registration, Robolectric's bindService would not hand over this instance's
        // binder, and the activities would not talk to the service object the test asserts on.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, MusicService::class.java), service.onBind(null)
        )
        return service
    }

    @Test
    fun chartsListTheirSongsWithoutThePaidOne() {
        service()
        val activity = Robolectric.buildActivity(MusicActivity::class.java).setup().get()
        // The chart loads asynchronously, so reading items before this wait would see an empty
        // list.
        waitUntil { activity.musicAdapter.items.isNotEmpty() }
        val tabs = activity.binding.dtlContent
        // Tab titles are read in child order, so this also checks the order of the charts.
        assertEquals(listOf("飙升榜", "新歌榜", "原创榜"),
            (0 until tabs.childCount).map { tabs.getChildAt(it).findViewById<TextView>(R.id.textView)!!.text.toString() })
        // chart 3001 holds 1004, the paid song
        assertEquals(listOf(1001, 1006, 1003, 1002), activity.musicAdapter.items.map { it.id })

        // The wait compares the whole id list. It therefore passes only once the second chart has
        // replaced the first, not while old rows are still shown.
        tabs.getChildAt(1).performClick()
        waitUntil { activity.musicAdapter.items.map { it.id } == listOf(1007, 1005, 1008, 1001) }
    }

    /** Opens the charts, taps the first song (1001) and returns the service and the player screen it starts. */
    private fun playFirstSong(): Pair<MusicService, MusicPlayActivity> {
        // With this provider, every prepared source reports a duration of 6000 ms and no
        // preparation delay, so a later seek to 2500 ms falls inside the track.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(6000, 0) }
        // With POST_NOTIFICATIONS granted, the service can post the playback notification that
        // notificationButtonsPauseAndSkip reads.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val service = service()
        val activity = Robolectric.buildActivity(MusicActivity::class.java).setup().get()
        val list = activity.binding.rvContent
        waitUntil { activity.musicAdapter.items.isNotEmpty() }
        // Each poll idles the main looper for 50 ms so the RecyclerView can lay out.
        // findViewHolderForAdapterPosition stays null until row 0 is bound.
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // nextStartedActivity removes the intent from the shadow app's queue, so it is read once
        // here and reused to build the player.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(MusicPlayActivity::class.java.name, started.component!!.className)
        val play = Robolectric.buildActivity(MusicPlayActivity::class.java, started).setup().get()
        // The wait checks both that playback is running and that the title is "山间晨雾", so callers
        // never see an earlier or half-loaded song.
        waitUntil { service.mediaPlayer.isPlaying && service.name == "山间晨雾" }
        return service to play
    }

    @Test
    fun playingASongLoadsItsDetailLyricsAndUrl() {
        val (service, play) = playFirstSong()
        // The binder's url is the server's media path for song id 1001.
        assertEquals("http://localhost:18080/music/media/1001.wav", service.myBinder.url)
        waitUntil { play.binding.tvTitle.text.toString() == "山间晨雾" && play.binding.tvAuthors.text.toString() == "林溪" }

        // the lyrics tab: one row a timed line
        play.binding.vpContent.currentItem = 1
        // The pager creates its fragments lazily, so every fragment is searched for the lyrics
        // list. The wait expects the heading "山间晨雾 - 林溪" as the first row and five rows in all.
        waitUntil {
            play.supportFragmentManager.fragments.mapNotNull { it.view?.findViewById<RecyclerView>(R.id.rv_lyrics)?.adapter as? MusicLyricAdapter }
                .any { it.items.firstOrNull() == "山间晨雾 - 林溪" && it.items.size == 5 }
        }
        // A tapped line seeks to its time: "[00:02.50]" is two and a half seconds in.
        val lyrics = play.supportFragmentManager.fragments.firstNotNullOf { it.view?.findViewById<RecyclerView>(R.id.rv_lyrics) }
        // Measuring and laying out by hand gives the list a size. Without it, row 2 has no view
        // holder and the !! would throw.
        lyrics.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        lyrics.layout(0, 0, 1080, lyrics.measuredHeight)
        lyrics.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.textView)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The range starts at the line's 2500 ms. It allows up to 500 ms more, because playback
        // keeps advancing after the seek.
        assertTrue(service.mediaPlayer.currentPosition in 2500 until 3000)
    }

    @Test
    fun notificationButtonsPauseAndSkip() {
        val (service, _) = playFirstSong()
        val manager = app.getSystemService(NotificationManager::class.java)
        waitUntil { shadowOf(manager).allNotifications.isNotEmpty() }
        // contentView is a RemoteViews. apply inflates it into real views, with their click
        // intents, so the test can click the notification's buttons.
        val buttons = shadowOf(manager).allNotifications.last().contentView.apply(app, FrameLayout(app))
        buttons.findViewById<android.view.View>(R.id.iv_play)!!.performClick()
        // The song is playing here, so tapping iv_play toggles it to paused.
        waitUntil { !service.mediaPlayer.isPlaying }

        buttons.findViewById<android.view.View>(R.id.iv_go_end)!!.performClick()
        // iv_go_end moves to the next song in the chart. 1006 follows 1001 in the order asserted
        // in chartsListTheirSongsWithoutThePaidOne.
        waitUntil { service.myBinder.songId == 1006 && service.mediaPlayer.isPlaying }
    }

    @Test
    fun theListPopupPlaysTheChosenSong() {
        val (service, play) = playFirstSong()
        play.binding.ivMusicList.performClick()
        // The song list opens in a dialog, so its RecyclerView is found through the latest dialog
        // shown.
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_content)!!
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); list.findViewHolderForAdapterPosition(2) != null }
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // Position 2 is the third entry of the first chart, which is song 1003.
        waitUntil { service.myBinder.songId == 1003 && service.name == "纸飞机" }
    }

    @Test
    fun mvButtonOpensTheVideo() {
        val (service, play) = playFirstSong()
        // The MV button only becomes shown once the song's detail has loaded. Clicking earlier
        // would hit a hidden view.
        waitUntil { play.binding.ivVideo.isShown }
        play.binding.ivVideo.performClick()
        // peekNextStartedActivity checks the queue without consuming it, so the next line still
        // receives this intent.
        waitUntil { shadowOf(app).peekNextStartedActivity()?.component?.className == VideoPlayActivity::class.java.name }
        val video = shadowOf(app).nextStartedActivity
        assertEquals("http://localhost:18080/music/mv/5001.mp4", video.getStringExtra("url"))
        assertEquals("山间晨雾--林溪", video.getStringExtra("title"))
        // Opening the MV leaves the music paused.
        assertFalse(service.mediaPlayer.isPlaying)
    }

    @Test
    fun commentsListTheSongsHotComments() {
        val (_, play) = playFirstSong()
        play.binding.ivComments.performClick()
        // The comment screen is built from the intent the player started, so it receives the
        // current song's extras.
        val comments = Robolectric.buildActivity(MusicCommentActivity::class.java, shadowOf(play).nextStartedActivity).setup().get()
        val adapter = comments.binding.rvContent.adapter as com.kd.jx.adapter.CommentAdapter
        waitUntil { adapter.items.isNotEmpty() }
        // The nicknames of the two hot comments, in the order the server returns them.
        assertEquals(listOf("晚风拂面", "山野来信"), adapter.items.map { it.nickname })
    }
}
