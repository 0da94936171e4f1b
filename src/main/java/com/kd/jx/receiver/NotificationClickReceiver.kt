/*
 * Turns playback-control broadcasts into calls on a registered listener. onReceive compares the
 * intent action with the four action strings and calls the matching listener method. Unknown
 * actions, and broadcasts that arrive before any listener is set, are ignored.
 */
package com.kd.jx.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class NotificationClickReceiver : BroadcastReceiver() {

    /**
     * Senders must use these exact strings, which are built from a shared prefix plus a suffix.
     */
    val onPlay = "com.kd.jx.broadcasts" + ".onPlay"
    val pausePlay = "com.kd.jx.broadcasts" + ".pausePlay"
    val nextPlay = "com.kd.jx.broadcasts" + ".nextPlay"
    val cancelPlay = "com.kd.jx.broadcasts" + ".cancelPlay"

    /**
     * Only one listener is held, so a later setMyBroadListener call replaces the earlier one.
     */
    private var myBroadListener: MyBroadListener? = null
    fun setMyBroadListener(myBroadListener: MyBroadListener) {
        this.myBroadListener = myBroadListener
    }

    interface MyBroadListener {
        fun onPlay()
        fun pausePlay()
        fun nextPlay()
        fun cancelPlay()
    }

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            onPlay -> {
                myBroadListener?.onPlay()
            }
            pausePlay -> {
                myBroadListener?.pausePlay()
            }
            nextPlay -> {
                myBroadListener?.nextPlay()
            }
            cancelPlay -> {
                myBroadListener?.cancelPlay()
            }
        }

    }
}
