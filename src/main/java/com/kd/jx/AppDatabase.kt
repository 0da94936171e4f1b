/*
 * Declares the Room database at schema version 1, with no exported schema, holding the favorites,
 * history and records tables. App builds it once, and each abstract method returns the DAO for one
 * table.
 */
package com.kd.jx

import androidx.room.Database
import androidx.room.RoomDatabase
import com.kd.jx.dao.MovieFavorites
import com.kd.jx.dao.MovieFavoritesDao
import com.kd.jx.dao.MovieHistory
import com.kd.jx.dao.MovieHistoryDao
import com.kd.jx.dao.MovieRecords
import com.kd.jx.dao.MovieRecordsDao

@Database(entities = [MovieFavorites::class, MovieHistory::class, MovieRecords::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun movieFavoritesDao(): MovieFavoritesDao
    abstract fun movieHistoryDao(): MovieHistoryDao
    abstract fun movieRecordsDao(): MovieRecordsDao
}
