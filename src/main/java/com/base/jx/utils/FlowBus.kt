package com.base.jx.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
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
     * @param owner 接收方，销毁时停止接收
     * @param callback Function1<Any, Unit>
     */
    fun <T> receive(sharedFlow: MutableSharedFlow<T>, owner: LifecycleOwner, callback: (data: T) -> Unit) {
        collectUntilDestroyed(owner) {
            sharedFlow.collect {
                callback(it)
            }
        }
    }

    fun receive(key: String, owner: LifecycleOwner, callback: (data: Any) -> Unit) {
        collectUntilDestroyed(owner) {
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

    fun receiveReplay(key: String, owner: LifecycleOwner, callback: (data: Any) -> Unit) {
        collectUntilDestroyed(owner) {
            sharedReplayFlow.collect {
                val (sentKey, data) = it as Pair<*, *>
                if (sentKey == key) {
                    callback(data as Any)
                }
            }
        }
    }

    /**
     * Collects on the main thread until the owner is destroyed, so a closed screen is neither
     * called back nor kept.
     */
    private fun collectUntilDestroyed(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit) {
        val job = CoroutineScope(Dispatchers.Main).launch(block = block)
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) job.cancel()
        })
    }
}
