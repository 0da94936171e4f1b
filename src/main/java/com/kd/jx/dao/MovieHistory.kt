package com.kd.jx.dao

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 影视历史数据库
 */
@Entity
data class MovieHistory(
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null,
    var name: String? = "",
)
