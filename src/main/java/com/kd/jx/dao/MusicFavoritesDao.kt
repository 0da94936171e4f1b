/*
 * Room data-access interface for the MusicFavorites table: reads every row, inserts one, deletes
 * by id or clears the table, and reports whether an id is stored.
 */
package com.kd.jx.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface MusicFavoritesDao {

    @Query("select * from MusicFavorites")
    fun getDataAll(): List<MusicFavorites>
    @Insert
    fun insert(musicFavorites:MusicFavorites)
    @Query("delete from musicfavorites where id=:id")
    fun deleteId(id:Int)
    /**
     * The row count is returned as a Boolean, so any matching row gives true.
     */
    @Query("select count(*) from musicfavorites where id=:id")
    fun decideId(id:Int):Boolean
    @Query("delete from MusicFavorites")
    fun deleteTable()

}
