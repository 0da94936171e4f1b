/*
 * Keeps the current song, the play mode and the track list for the music service, and provides
 * playback controls on an object that extends Binder. startPlay asks the service for a song's URL,
 * details and lyric only when the id changes, then opens the play screen. nextPlay and onPlay find
 * the current songId in dataList and step to a neighbour, wrapping at either end, or pick a random
 * entry when playMode is 2. pausePlay toggles the MediaPlayer, publishes the new state and
 * rebuilds the notification through getBitmap, which fills both notification layouts with
 * setRemoteView.
 */
package com.kd.jx.service

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.MediaPlayer
import android.os.Binder
import android.widget.RemoteViews

import com.base.jx.utils.FlowBus
import com.bumptech.glide.Glide
import com.bumptech.glide.request.FutureTarget
import com.kd.jx.R
import com.kd.jx.bean.PlaylistTrackAllBean
import com.kd.jx.ui.activity.MusicPlayActivity
import com.kd.jx.utils.NotificationUtils

import java.util.Random
import java.util.concurrent.ExecutionException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyBinder(val service: MusicService) : Binder() {

    /**
     * Built on first access, so nothing is created until getBitmap first shows the notification.
     */
    val notificationUtils: NotificationUtils by lazy {
        NotificationUtils(service).create("音乐")
    }
    /**
     * Reads service.mediaPlayer once, on first access, and keeps that instance, so the service's
     * player must exist before any control here is used.
     */
    val mediaPlayer: MediaPlayer by lazy {
        service.mediaPlayer
    }
    var songName: String? = null
    var url: String? = null
    var songId: Int? = null
    var offset: Int = 0
    // 2 = shuffle
    var playMode: Int = 0
    val songSheetIds by lazy {
        ArrayList<String>()
    }
    var songSheetId: String? = null
    val dataList by lazy {
        ArrayList<PlaylistTrackAllBean.SongsBean>()
    }
    val limit = 40

    /**
     * If the player is not playing after the seek, pausePlay starts it, so seeking while paused
     * resumes playback and refreshes the notification.
     */
    fun seekTo(pos: Int) {
        mediaPlayer.seekTo(pos)
        if (!mediaPlayer.isPlaying) {
            pausePlay()
        }
    }

    fun startPlay(id: Int) {
        // Picking the song already loaded skips the three fetches, though the play screen still
        // opens.
        if (songId == null || id != songId) {
            songId = id
            service.songUrl(id)
            service.songDetail(id)
            service.lyric(id)
        }
        val intent = Intent(service, MusicPlayActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        service.startActivity(intent)
    }

    fun nextPlay() {
        if (playMode != 2) {
            // With dataList [a, b, c] and songId c, the index 2 equals size - 1, so playback wraps
            // to a. This needs a non-empty dataList.
            if (dataList.indexOfFirst { it.id == songId } == dataList.size - 1) {
                this@MyBinder.startPlay(dataList[0].id)
                return@nextPlay
            }
            val index = dataList.indexOfFirst {
                it.id == songId
            }
            // If songId is not in the list, indexOfFirst gives -1, so index + 1 selects the first
            // entry.
            startPlay(dataList[index + 1].id)
        } else {
            val random = Random()
            // nextInt(size) returns 0 to size - 1 and may pick the current song again.
            val nextInt = random.nextInt(dataList.size)
            startPlay(dataList[nextInt].id)
        }
    }

    fun onPlay() {
        // The check "<= 0" covers both the first entry and a songId that is not found (-1). For
        // [a, b, c] with songId a, playback wraps to c.
        if (dataList.indexOfFirst { it.id == songId } <= 0) {
            startPlay(dataList[dataList.size - 1].id)
            return@onPlay
        }
        val index = dataList.indexOfFirst {
            it.id == songId
        }
        startPlay(dataList[index - 1].id)
    }

    fun pausePlay() {
        if (mediaPlayer.isPlaying) {
            mediaPlayer.pause()
        } else {
            mediaPlayer.start()
        }
        // Sends the negation of isPlaying after the toggle, so true means the player is now
        // paused.
        FlowBus.sendReplay("musicPlayButtonFlow", !mediaPlayer.isPlaying)
        getBitmap(
            picUrl = service.picUrl,
            title = service.name,
            author = service.author
        )
    }

    fun getBitmap(picUrl: String?, title: String?, author: String?) {
        // Glide's submit returns at once, and the blocking get runs on the IO dispatcher below.
        CoroutineScope(Dispatchers.Main).launch {
            val submit: FutureTarget<Bitmap> = Glide.with(service)
                .asBitmap()
                .load(picUrl)
                .submit()
            val matrix = Matrix()
            // Scales by 0.1 on both axes, so a 500x500 cover becomes a 50x50 bitmap for the
            // notification.
            matrix.setScale(0.1f, 0.1f, 0.1f, 0.1f)
            withContext(Dispatchers.IO) {
                val cover = try {
                    submit.get()
                } catch (e: ExecutionException) {
                    // A failed load leaves the cover null, and the notification is still shown
                    // without an image.
                    null
                }
                val remoteBitmap = if (cover == null) null else Bitmap.createBitmap(
                    cover,
                    0,
                    0,
                    cover.width,
                    cover.height,
                    matrix,
                    false
                )
                val remoteViews = RemoteViews(
                    service.packageName,
                    R.layout.notification_small_music
                )
                val remoteBigView = RemoteViews(
                    service.packageName,
                    R.layout.notification_big_music
                )
                setRemoteView(service, remoteViews, title, author, remoteBitmap)
                setRemoteView(service, remoteBigView, title, author, remoteBitmap)
                notificationUtils.show(remoteViews, remoteBigView)
            }
        }
    }

    /**
     * 设置播放界面数据
     */
    internal fun setRemoteView(
        content: Context,
        remoteViews: RemoteViews,
        title: String?,
        author: String?,
        remoteBitmap: Bitmap?
    ) {
        //设置播放歌曲信息
        remoteViews.setTextViewText(R.id.tv_title, title)
        remoteViews.setTextViewText(R.id.tv_author, author)
        remoteViews.setImageViewBitmap(R.id.iv_image, remoteBitmap)
        //设置播放或者暂停按钮图标
        if (mediaPlayer.isPlaying) {
            remoteViews.setImageViewResource(R.id.iv_play, R.mipmap.ic_pause)
        } else {
            remoteViews.setImageViewResource(R.id.iv_play, R.mipmap.ic_play)
        }
        //设置前一首点击事件
        val intentPre = Intent(service.receiver.onPlay)
        // All four broadcasts use request code 0. They stay separate PendingIntents only because
        // their actions differ, since a PendingIntent's identity depends on the Intent's action
        // and not on extras.
        val pIntentPre = PendingIntent.getBroadcast(
            content, 0,
            intentPre, PendingIntent.FLAG_IMMUTABLE
        )
        remoteViews.setOnClickPendingIntent(R.id.iv_go_start, pIntentPre)
        //设置播放或者暂停点击事件
        val intentPlay = Intent(service.receiver.pausePlay)
        val pIntentPlay = PendingIntent.getBroadcast(
            content, 0,
            intentPlay, PendingIntent.FLAG_IMMUTABLE
        )
        remoteViews.setOnClickPendingIntent(R.id.iv_play, pIntentPlay)
        //设置下一首点击事件
        val intentNext = Intent(service.receiver.nextPlay)
        val pIntentNext = PendingIntent.getBroadcast(
            content, 0,
            intentNext, PendingIntent.FLAG_IMMUTABLE
        )
        remoteViews.setOnClickPendingIntent(R.id.iv_go_end, pIntentNext)
        //设置关闭播放界面点击事件
        val intentClose = Intent(service.receiver.cancelPlay)
        val pIntentClose = PendingIntent.getBroadcast(
            content, 0,
            intentClose, PendingIntent.FLAG_IMMUTABLE
        )
        remoteViews.setOnClickPendingIntent(R.id.iv_quit, pIntentClose)
    }
}
