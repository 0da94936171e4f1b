package com.base.jx.listener

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder

/**
 * ServiceConnection with empty bodies, so callers override only the callbacks they need.
 */
open class MyServiceConnection : ServiceConnection {
    /**
     * Loss of the service goes unnoticed unless a subclass overrides it.
     */
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
    }

    override fun onServiceDisconnected(name: ComponentName?) {
    }
}
