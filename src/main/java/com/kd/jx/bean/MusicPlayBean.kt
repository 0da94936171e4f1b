package com.kd.jx.bean

/**
 * 音频播放
 */
data class MusicPlayBean(
    val endTime: Int,
    val position: Int
)
