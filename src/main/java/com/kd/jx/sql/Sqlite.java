package com.kd.jx.sql;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens BeginningActivity.db and exposes table-name-based helpers; each call gets the database
 * from the helper and never closes it.
 */
public class Sqlite extends SQLiteOpenHelper {

    private static final String databaseName = "BeginningActivity.db";

    /**
     * Raising this runs onUpgrade, which drops all four tables and their data.
     */
    private static final int databaseVersion = 1;

    public Sqlite(Context context) {

        super(context, databaseName,  null, databaseVersion);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // Every column is text and no table has a key, so duplicate rows are allowed.
        db.execSQL("create table movie_history(name text)");

        db.execSQL("create table movie_favorites(web text,img text,title text,link text,video text)");

        db.execSQL("create table music_history(name text)");

        db.execSQL("create table music_favorites(id text,image text,title text,author text)");

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        db.execSQL("DROP TABLE IF EXISTS movie_history");

        db.execSQL("DROP TABLE IF EXISTS movie_favorites");

        db.execSQL("DROP TABLE IF EXISTS music_history");

        db.execSQL("DROP TABLE IF EXISTS music_favorites");

        // Recreates the schema after the drops so the tables exist again.
        onCreate(db);
    }

    /**
     * @description 新增数据
     * @param table 新增数据的表
     * @param values 插入的字段与数据
     * */
    public void insert(String table, ContentValues values) {

        SQLiteDatabase db = this.getWritableDatabase();

        db.insert(table,null, values);
    }

    /**
     * @description 删除数据
     * @param table 所要删除数据的表
     * @param where 删除数据的唯一条件
     * @param values 删除数据的满足条件的数据
     * */
    public void delete(String table,String where,String values) {

        SQLiteDatabase db = this.getWritableDatabase();

        // Only value is bound as an argument; table and where are placed into the SQL text as
        // given. Deletes every row that matches, not just one.
        db.delete(table, where + "=?", new String[]{values});
    }

    /**
     * @description 清空指定表
     * @param table 所要清空的表
     * */
    public void deleteTable(String table) {

        SQLiteDatabase db = this.getWritableDatabase();

        // A null where clause deletes all rows but keeps the table.
        db.delete(table,null,null);
    }

    /**
     * @description 修改数据
     * @param table 所要修改数据的表
     * @param values 所要修改的字段与数据
     * @param where 修改数据的唯一条件
     * @param value 修改字段满足条件的数据
     * */
    public void update(String table, ContentValues values,String where, String value) {

        SQLiteDatabase db = this.getWritableDatabase();

        // Updates every matching row.
        db.update(table, values, where + "=?", new String[]{value});
    }

    /**
     * @description 查询所有数据
     * @param table 所要查询数据的表
     * */
    public Cursor selectAll(String table) {

        SQLiteDatabase db = this.getReadableDatabase();

        // The caller owns the returned cursor and must close it.
        return db.query(table, null, null, null, null, null, null, null);
    }

    /**
     * @description 查询指定字段的数据
     * @param table 所要查询数据的表
     * @param columns 所要查询的字段
     * */
    public Cursor selectColumns(String table,String[] columns) {

        SQLiteDatabase db = this.getReadableDatabase();

        return db.query(table, columns, null, null, null, null, null, null);
    }

    /**
     * @description 按条件查询数据
     * @param table 所要查询数据的表
     * @param where 查询数据的唯一条件
     * @param values 查询数据的满足条件的数据
     * */
    public Cursor selectWhere(String table,String where,String values) {

        SQLiteDatabase db = this.getReadableDatabase();

        return db.query(table, null, where + "=?", new String[]{values}, null, null, null, null);
    }

    /**
     * @description 查询所有数据
     * @param table 所要查询数据的表
     * @param columns 所要根据降序排列的字段名
     * */
    public Cursor selectOrderBy(String table,String columns) {

        SQLiteDatabase db = this.getReadableDatabase();

        // Sorts descending by the given column name, e.g. "name" becomes "name desc".
        return db.query(table, null, null, null, null, null, columns + " desc", null);
    }

    /**
     * @description 按条数查询数据
     * @param table 所要查询数据的表
     * @param number 查询的起始位置
     * @param count 所每页的条目数
     * */
    public Cursor selectLimit(String table,int number,int count) {

        SQLiteDatabase db = this.getReadableDatabase();

        // number is the offset and count is the row limit, e.g. 20 and 10 give "20, 10", which
        // returns rows 21 to 30.
        return db.query(table,null,null,null,null,null,null,number + ", " + count);
    }

    /**
     * @description 是否有符合条件的数据
     * @param table 判定表
     * @param where 判定唯一条件的字段
     * @param value 满足判定的该字段数据
     * @return 是否有数据
     * */
    public boolean decide(String table,String where,String value) {

        SQLiteDatabase db = this.getReadableDatabase();

        // Selects only the where column, which is enough to count matches.
        Cursor cursor =  db.query(table,new String[]{where},where + "=?",new String[]{value},null,null,null,null);

        // The cursor is not closed here.
        return cursor.getCount() != 0;
    }
}
