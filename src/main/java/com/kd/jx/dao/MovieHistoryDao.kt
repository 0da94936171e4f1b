/*
 * Room DAO for MovieHistory, a list of saved names that can be added, listed and removed.
 */
package com.kd.jx.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * 影视历史数据库
 * 描述了对数据库的操作
 */
@Dao
interface MovieHistoryDao {
    /**
     * Name has no unique index, so inserting the same name again adds another row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(movieHistory: MovieHistory)

    @Query("select * from MovieHistory")
    fun getDataAll(): MutableList<MovieHistory?>

    /**
     * Removes every row with this name, including duplicates.
     */
    @Query("DELETE  FROM MovieHistory WHERE name =:name")
    fun deleteName(name: String?)

    @Query("DELETE  FROM MovieHistory")
    fun deleteTable()

    @Query("select name from MovieHistory")
    fun getNameAll(): MutableList<String?>


}
