/*
 * Opens a local SQLite database with four text-only tables for movie and music history and
 * favorites. It offers small helpers that insert, delete, update and query any of these tables by
 * name. Each helper gets its database from the helper's getWritableDatabase or
 * getReadableDatabase, and the query helpers return open cursors to the caller.
 */
package com.kd.jx.sql;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class MySqlite extends SQLiteOpenHelper {
    
    private static final String databaseName = "Beginning.db";
    /**
     * Raising this version makes onUpgrade drop all four tables and recreate them empty.
     */
    private static final int databaseVersion = 1;
    
    public MySqlite(Context context) {
        super(context, databaseName, null, databaseVersion);
    }
    
    @Override
    public void onCreate(SQLiteDatabase db) {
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
        // Rows that existed before the upgrade are not carried over.
        onCreate(db);
    }
    
    public void insert(String table, ContentValues contentValues) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.insert(table, null, contentValues);
    }
    
    public void delete(String table, String key, String value) {
        SQLiteDatabase db = this.getWritableDatabase();
        // key goes into the clause text as a column name and only value is bound; every row where
        // that column equals value is removed.
        db.delete(table, key + "=?", new String[]{value});
    }
    
    public void deleteTable(String table) {
        SQLiteDatabase db = this.getWritableDatabase();
        // A null where clause deletes every row but keeps the table.
        db.delete(table, null, null);
    }
    
    public void update(String table, ContentValues contentValues, String key, String value) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.update(table, contentValues, key + "=?", new String[]{value});
    }
    
    public Cursor selectAll(String table) {
        SQLiteDatabase db = this.getReadableDatabase();
        return db.query(table, null, null, null, null, null, null, null);
    }
    
    public Cursor selectColumns(String table, String[] columns){
        SQLiteDatabase db = this.getReadableDatabase();
        return db.query(table, columns, null, null, null, null,  null, null);
    }
    
    public Cursor selectWhere(String table, String key, String value) {
        SQLiteDatabase db = this.getReadableDatabase();
        return db.query(table, null, key + "=?", new String[]{value}, null, null, null, null);
    }
    
    public Cursor selectOrderBy(String table, String key) {
        SQLiteDatabase db = this.getReadableDatabase();
        // Sorts all rows by the key column in descending order.
        return db.query(table, null, null, null, null, null, key + " desc", null);
    }
    
    public Cursor selectLimit(String table, int low, int high) {
        SQLiteDatabase db = this.getReadableDatabase();
        // SQLite reads "low, high" as offset low and row count high, so selectLimit(t, 10, 5)
        // returns rows 11 to 15.
        return db.query(table, null, null, null, null, null, null, low + ", " + high);
    }
    
    public boolean decide(String table, String key, String value) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query(table, new String[]{key}, key + "=?", new String[]{value}, null, null, null, null);
        // True when at least one row has key equal to value.
        return cursor.getCount() != 0;
    }
}
