/*
 * Implements LanguageDao with Room over the LanguageSelectionReq table. It maps languageCode to
 * ContactNo, languageName to Title, displayName to Subtitle, localName to LanguageCode and status
 * to isLangSelected. Bulk inserts go through one insertion adapter, and updateSelectionByTitle
 * reuses a shared compiled UPDATE. Every other method acquires a pooled one-shot query, reads
 * either one value or all rows from the cursor, and releases both in finally. Selection state
 * lives in isLangSelected: updateSelectionByTitle rewrites it for the whole table, while
 * getSelectedSubtitle and getIdBySelectedState filter on it.
 */
package com.galnelix.com.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galnelix.com.database.entity.LanguageSelectionReq;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LanguageDao_Impl implements LanguageDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<LanguageSelectionReq> __insertionAdapterOfLanguageSelectionReq;

  // Shared compiled UPDATE; each call acquires it, binds the title, and releases it after the
  // transaction.
  public final SharedSQLiteStatement __preparedStmtOfUpdateSelectionByTitle;

  public LanguageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLanguageSelectionReq = new EntityInsertionAdapter<LanguageSelectionReq>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) lets an id of 0 get a table-assigned key, while a nonzero id replaces the
        // row with that id.
        // The table's isSelected column is NOT NULL, so it takes the selection status too.
        return "INSERT OR REPLACE INTO `LanguageSelectionReq` (`id`,`ContactNo`,`Title`,`Subtitle`,`LanguageCode`,`isLangSelected`,`isSelected`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LanguageSelectionReq value) {
        // Parameters follow the column list, and null strings are bound as SQL NULL.
        stmt.bindLong(1, value.id);
        if (value.languageCode == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.languageCode);
        }
        if (value.languageName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.languageName);
        }
        if (value.displayName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.displayName);
        }
        if (value.localName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.localName);
        }
        // Parameters 6 and 7 both receive status, but getByContactNo reads back only
        // isLangSelected.
        stmt.bindLong(6, value.status);
        stmt.bindLong(7, value.status);
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE LanguageSelectionReq SET isLangSelected = ? WHERE ContactNo =? AND Subtitle =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSelectionByTitle = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row across all contacts gets 1 if its Title equals
        // the argument and 0 otherwise.
        final String _query = "UPDATE LanguageSelectionReq SET isLangSelected = (CASE WHEN Title=? THEN 1 ELSE 0 END)";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<LanguageSelectionReq> languagelist) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure on any element also rolls back
      // the ones before it.
      __insertionAdapterOfLanguageSelectionReq.insert(languagelist);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateSelectionByTitle(String title) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSelectionByTitle.acquire();
    int _argIndex = 1;
    // With a null title, Title = NULL is never true, so every row ends with 0.
    if (title == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, title);
    }
    __db.beginTransaction();
    try {
      // The count covers every row the UPDATE touched, meaning the whole table, not just rows set
      // to 1. For example, rows titled A, B and C updated with title B end as 0, 1 and 0, and the
      // method returns 3.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSelectionByTitle.release(_stmt);
    }
  }

  @Override
  public String getSelectedSubtitle(String contactNo, int status) {
    // Returns the Subtitle of the first matching row only. It gives null when nothing matches, and
    // also when that row's Subtitle is NULL.
    final String _sql = "SELECT LanguageSelectionReq.Subtitle FROM LanguageSelectionReq WHERE ContactNo =? AND isLangSelected=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // ContactNo = NULL is never true, so a null contactNo finds no row and yields null.
    if (contactNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactNo);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, status);
    __db.assertNotSuspendingTransaction();
    Cursor cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(cursor.moveToFirst()) {
        _result = cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countByContactNo(String contactNo) {
    final String _sql = "SELECT COUNT(*) FROM LanguageSelectionReq WHERE ContactNo =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null contactNo matches no row, so the count is 0.
    if (contactNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactNo);
    }
    __db.assertNotSuspendingTransaction();
    Cursor cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(cursor.moveToFirst()) {
        // COUNT(*) without GROUP BY always yields exactly one row, so the else branch is only a
        // fallback.
        _result = cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countNonNullByContactNo(String contactNo) {
    // COUNT of a column skips NULLs, but every row that passes ContactNo = ? has a non-null
    // ContactNo, so this returns the same number as countByContactNo.
    final String _sql = "SELECT COUNT(LanguageSelectionReq.ContactNo) FROM LanguageSelectionReq WHERE ContactNo =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (contactNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactNo);
    }
    __db.assertNotSuspendingTransaction();
    Cursor cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(cursor.moveToFirst()) {
        _result = cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LanguageSelectionReq> getByContactNo(String contactNo) {
    final String _sql = "SELECT * FROM LanguageSelectionReq WHERE ContactNo =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null contactNo matches nothing and produces an empty list.
    if (contactNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactNo);
    }
    __db.assertNotSuspendingTransaction();
    Cursor cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are located by name, so their order in SELECT * does not matter; a missing column
      // throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(cursor, "ContactNo");
      final int _cursorIndexOfLanguageName = CursorUtil.getColumnIndexOrThrow(cursor, "Title");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(cursor, "Subtitle");
      final int _cursorIndexOfLocalName = CursorUtil.getColumnIndexOrThrow(cursor, "LanguageCode");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "isLangSelected");
      // Presized to the row count; a contact with no rows gives an empty list, never null.
      final List<LanguageSelectionReq> _result = new ArrayList<LanguageSelectionReq>(cursor.getCount());
      while(cursor.moveToNext()) {
        final LanguageSelectionReq _item;
        _item = new LanguageSelectionReq();
        _item.id = cursor.getInt(_cursorIndexOfId);
        _item.languageCode = cursor.getString(_cursorIndexOfLanguageCode);
        _item.languageName = cursor.getString(_cursorIndexOfLanguageName);
        _item.displayName = cursor.getString(_cursorIndexOfDisplayName);
        _item.localName = cursor.getString(_cursorIndexOfLocalName);
        // status is read from isLangSelected; the isSelected column is not loaded.
        _item.status = cursor.getInt(_cursorIndexOfStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getIdBySelectedState(int status) {
    // Filters on isLangSelected, the column that updateSelectionByTitle sets to 1 or 0.
    final String _sql = "SELECT * FROM LanguageSelectionReq WHERE isLangSelected=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // After updateSelectionByTitle, passing 1 finds a row whose Title matched, if any such row
    // exists.
    _statement.bindLong(_argIndex, status);
    __db.assertNotSuspendingTransaction();
    Cursor cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // First column of the first matching row, or 0 when nothing matches
      final int _result;
      if(cursor.moveToFirst()) {
        _result = cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      cursor.close();
      _statement.release();
    }
  }
}
