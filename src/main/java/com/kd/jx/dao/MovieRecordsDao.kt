/*
 * Room DAO for MovieRecords playback records: insert, update, read all or by source, find by name
 * within a source, and delete.
 */
package com.kd.jx.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

/**
 * 影视播放记录数据库
 * 描述了对数据库的操作
 */
@Dao
interface MovieRecordsDao {
    /**
     * Because the link index is unique, a record with an existing link replaces the earlier row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(bean: MovieRecords)

    /**
     * The row is matched by its id primary key, so a record with a null id updates nothing.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(bean: MovieRecords)

    @Query("select * from MovieRecords")
    fun getDataAll(): List<MovieRecords>

    @Query("select * from MovieRecords where source_name= :sourceName")
    fun getNameID(sourceName: String?): MutableList<MovieRecords?>

    @Query("select * from MovieRecords where vod_name Like '%'||:vodName||'%' and source_name=:sourceName")
    fun getData(vodName: String?, sourceName: String?): MovieRecords?

    @Query("DELETE  FROM MovieRecords where id= :id")
    fun deleteId(id: Int?)

    @Query("DELETE  FROM MovieRecords")
    fun deleteTable()
}
