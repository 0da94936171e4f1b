/*
 * Extends the danmaku engine's TextData with nullable ids and a click count starting at zero.
 */
package com.kd.jx.bean

import com.bytedance.danmaku.render.engine.render.draw.text.TextData

data class DanmakuTextBean(
    val danmaku_id: Int? = null,
    var user_id: Int? = null,
    var clickNum: Int = 0
) :  TextData()
