/*
 * Stores and queries language choices per contact number in the LanguageSelectionReq table through
 * Room. An insertion adapter writes lists of LanguageItem rows, and a shared UPDATE marks one
 * title as selected by rewriting the isLangSelected flag on every row. Reads count rows, list rows
 * or fetch the selected subtitle for a contact; each acquires a pooled query, binds its arguments,
 * then closes the cursor and releases the query in a finally block. Writes run in their own
 * transaction, which commits only if the statement finishes without throwing.
 */
package app.dao;

import android.database.Cursor;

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

import entity.LanguageItem;

public final class LanguageSelectionDaoImpl implements LanguageDao {
  /**
   * Shared by the adapter and statements below; every query and transaction here runs on it.
   */
  public final RoomDatabase database;

  /**
   * Used by insertAll, one bound LanguageItem per execution.
   */
  public final EntityInsertionAdapter<LanguageItem> selectionInserter;

  public final SharedSQLiteStatement selectionStatusUpdater;

  /**
   * Compiled once and reused by updateSelectionByTitle; acquire and release are paired there.
   */
  public final SharedSQLiteStatement selectionResetStatement;

  public LanguageSelectionDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.selectionInserter = new EntityInsertionAdapter<LanguageItem>(database) {
      @Override
      public String createQuery() {
        // nullif stores an id of 0 as NULL rather than 0, and OR REPLACE deletes a row that
        // clashes on a key before writing the new one.
        return "INSERT OR REPLACE INTO `LanguageSelectionReq` (`id`,`ContactNo`,`Title`,`Subtitle`,`LanguageCode`,`isLangSelected`,`isSelected`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final LanguageItem entity) {
        // Parameter positions follow the column list, 1 id through 7 isSelected; string fields
        // take an explicit NULL branch because bindString does not accept null.
        statement.bindLong(1, entity.id);
        if (entity.contactNo == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.contactNo);
        }
        if (entity.title == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.title);
        }
        if (entity.subtitle == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.subtitle);
        }
        if (entity.languageCode == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.languageCode);
        }
        // isLangSelected is already an int and goes in as is; isSelected is a boolean, so it is
        // stored as 1 for true and 0 for false, matching the != 0 read in getSelectionsByContact.
        statement.bindLong(6, entity.isLangSelected);
        final int _tmp = entity.isSelected ? 1 : 0;
        statement.bindLong(7, _tmp);
      }
    };
    this.selectionStatusUpdater = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE LanguageSelectionReq SET isLangSelected = ? WHERE ContactNo =? AND Subtitle =?";
        return _query;
      }
    };
    this.selectionResetStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is rewritten: with titles A, B and C and argument B, row B
        // gets 1 and rows A and C get 0. A null title makes Title=? never true, so every row gets
        // 0.
        final String _query = "UPDATE LanguageSelectionReq SET isLangSelected = (CASE WHEN Title=? THEN 1 ELSE 0 END)";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<LanguageItem> langSelection) {
    this.database.assertNotSuspendingTransaction();
    // One transaction for the whole list: an exception on any element skips
    // setTransactionSuccessful, and endTransaction then rolls back the rows already inserted; an
    // empty list commits nothing.
    this.database.beginTransaction();
    try {
      this.selectionInserter.insert(langSelection);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public int updateSelectionByTitle(final String title) {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.selectionResetStatement.acquire();
    if (title == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, title);
    }
    try {
      this.database.beginTransaction();
      try {
        // Number of rows changed, which is the whole table because the statement has no filter;
        // endTransaction in the finally still runs before the value reaches the caller.
        final int _result = _stmt.executeUpdateDelete();
        this.database.setTransactionSuccessful();
        return _result;
      } finally {
        this.database.endTransaction();
      }
    } finally {
      this.selectionResetStatement.release(_stmt);
    }
  }

  @Override
  public int countByContactNo(final String contactNo) {
    // COUNT(*) always yields one row, so the 0 fallback only covers an empty cursor; a null
    // contactNo matches nothing, since ContactNo = NULL is never true.
    final String _sql = "SELECT COUNT(*) FROM LanguageSelectionReq WHERE ContactNo =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (contactNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactNo);
    }
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LanguageItem> getSelectionsByContact(final String contactNo) {
    // Every row for the contact, in whatever order SQLite returns them; no match gives an empty
    // list.
    final String _sql = "SELECT * FROM LanguageSelectionReq WHERE ContactNo =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (contactNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactNo);
    }
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      // Indexes resolved once; a column absent from the result makes getColumnIndexOrThrow throw
      // before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfContactNo = CursorUtil.getColumnIndexOrThrow(_cursor, "ContactNo");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "Title");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "Subtitle");
      final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "LanguageCode");
      final int _cursorIndexOfIsLangSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isLangSelected");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      // The capacity is only a size hint from the row count; rows are appended in cursor order.
      final List<LanguageItem> _result = new ArrayList<LanguageItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LanguageItem _item;
        _item = new LanguageItem();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfContactNo)) {
          _item.contactNo = null;
        } else {
          _item.contactNo = _cursor.getString(_cursorIndexOfContactNo);
        }
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item.title = null;
        } else {
          _item.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
          _item.subtitle = null;
        } else {
          _item.subtitle = _cursor.getString(_cursorIndexOfSubtitle);
        }
        if (_cursor.isNull(_cursorIndexOfLanguageCode)) {
          _item.languageCode = null;
        } else {
          _item.languageCode = _cursor.getString(_cursorIndexOfLanguageCode);
        }
        _item.isLangSelected = _cursor.getInt(_cursorIndexOfIsLangSelected);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        _item.isSelected = _tmp != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first column of the first matching row, or 0 when no row matches.
  @Override
  public int countBySelectedStatus(final int isLangSelected) {
    final String _sql = "SELECT * FROM LanguageSelectionReq WHERE isLangSelected=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound as an integer; 1 matches rows marked by updateSelectionByTitle, 0 the unmarked ones.
    _statement.bindLong(_argIndex, isLangSelected);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getSubtitleByContact(final String contactNo, final int isLangSelected) {
    // Both the contact and the flag must match; with several matches the query sets no order, so
    // which Subtitle comes back is not fixed.
    final String _sql = "SELECT LanguageSelectionReq.Subtitle FROM LanguageSelectionReq WHERE ContactNo =? AND isLangSelected=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (contactNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactNo);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, isLangSelected);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final String _result;
      // No matching row and a stored NULL Subtitle both return null, so the caller cannot tell
      // them apart.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countContactRows(final String contactNo) {
    // COUNT of ContactNo skips NULLs, but the WHERE already excludes them, so this gives the same
    // number as countByContactNo.
    final String _sql = "SELECT COUNT(LanguageSelectionReq.ContactNo) FROM LanguageSelectionReq WHERE ContactNo =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (contactNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactNo);
    }
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty since the fields bind as plain longs and strings and the boolean is converted inline.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
