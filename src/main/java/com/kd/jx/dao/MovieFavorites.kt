package com.kd.jx.dao

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * 影视收藏数据库
 */
@Entity(tableName = "MovieFavorites", indices = [Index(value = ["link"], unique = true)])
data class MovieFavorites(
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null,            // 自增id
    var vod_id: String? = null,     // 视频id
    var vod_name: String? = null,   // 视频名称
    var vod_pic: String? = null,    // 视频图片
    var vod_remarks: String? = null,   // 视频从数
    var vod_year: String? = null,   // 视频年份
    var vod_class: String? = null,  // 视频类型
    var vod_actor: String? = null,  // 视频主演
    var vod_blurb: String? = null,  // 视频简介
    var title: String? = null,      // 视频来源名称
    var link: String? = null,       // 解析接口链接 -- 不重复项
)
