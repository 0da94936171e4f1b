/*
 * Room entity for MusicHistory rows: a name plus an id that Room generates on insert when left
 * null.
 */
package com.kd.jx.dao

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class MusicHistory(
    @PrimaryKey(autoGenerate = true)
    val id: Int? = null,
    @ColumnInfo
    val name: String? = null,
)
