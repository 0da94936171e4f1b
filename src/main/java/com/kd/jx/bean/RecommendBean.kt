package com.kd.jx.bean

/**
 * 推荐分组：标题与影片
 */
data class RecommendBean(
    val title: String?,
    val subject: List<MPopularBean.Subject>?,
)
