/*
 * Keeps one shared list of activities that callers add and remove, so finishAll can finish every
 * listed activity that is not already finishing.
 */
package com.base.jx.utils

import android.app.Activity

object ActivityCollect {
    var activities: MutableList<Activity> = ArrayList()

    /**
     * 添加活动至ActivityCollect
     */
    fun addActivity(activity: Activity) {
        activities?.add(activity)
    }

    /**
     * 从ActivityCollect删除活动
     */
    fun removeActivity(activity: Activity) {
        activities?.remove(activity)
    }

    /**
     * 销毁ActivityCollect所有活动
     */
    fun finishAll() {
        activities?.forEach {
            if (!it.isFinishing)it.finish()
        }
    }
}
