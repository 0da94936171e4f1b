/*
 * Plays music in a bound service with one MediaPlayer and fetches playlist, song URL, detail,
 * lyric and MV data through sendRequest, tagging each request with a sign string. requestCallBack
 * branches on that sign: a song URL is loaded into the player, an MV URL opens VideoPlayActivity,
 * and every other result is posted on musicPlayFlow. Once the player is prepared, its listener
 * starts playback and refreshes the notification, and on completion it advances through
 * myBinder.nextPlay. onCreate forwards notification broadcasts to myBinder and starts a 500 ms
 * progress timer, and onDestroy tears all of this down.
 */
package com.kd.jx.service

import android.content.Intent
import android.content.IntentFilter
import android.media.MediaPlayer
import android.os.Build
import android.os.IBinder
import com.base.jx.utils.DataStoreUtils
import com.base.jx.utils.FlowBus
import com.base.jx.utils.FunUtils
import com.base.jx.utils.TimeUtils
import com.kd.jx.R
import com.kd.jx.api.MusicApi
import com.kd.jx.base.BaseService
import com.kd.jx.bean.MusicPlayBean
import com.kd.jx.bean.MvUrlBean
import com.kd.jx.bean.PlaylistTrackAllBean
import com.kd.jx.bean.SongDetailBean
import com.kd.jx.bean.SongUrlBean
import com.kd.jx.receiver.NotificationClickReceiver
import com.kd.jx.ui.activity.VideoPlayActivity
import com.kd.jx.utils.DataUtils

class MusicService : BaseService() {
    private val baseAPI by lazy {
        baseAPI(MusicApi::class.java, getString(R.string.music))
    }

    val receiver by lazy { NotificationClickReceiver() }

    val mediaPlayer by lazy { MediaPlayer() }

    val myBinder by lazy { MyBinder(this) }

    /**
     * 网络请求回调
     */
    override var requestCallBack: RequestCallBack = object : RequestCallBack {
        override fun onSuccess(data: Any?, sign: Any) {
            // Only the first URL entry is used. reset clears any earlier source before
            // setDataSource, and prepareAsync defers the start to the prepared listener set in
            // onCreate.
            if (sign == "songUrl") {
                val url = (data as SongUrlBean).data?.get(0)?.url
                if (url != null) {
                    myBinder.url = url
                    try {
                        mediaPlayer.reset()
                        mediaPlayer.setDataSource(url)
                        mediaPlayer.prepareAsync()
                    } catch (e: Exception) {
                        // A failing setDataSource or prepare is only printed, so playback simply
                        // stays stopped.
                        println(e.message)
                    }

                } else {
                    // A missing URL skips to the next track instead of halting playback.
                    myBinder.nextPlay()
                    (FunUtils.toast("url为空自动播放下一首"))
                }
            } else if (sign == "mvUrl") {
                data as MvUrlBean
                // Audio is paused before the video screen opens so the two do not play together.
                if (mediaPlayer.isPlaying) {
                    myBinder.pausePlay()
                }
                baseContext.startActivity(
                    Intent(
                        baseContext,
                        VideoPlayActivity::class.java
                    ).apply {
                        putExtra(
                            "url",
                            data.data?.url
                        )
                        putExtra("title", myBinder.songName)
                        putExtra("isLive", false)
                        // The flag is needed because the activity is started from a service
                        // context rather than an activity.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    })

            } else {
                // Every sign except songUrl and mvUrl lands here, including playlistTrackAll,
                // songDetail and lyric.
                if (data is PlaylistTrackAllBean) {
                    // Tracks with fee equal to 1 are dropped before anything is stored.
                    data.songs = data.songs?.filter { i ->
                        i.fee != 1
                    }
                    if (!(data.songs.isNullOrEmpty())) {
                        // Offset 0 is treated as a fresh first page, so the list is replaced, and
                        // later offsets append to it. If filtering leaves no songs, the list stays
                        // unchanged even at offset 0.
                        if (myBinder.offset == 0) {
                            myBinder.dataList.clear()
                        }
                        myBinder.dataList.addAll(data.songs!!)
                    }
                }
                if (data is SongDetailBean) {
                    // These fields hold only the first song's cover, title and joined artist
                    // names, and the prepared listener later passes them to getBitmap.
                    picUrl = data.songs?.get(0)?.al?.picUrl
                    name = data.songs?.get(0)?.name
                    author = data.songs?.get(0)?.ar?.joinToString(" ") { "${it.name}" }
                }
                // A null response throws here because of the non-null assertion.
                FlowBus.send(DataUtils.musicPlayFlow, data!!)
            }
        }
    }

    //region forUtils
    private val timeUtils by lazy { TimeUtils() }
    var picUrl: String? = null
    var name: String? = null
    var author: String? = null
    //endregion

    override fun onCreate() {
        super.onCreate()
        receiver.setMyBroadListener(object : NotificationClickReceiver.MyBroadListener {
            override fun onPlay() {
                myBinder.onPlay()
            }

            override fun pausePlay() {
                myBinder.pausePlay()
            }

            override fun nextPlay() {
                myBinder.nextPlay()
            }

            override fun cancelPlay() {
                myBinder.notificationUtils.cancel()
            }
        })
        val filter = IntentFilter()
        filter.addAction(receiver.onPlay)
        filter.addAction(receiver.pausePlay)
        filter.addAction(receiver.nextPlay)
        filter.addAction(receiver.cancelPlay)
        // From Android 13 the receiver is registered as not exported, so other apps cannot send it
        // these actions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) registerReceiver(receiver, filter, RECEIVER_NOT_EXPORTED)
        else registerReceiver(receiver, filter)
        timeUtils.loopTimer(500) {
            // Progress is sent only while playing, and only when MediaPlayer reports a known
            // duration rather than -1.
            if (mediaPlayer.isPlaying && mediaPlayer.duration != -1
            ) FlowBus.send(
                DataUtils.musicTimeFlow,
                MusicPlayBean(
                    mediaPlayer.duration,
                    mediaPlayer.currentPosition
                )
            )
        }
        mediaPlayer.setOnPreparedListener {
            it.start()
            myBinder.getBitmap(picUrl, name, author)
            // The value is sent right after start, so it is normally false, and it is replayed to
            // later collectors.
            FlowBus.sendReplay("musicPlayButtonFlow", !it.isPlaying)
        }
        mediaPlayer.setOnCompletionListener {
            myBinder.nextPlay()
        }
    }

    /**
     * 列表歌曲
     */
    fun playlistTrackAll(id: String?) {
        myBinder.songSheetId = id
        mapQuery = HashMap()
        mapQuery["id"] = id.toString()
        // Paging comes from the binder's limit and offset, so the caller sets offset before
        // calling to choose the page.
        mapQuery["limit"] = myBinder.limit.toString()
        mapQuery["offset"] = myBinder.offset.toString()
        sendRequest(baseAPI.playlistTrackAll(mapQuery), "playlistTrackAll")
    }

    /**
     * 播放链接
     */
    fun songUrl(id: Int) {
        mapQuery = HashMap()
        mapQuery["id"] = id.toString()
        // The quality level comes from stored settings and defaults to lossless.
        mapQuery["level"] = DataStoreUtils.getData("lossless", "lossless")
        sendRequest(baseAPI.songUrl(mapQuery), "songUrl")
    }

    /**
     * 歌曲详情
     */
    fun songDetail(id: Int) {
        mapQuery = HashMap()
        mapQuery["ids"] = id.toString()
        sendRequest(baseAPI.songDetail(mapQuery), "songDetail")
    }

    /**
     * 歌词
     */
    fun lyric(id: Int) {
        mapQuery = HashMap()
        mapQuery["id"] = id.toString()
        sendRequest(baseAPI.lyric(mapQuery), "lyric")
    }

    /**
     * 歌曲mv链接
     */
    fun mvUrl(id: Int?) {
        mapQuery = HashMap()
        // A null id is sent as the text "null".
        mapQuery["id"] = id.toString()
        sendRequest(baseAPI.mvUrl(mapQuery), "mvUrl")
    }

    override fun onBind(intent: Intent?): IBinder {
        return myBinder
    }

    override fun onDestroy() {
        // The timer stops first so it no longer polls the player, which is then stopped, reset and
        // released, and cannot be used again.
        timeUtils.cancel()
        mediaPlayer.stop()
        mediaPlayer.reset()
        mediaPlayer.release()
        myBinder.notificationUtils.cancel()
        unregisterReceiver(receiver)
        super.onDestroy()
    }
}
