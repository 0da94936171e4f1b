package com.kd.jx.dao

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * 影视播放记录数据库
 */
@Entity(tableName = "MovieRecords", indices = [Index(value = ["link"], unique = true)])
data class MovieRecords(
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null,            // 自增id
    var vod_id: String? = null,     // 视频id
    var vod_name: String? = null,   // 视频名称
    var source_name: String? = null, // 视频来源
    var vod_pic: String? = null,    // 视频图片
    var link: String? = null,       // 解析接口链接
    var sitePosition: Int? = null,    // 播放选择
    var workPosition: Int? = null,    // 视频搜索选择位置
    var playPosition: Int? = null,     // 当前视频播放位置
    var updateTime: Long? = null,      // 更新时间
)
