/*
 * Posts one ongoing, low-priority music notification built from RemoteViews. create must run
 * before show or cancel, because it sets the lateinit channel id and manager they use. On Android
 * O and later it also registers a low-importance channel, named after the package, that is hidden
 * on the lock screen.
 */
package com.kd.jx.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import com.kd.jx.R
import com.kd.jx.ui.activity.MusicPlayActivity

/**
 * Being a data class, two instances are equal when they hold the same context, whatever their
 * lateinit state.
 */
data class NotificationUtils(private val context: Context) {
    private lateinit var channelId: String
    private lateinit var notificationManager: NotificationManager
    private lateinit var builder: NotificationCompat.Builder

    fun create(channelId: String): NotificationUtils {
        this.channelId = channelId
        notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                this.channelId,
                context.packageName,
                NotificationManager.IMPORTANCE_LOW
            )
            channel.lockscreenVisibility = Notification.VISIBILITY_SECRET
            channel.setShowBadge(true)
            notificationManager.createNotificationChannel(channel)
        }
        // Returning this allows chaining, as in create(id).show(...).
        return this
    }

    /**
     * Posting again with the same id replaces the earlier notification.
     */
    fun show(smallViews: RemoteViews, bigViews: RemoteViews,id: Int = 1) {
        builder = NotificationCompat.Builder(context, channelId)
            .setWhen(System.currentTimeMillis())
            .setSmallIcon(R.mipmap.ic_music)
            .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
            .setCustomContentView(smallViews)
            .setContent(bigViews)
            .setCustomBigContentView(bigViews)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setContentIntent(PendingIntent.getActivity(context, 0, Intent(context, MusicPlayActivity::class.java), PendingIntent.FLAG_IMMUTABLE))
            .setOngoing(true)
        val notification = builder.build().apply {
            // Assignment replaces every flag the builder set, leaving only FLAG_ONGOING_EVENT.
            flags = Notification.FLAG_ONGOING_EVENT
        }
        notificationManager.notify(id, notification)
    }
    fun cancel(){
        // Removes every notification this app posted, not only the one shown here.
        notificationManager.cancelAll()
    }
}
