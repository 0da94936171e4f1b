package com.kd.jx.bean

/**
 * 搜索数据
 */
data class MovieListBean(
    val title: String?,
    val web: String?,
    val img: String?,
    val id: String? = null,
)
