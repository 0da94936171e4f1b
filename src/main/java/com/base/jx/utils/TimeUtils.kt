/*
 * Runs callbacks on a java.util.Timer, either repeatedly or once after a delay, and counts retries
 * of an operation. The time field holds only the latest timer, and that is the one cancel stops.
 */
package com.base.jx.utils

import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TimeUtils {
    private var retryCount: Int = 0
    private var time: Timer? = null

    /**
     * 循环计时器
     * @param period Long
     * @param function Function0<Unit>
     */
    fun loopTimer(period: Long, function: () -> Unit) {
        time = Timer()
        time!!.schedule(object : TimerTask() {
            override fun run() {
                // Runs on the timer thread, first at once and then every period ms.
                function()
            }
        }, 0, period)
    }

    fun delayTimer(delay: Long, function: () -> Unit) {
        val timer = Timer()
        time = timer
        timer.schedule(object : TimerTask() {
            override fun run() {
                // Skipped if cancel has already cleared time. The callback itself is posted to the
                // main thread.
                if (time != null) {
                    CoroutineScope(Dispatchers.Main).launch {
                        function()
                    }
                    timer.cancel()
                }
            }
        }, delay)
    }

    /**
     * 取消计时
     */
    fun cancel() {
        time?.cancel()
        time = null
    }

    /**
     * 重试几次操作
     * @param count Int
     * @param retryFun Function0<Unit>
     * @param retryEndFun Function0<Unit>?
     */
    fun retryCountNum(count: Int, retryFun: () -> Unit, retryEndFun: (() -> Unit)? = null) {
        // With count 2, the first two calls run retryFun, and the third runs retryEndFun and
        // resets the counter to 0.
        if (retryCount < count) {
            retryCount++
            retryFun()
        } else {
            retryEndFun?.invoke()
            retryCount = 0
        }
    }

    /**
     * 重试重置
     */
    fun retryReset() {
        retryCount = 0
    }
}
