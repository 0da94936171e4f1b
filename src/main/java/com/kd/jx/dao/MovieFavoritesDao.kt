/*
 * Room DAO for the MovieFavorites table: insert, read all or by source title, find one by name
 * within a source, and delete.
 */
package com.kd.jx.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * 影视收藏数据库
 * 描述了对数据库的操作
 */
@Dao

interface MovieFavoritesDao {
    /**
     * Because the link index is unique, saving a favourite with an existing link replaces the old
     * row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(movieFavorites: MovieFavorites)

    @Query("select * from MovieFavorites")
    fun getDataAll(): List<MovieFavorites>

    @Query("select * from MovieFavorites where title= :sourceName")
    fun getNameID(sourceName: String?): List<MovieFavorites>

    /**
     * Matches vod_name as a substring. If several rows match, the first is returned; if none
     * match, the result is null.
     */
    @Query("select * from MovieFavorites where vod_name Like '%'||:vodName||'%' and title=:sourceName")
    fun getData(vodName: String?, sourceName: String?): MovieFavorites?

    @Query("DELETE  FROM MovieFavorites where id= :id")
    fun deleteId(id: Int?)

    @Query("DELETE  FROM MovieFavorites")
    fun deleteTable()
}
