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
     * 发送数据
     * @param sharedFlow SharedFlow
     * @param value Any  默认是Int类型
     */
    fun send(sharedFlow: MutableSharedFlow<Any>, value: Any = 0) {
        sharedFlow.tryEmit(value)
    }

    fun send(key: String, value: Any = 0) {
        sharedFlow.tryEmit(key to value)
    }

    fun sendReplay(key: String, value: Any = 0) {
        sharedReplayFlow.tryEmit(key to value)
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
                // The key is sent together with the value, so a fast second send cannot change
                // which receiver accepts the value.
                val (sentKey, data) = it as Pair<*, *>
                if (sentKey == key) {
                    callback(data as Any)
                }
            }
        }
    }

    fun receiveReplay(key: String, callback: (data: Any) -> Unit) {
        CoroutineScope(Dispatchers.Main).launch {
            sharedReplayFlow.collect {
                val (sentKey, data) = it as Pair<*, *>
                if (sentKey == key) {
                    callback(data as Any)
                }
            }
        }
    }
}
