package com.base.jx.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow

object FlowBus {
    /**
     * No replay and a one-slot buffer, so tryEmit never suspends; a value sent with no collector
     * is lost.
     */
    private val sharedFlow = MutableSharedFlow<Any>(0, 1)
    /**
     * Replays the latest value to each new collector, so a receiver registered after the send
     * still gets it.
     */
    private val sharedReplayFlow = MutableSharedFlow<Any>(1, 1)

    /**
     * The key of the latest send, one for each flow, so a send on one flow leaves the key of the
     * other's value in place.
     */
    private lateinit var mKey: String
    private lateinit var mReplayKey: String

    /**
     * 发送数据
     * @param sharedFlow SharedFlow
     * @param value Any  默认是Int类型
     */
    fun send(sharedFlow: MutableSharedFlow<Any>, value: Any = 0) {
        sharedFlow.tryEmit(value)
    }

    fun send(key: String, value: Any = 0) {
        mKey = key
        sharedFlow.tryEmit(value)
    }

    fun sendReplay(key: String, value: Any = 0) {
        mReplayKey = key
        sharedReplayFlow.tryEmit(value)
    }

    /**
     * 接收数据
     * @param sharedFlow SharedFlow
     * @param callback Function1<Any, Unit>
     */
    fun <T> receive(sharedFlow: MutableSharedFlow<T>, callback: (data: T) -> Unit) {
        // The scope is never kept or cancelled, so this collector lives as long as the process.
        CoroutineScope(Dispatchers.Main).launch {
            sharedFlow.collect {
                callback(it)
            }
        }
    }

    fun receive(key: String, callback: (data: Any) -> Unit) {
        CoroutineScope(Dispatchers.Main).launch {
            sharedFlow.collect {
                // Checked when the value is collected, not when it was sent, so a fast second send
                // can change which receiver accepts the value.
                if (mKey == key) {
                    callback(it)
                }
            }
        }
    }

    fun receiveReplay(key: String, callback: (data: Any) -> Unit) {
        CoroutineScope(Dispatchers.Main).launch {
            sharedReplayFlow.collect {
                if (mReplayKey == key) {
                    callback(it)
                }
            }
        }
    }
}
