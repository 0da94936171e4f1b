package com.kd.jx

import androidx.room.RoomDatabase
import com.kd.jx.dao.MovieFavoritesDao
import com.kd.jx.dao.MovieHistoryDao
import com.kd.jx.dao.MovieRecordsDao

/**
 * Room database whose three DAOs are reached through App.db.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun movieFavoritesDao(): MovieFavoritesDao
    abstract fun movieHistoryDao(): MovieHistoryDao
    abstract fun movieRecordsDao(): MovieRecordsDao
}
