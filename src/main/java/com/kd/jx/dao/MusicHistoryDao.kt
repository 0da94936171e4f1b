/*
 * Room data-access interface for MusicHistory: reads whole rows or only names, inserts a row, and
 * deletes rows by name or clears the table.
 */
package com.kd.jx.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface MusicHistoryDao {

    @Query("select * from MusicHistory")
    fun getDataAll(): List<MovieHistory>
    @Query("select name from MusicHistory")
    fun getNameAll(): List<String>
    @Insert
    fun insert(musicHistory: MusicHistory)
    /**
     * name is not the key, so this removes every row carrying that name.
     */
    @Query("delete from MusicHistory where name=:name")
    fun deleteName(name: String)
    @Query("delete from MusicHistory")
    fun deleteTable()

}
