/*
 * Stores and reads MovieRecords rows in the MovieRecords SQLite table through Room, implementing
 * the MovieRecordsDao interface. The constructor builds four reusable SQL helpers on one
 * RoomDatabase: an insert adapter, an update adapter keyed on id, and two shared delete
 * statements. Each write runs its helper inside a transaction, so a failure rolls the change back.
 * Each read binds its arguments to a pooled query, walks the cursor, and copies all ten columns
 * into a new MovieRecords, turning SQL NULL into a Java null. Every call blocks the calling
 * thread, and each statement or cursor it takes is released in a finally block.
 */
package com.kd.jx.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class MovieRecordsDao_Impl implements MovieRecordsDao {
  /**
   * Every helper below is built on this one instance, and each transaction and query in this class
   * runs against it.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT used by insert(); as a shared statement, its SQL is compiled once
   * and reused across calls.
   */
  private final EntityInsertionAdapter<MovieRecords> __insertionAdapterOfMovieRecords;

  /**
   * Binds the id-keyed UPDATE used by update(); handle() executes it and returns the affected row
   * count, which update() ignores.
   */
  private final EntityDeletionOrUpdateAdapter<MovieRecords> __updateAdapterOfMovieRecords;

  /**
   * Reusable DELETE by id, acquired and released around each deleteId call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteId;

  /**
   * Reusable DELETE with no WHERE clause, which deleteTable uses to empty the table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTable;

  /**
   * All helpers are created here, but their SQL is compiled only when first acquired, so a bad
   * table or column name shows up on first use, not at construction.
   */
  public MovieRecordsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMovieRecords = new EntityInsertionAdapter<MovieRecords>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation stops this statement and throws, and the
        // transaction in insert() then rolls back. Placeholders 1 to 10 follow this column list in
        // order, and bind() must keep that order.
        return "INSERT OR ABORT INTO `MovieRecords` (`id`,`vod_id`,`vod_name`,`source_name`,`vod_pic`,`link`,`sitePosition`,`workPosition`,`playPosition`,`updateTime`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MovieRecords value) {
        // Each getter is checked because a boxed null cannot be passed to bindLong or bindString,
        // so SQL NULL is bound instead. The index must match the column position in createQuery;
        // for example, vod_pic is the fifth column, so it goes to index 5.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getVod_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVod_id());
        }
        if (value.getVod_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVod_name());
        }
        if (value.getSource_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSource_name());
        }
        if (value.getVod_pic() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVod_pic());
        }
        if (value.getLink() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLink());
        }
        if (value.getSitePosition() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getSitePosition());
        }
        if (value.getWorkPosition() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getWorkPosition());
        }
        if (value.getPlayPosition() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getPlayPosition());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(10);
        } else {
          // updateTime is bound as a long, matching the Long read back by the queries below. The
          // other numeric fields are Integer values widened to long.
          stmt.bindLong(10, value.getUpdateTime());
        }
      }
    };
    this.__updateAdapterOfMovieRecords = new EntityDeletionOrUpdateAdapter<MovieRecords>(__db) {
      @Override
      public String createQuery() {
        // The record's own id appears twice, as the new value of id in SET and as the key in
        // WHERE. The row therefore keeps its id while every other column is overwritten, nulls
        // included. A null id gives WHERE id = NULL, which matches no row, so nothing changes and
        // no error is raised.
        return "UPDATE OR ABORT `MovieRecords` SET `id` = ?,`vod_id` = ?,`vod_name` = ?,`source_name` = ?,`vod_pic` = ?,`link` = ?,`sitePosition` = ?,`workPosition` = ?,`playPosition` = ?,`updateTime` = ? WHERE `id` = ?";
      }

      // Parameters 1 to 10 repeat the insert binding exactly; only the WHERE parameter at the end
      // is added.
      @Override
      public void bind(SupportSQLiteStatement stmt, MovieRecords value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getVod_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVod_id());
        }
        if (value.getVod_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVod_name());
        }
        if (value.getSource_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSource_name());
        }
        if (value.getVod_pic() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVod_pic());
        }
        if (value.getLink() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLink());
        }
        if (value.getSitePosition() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getSitePosition());
        }
        if (value.getWorkPosition() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getWorkPosition());
        }
        if (value.getPlayPosition() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getPlayPosition());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getUpdateTime());
        }
        // Index 11 is the WHERE placeholder. It reads the same getId() as index 1, so the key and
        // the written id always agree.
        if (value.getId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is bound on each deleteId call.
        final String _query = "DELETE FROM MovieRecords where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MovieRecords";
        return _query;
      }
    };
  }

  @Override
  public void insert(final MovieRecords bean) {
    // Fails fast if this thread is inside a suspending transaction, where blocking calls like this
    // one are not allowed.
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction, or joins one the caller already opened.
    // endTransaction commits only if setTransactionSuccessful was reached, so an exception from
    // the insert rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMovieRecords.insert(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final MovieRecords bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matching zero rows is not an error. A record whose id is not in the table is left unsaved
      // without any signal to the caller.
      __updateAdapterOfMovieRecords.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteId(final Integer id) {
    __db.assertNotSuspendingTransaction();
    // acquire returns the shared compiled statement, or a new one if another caller holds it. It
    // must be paired with the release in the finally block below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteId.acquire();
    int _argIndex = 1;
    // A null id binds SQL NULL, and id = NULL is never true, so the call deletes nothing.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // Binding happens before the transaction begins; only the execution runs inside it, and its
      // affected-row count is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, even on failure, so the next call can reuse the
      // statement instead of compiling another.
      __preparedStmtOfDeleteId.release(_stmt);
    }
  }

  @Override
  public void deleteTable() {
    __db.assertNotSuspendingTransaction();
    // This statement has no parameters, so nothing is bound between acquire and execution.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTable.acquire();
    __db.beginTransaction();
    try {
      // Removes every row in one statement; the table itself stays in place.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTable.release(_stmt);
    }
  }

  /**
   * Loads every row into memory in one pass, so the size of the list grows with the table.
   */
  @Override
  public List<MovieRecords> getDataAll() {
    // There is no ORDER BY, so rows come back in whatever order SQLite scans them, and callers
    // cannot rely on that order.
    final String _sql = "SELECT * FROM MovieRecords";
    // Pooled query object sized for zero arguments. It goes back to the pool in the finally block
    // and must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread, without copying the cursor and with no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws here
      // rather than producing half-filled objects.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVodId = CursorUtil.getColumnIndexOrThrow(_cursor, "vod_id");
      final int _cursorIndexOfVodName = CursorUtil.getColumnIndexOrThrow(_cursor, "vod_name");
      final int _cursorIndexOfSourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "source_name");
      final int _cursorIndexOfVodPic = CursorUtil.getColumnIndexOrThrow(_cursor, "vod_pic");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfSitePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "sitePosition");
      final int _cursorIndexOfWorkPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "workPosition");
      final int _cursorIndexOfPlayPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "playPosition");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      // Preallocates for the row count. An empty table gives an empty list, never null.
      final List<MovieRecords> _result = new ArrayList<MovieRecords>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once, the first one
      // included.
      while(_cursor.moveToNext()) {
        final MovieRecords _item;
        _item = new MovieRecords();
        final Integer _tmpId;
        // Each column is checked for NULL before reading, because getInt returns 0 for NULL.
        // Without the check, a NULL id would become 0 instead of a null Integer.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpVod_id;
        if (_cursor.isNull(_cursorIndexOfVodId)) {
          _tmpVod_id = null;
        } else {
          _tmpVod_id = _cursor.getString(_cursorIndexOfVodId);
        }
        _item.setVod_id(_tmpVod_id);
        final String _tmpVod_name;
        if (_cursor.isNull(_cursorIndexOfVodName)) {
          _tmpVod_name = null;
        } else {
          _tmpVod_name = _cursor.getString(_cursorIndexOfVodName);
        }
        _item.setVod_name(_tmpVod_name);
        final String _tmpSource_name;
        if (_cursor.isNull(_cursorIndexOfSourceName)) {
          _tmpSource_name = null;
        } else {
          _tmpSource_name = _cursor.getString(_cursorIndexOfSourceName);
        }
        _item.setSource_name(_tmpSource_name);
        final String _tmpVod_pic;
        if (_cursor.isNull(_cursorIndexOfVodPic)) {
          _tmpVod_pic = null;
        } else {
          _tmpVod_pic = _cursor.getString(_cursorIndexOfVodPic);
        }
        _item.setVod_pic(_tmpVod_pic);
        final String _tmpLink;
        if (_cursor.isNull(_cursorIndexOfLink)) {
          _tmpLink = null;
        } else {
          _tmpLink = _cursor.getString(_cursorIndexOfLink);
        }
        _item.setLink(_tmpLink);
        final Integer _tmpSitePosition;
        if (_cursor.isNull(_cursorIndexOfSitePosition)) {
          _tmpSitePosition = null;
        } else {
          _tmpSitePosition = _cursor.getInt(_cursorIndexOfSitePosition);
        }
        _item.setSitePosition(_tmpSitePosition);
        final Integer _tmpWorkPosition;
        if (_cursor.isNull(_cursorIndexOfWorkPosition)) {
          _tmpWorkPosition = null;
        } else {
          _tmpWorkPosition = _cursor.getInt(_cursorIndexOfWorkPosition);
        }
        _item.setWorkPosition(_tmpWorkPosition);
        final Integer _tmpPlayPosition;
        if (_cursor.isNull(_cursorIndexOfPlayPosition)) {
          _tmpPlayPosition = null;
        } else {
          _tmpPlayPosition = _cursor.getInt(_cursorIndexOfPlayPosition);
        }
        _item.setPlayPosition(_tmpPlayPosition);
        // updateTime is read with getLong, unlike the Integer columns, so a value beyond the int
        // range is kept whole.
        final Long _tmpUpdateTime;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime = null;
        } else {
          _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        }
        _item.setUpdateTime(_tmpUpdateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on both a normal return and an
      // exception. Closing the cursor first keeps the query alive until the cursor is done.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MovieRecords getData(final String vod_name, final String source_name) {
    // Both arguments must match exactly. A null argument binds NULL, which equals nothing in SQL,
    // so it finds no record.
    final String _sql = "select * from MovieRecords where vod_name = ? and source_name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (vod_name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vod_name);
    }
    // Placeholder 2 binds source_name, following the order of the question marks in the SQL.
    _argIndex = 2;
    if (source_name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, source_name);
    }
    // Arguments are bound before this check, so the pooled query is already filled when a
    // suspending transaction causes a throw here.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVodId = CursorUtil.getColumnIndexOrThrow(_cursor, "vod_id");
      final int _cursorIndexOfVodName = CursorUtil.getColumnIndexOrThrow(_cursor, "vod_name");
      final int _cursorIndexOfSourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "source_name");
      final int _cursorIndexOfVodPic = CursorUtil.getColumnIndexOrThrow(_cursor, "vod_pic");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfSitePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "sitePosition");
      final int _cursorIndexOfWorkPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "workPosition");
      final int _cursorIndexOfPlayPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "playPosition");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final MovieRecords _result;
      // Only the first matching row is mapped. If several records share the same vod_name and
      // source_name, the rest are ignored, and with no ORDER BY it is not fixed which one comes
      // first.
      if(_cursor.moveToFirst()) {
        _result = new MovieRecords();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpVod_id;
        if (_cursor.isNull(_cursorIndexOfVodId)) {
          _tmpVod_id = null;
        } else {
          _tmpVod_id = _cursor.getString(_cursorIndexOfVodId);
        }
        _result.setVod_id(_tmpVod_id);
        final String _tmpVod_name;
        if (_cursor.isNull(_cursorIndexOfVodName)) {
          _tmpVod_name = null;
        } else {
          _tmpVod_name = _cursor.getString(_cursorIndexOfVodName);
        }
        _result.setVod_name(_tmpVod_name);
        final String _tmpSource_name;
        if (_cursor.isNull(_cursorIndexOfSourceName)) {
          _tmpSource_name = null;
        } else {
          _tmpSource_name = _cursor.getString(_cursorIndexOfSourceName);
        }
        _result.setSource_name(_tmpSource_name);
        final String _tmpVod_pic;
        if (_cursor.isNull(_cursorIndexOfVodPic)) {
          _tmpVod_pic = null;
        } else {
          _tmpVod_pic = _cursor.getString(_cursorIndexOfVodPic);
        }
        _result.setVod_pic(_tmpVod_pic);
        final String _tmpLink;
        if (_cursor.isNull(_cursorIndexOfLink)) {
          _tmpLink = null;
        } else {
          _tmpLink = _cursor.getString(_cursorIndexOfLink);
        }
        _result.setLink(_tmpLink);
        final Integer _tmpSitePosition;
        if (_cursor.isNull(_cursorIndexOfSitePosition)) {
          _tmpSitePosition = null;
        } else {
          _tmpSitePosition = _cursor.getInt(_cursorIndexOfSitePosition);
        }
        _result.setSitePosition(_tmpSitePosition);
        final Integer _tmpWorkPosition;
        if (_cursor.isNull(_cursorIndexOfWorkPosition)) {
          _tmpWorkPosition = null;
        } else {
          _tmpWorkPosition = _cursor.getInt(_cursorIndexOfWorkPosition);
        }
        _result.setWorkPosition(_tmpWorkPosition);
        final Integer _tmpPlayPosition;
        if (_cursor.isNull(_cursorIndexOfPlayPosition)) {
          _tmpPlayPosition = null;
        } else {
          _tmpPlayPosition = _cursor.getInt(_cursorIndexOfPlayPosition);
        }
        _result.setPlayPosition(_tmpPlayPosition);
        final Long _tmpUpdateTime;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime = null;
        } else {
          _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        }
        _result.setUpdateTime(_tmpUpdateTime);
      } else {
        // No match gives null, so callers must check the result before using it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MovieRecords> getNameID(final String source_name) {
    // Returns every record for one source. A null source_name matches nothing and gives an empty
    // list.
    final String _sql = "SELECT * FROM MovieRecords where source_name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (source_name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, source_name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVodId = CursorUtil.getColumnIndexOrThrow(_cursor, "vod_id");
      final int _cursorIndexOfVodName = CursorUtil.getColumnIndexOrThrow(_cursor, "vod_name");
      final int _cursorIndexOfSourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "source_name");
      final int _cursorIndexOfVodPic = CursorUtil.getColumnIndexOrThrow(_cursor, "vod_pic");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfSitePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "sitePosition");
      final int _cursorIndexOfWorkPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "workPosition");
      final int _cursorIndexOfPlayPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "playPosition");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final List<MovieRecords> _result = new ArrayList<MovieRecords>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MovieRecords _item;
        _item = new MovieRecords();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpVod_id;
        if (_cursor.isNull(_cursorIndexOfVodId)) {
          _tmpVod_id = null;
        } else {
          _tmpVod_id = _cursor.getString(_cursorIndexOfVodId);
        }
        _item.setVod_id(_tmpVod_id);
        final String _tmpVod_name;
        if (_cursor.isNull(_cursorIndexOfVodName)) {
          _tmpVod_name = null;
        } else {
          _tmpVod_name = _cursor.getString(_cursorIndexOfVodName);
        }
        _item.setVod_name(_tmpVod_name);
        final String _tmpSource_name;
        if (_cursor.isNull(_cursorIndexOfSourceName)) {
          _tmpSource_name = null;
        } else {
          _tmpSource_name = _cursor.getString(_cursorIndexOfSourceName);
        }
        _item.setSource_name(_tmpSource_name);
        final String _tmpVod_pic;
        if (_cursor.isNull(_cursorIndexOfVodPic)) {
          _tmpVod_pic = null;
        } else {
          _tmpVod_pic = _cursor.getString(_cursorIndexOfVodPic);
        }
        _item.setVod_pic(_tmpVod_pic);
        final String _tmpLink;
        if (_cursor.isNull(_cursorIndexOfLink)) {
          _tmpLink = null;
        } else {
          _tmpLink = _cursor.getString(_cursorIndexOfLink);
        }
        _item.setLink(_tmpLink);
        final Integer _tmpSitePosition;
        if (_cursor.isNull(_cursorIndexOfSitePosition)) {
          _tmpSitePosition = null;
        } else {
          _tmpSitePosition = _cursor.getInt(_cursorIndexOfSitePosition);
        }
        _item.setSitePosition(_tmpSitePosition);
        final Integer _tmpWorkPosition;
        if (_cursor.isNull(_cursorIndexOfWorkPosition)) {
          _tmpWorkPosition = null;
        } else {
          _tmpWorkPosition = _cursor.getInt(_cursorIndexOfWorkPosition);
        }
        _item.setWorkPosition(_tmpWorkPosition);
        final Integer _tmpPlayPosition;
        if (_cursor.isNull(_cursorIndexOfPlayPosition)) {
          _tmpPlayPosition = null;
        } else {
          _tmpPlayPosition = _cursor.getInt(_cursorIndexOfPlayPosition);
        }
        _item.setPlayPosition(_tmpPlayPosition);
        final Long _tmpUpdateTime;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime = null;
        } else {
          _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        }
        _item.setUpdateTime(_tmpUpdateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Every column maps directly to Integer, Long or String, so no type converters are needed and
   * the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
