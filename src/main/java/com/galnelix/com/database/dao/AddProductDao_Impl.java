/*
 * Implements AddProductDao with Room over the addProductReq table, whose caseTime and prdserialno
 * columns hold the entity's serialNo and mobileNo fields. Writes go through an insertion adapter
 * and a shared compiled delete statement, and each write runs in its own transaction. Reads build
 * a one-shot pooled query and copy cursor rows onto new AddProductReq objects. Each method
 * releases its cursor and statement in a finally block. The constructor builds the adapter and the
 * shared statement, so it must finish before any method is called.
 */
package com.galnelix.com.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galnelix.com.database.entity.AddProductReq;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AddProductDao_Impl implements AddProductDao {
  public final RoomDatabase __db;

  // Built once in the constructor and reused by insert, which binds each entity in turn.
  public final EntityInsertionAdapter<AddProductReq> __insertionAdapterOfAddProductReq;

  // One compiled statement reused across calls, so every acquire must be paired with a release.
  public final SharedSQLiteStatement __preparedStmtOfDeleteByCaseTime;

  public AddProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAddProductReq = new EntityInsertionAdapter<AddProductReq>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL when id is 0, which lets SQLite assign a key if id is an
        // integer primary key. OR REPLACE deletes any existing row that clashes on a unique key
        // before it inserts the new one.
        return "INSERT OR REPLACE INTO `addProductReq` (`id`,`caseTime`,`prdserialno`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AddProductReq value) {
        // Parameters follow the column list: id, then serialNo into caseTime, then mobileNo into
        // prdserialno. Null strings are bound as SQL NULL.
        stmt.bindLong(1, value.id);
        if (value.serialNo == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.serialNo);
        }
        if (value.mobileNo == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.mobileNo);
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<AddProductReq>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `addProductReq` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AddProductReq value) {
        stmt.bindLong(1, value.id);
      }
    };
    new EntityDeletionOrUpdateAdapter<AddProductReq>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `addProductReq` SET `id` = ?,`caseTime` = ?,`prdserialno` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AddProductReq value) {
        stmt.bindLong(1, value.id);
        if (value.serialNo == null) stmt.bindNull(2); else stmt.bindString(2, value.serialNo);
        if (value.mobileNo == null) stmt.bindNull(3); else stmt.bindString(3, value.mobileNo);
        stmt.bindLong(4, value.id);
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM  addProductReq";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByCaseTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // LIKE treats % and _ in the bound value as wildcards, and SQLite's default LIKE ignores
        // ASCII case, so one call can remove several rows.
        final String _query = "Delete FROM addProductReq where caseTime LIKE  ?";
        return _query;
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM addProductReq where prdserialno LIKE  ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(AddProductReq... products) {
    // Room's guard that rejects this blocking call when it is made from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All elements are written in one transaction. If any of them throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back the whole batch. An
      // empty array writes nothing.
      __insertionAdapterOfAddProductReq.insert(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByCaseTime(String caseTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCaseTime.acquire();
    int _argIndex = 1;
    // NULL LIKE anything is never true, so a null argument deletes nothing.
    if (caseTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, caseTime);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, and on every path including exceptions, so the shared
      // statement is never left acquired.
      __preparedStmtOfDeleteByCaseTime.release(_stmt);
    }
  }

  @Override
  public AddProductReq[] getAll() {
    final String _sql = "Select * FROM addProductReq";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false tells Room not to copy the cursor into memory first; null means no cancellation
    // signal.
    Cursor cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, and a missing one throws here instead of yielding misread
      // data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      final int _cursorIndexOfSerialNo = CursorUtil.getColumnIndexOrThrow(cursor, "caseTime");
      final int _cursorIndexOfMobileNo = CursorUtil.getColumnIndexOrThrow(cursor, "prdserialno");
      // Sized from the row count, so an empty table returns a zero-length array rather than null.
      final AddProductReq[] _result = new AddProductReq[cursor.getCount()];
      int _index = 0;
      while(cursor.moveToNext()) {
        AddProductReq _item;
        _item = new AddProductReq();
        _item.id = cursor.getInt(_cursorIndexOfId);
        _item.serialNo = cursor.getString(_cursorIndexOfSerialNo);
        _item.mobileNo = cursor.getString(_cursorIndexOfMobileNo);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      // The cursor closes and the pooled query goes back to Room even when mapping a row throws.
      cursor.close();
      _statement.release();
    }
  }

  @Override
  public AddProductReq getByPrdSerialNo(String mobileNo) {
    // Only the first row the cursor yields is used. With several LIKE matches, which row comes
    // first is not fixed, because the query has no ORDER BY.
    final String _sql = "Select * FROM addProductReq where prdserialno LIKE  ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument never matches under LIKE, so the method then returns null.
    if (mobileNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mobileNo);
    }
    __db.assertNotSuspendingTransaction();
    Cursor cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      final int _cursorIndexOfSerialNo = CursorUtil.getColumnIndexOrThrow(cursor, "caseTime");
      final int _cursorIndexOfMobileNo = CursorUtil.getColumnIndexOrThrow(cursor, "prdserialno");
      final AddProductReq _result;
      if(cursor.moveToFirst()) {
        _result = new AddProductReq();
        _result.id = cursor.getInt(_cursorIndexOfId);
        _result.serialNo = cursor.getString(_cursorIndexOfSerialNo);
        _result.mobileNo = cursor.getString(_cursorIndexOfMobileNo);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      cursor.close();
      _statement.release();
    }
  }
}
