/*
 * Implements BuyAmcDao with Room over the buyamcreq table, mapping serialNo to the caseTime column
 * and mobileNo to prdserialno. Inserts run through an adapter, and deletes run through a shared
 * compiled statement, each inside a transaction. Reads acquire a pooled query, copy each cursor
 * row onto a new BuyAmcReq, and release the cursor and query in finally. The constructor builds
 * the adapter and statement that insert and deleteByCaseTime rely on, so it must complete before
 * they are used.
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

import com.galnelix.com.database.entity.BuyAmcReq;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BuyAmcDao_Impl implements BuyAmcDao {
  public final RoomDatabase __db;

  // Compiles the insert SQL once; insert binds every passed entity through it.
  public final EntityInsertionAdapter<BuyAmcReq> __insertionAdapterOfBuyAmcReq;

  // Shared compiled delete; each use must acquire it and then release it afterwards.
  public final SharedSQLiteStatement __preparedStmtOfDeleteByCaseTime;

  public BuyAmcDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBuyAmcReq = new EntityInsertionAdapter<BuyAmcReq>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL through nullif, so the database can assign a key if id is an
        // integer primary key. REPLACE removes a conflicting row before inserting.
        return "INSERT OR REPLACE INTO `buyamcreq` (`id`,`caseTime`,`prdserialno`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BuyAmcReq value) {
        // Binding order matches the column list; serialNo feeds caseTime, mobileNo feeds
        // prdserialno, and null strings become SQL NULL.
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
    new EntityDeletionOrUpdateAdapter<BuyAmcReq>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `buyamcreq` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BuyAmcReq value) {
        stmt.bindLong(1, value.id);
      }
    };
    new EntityDeletionOrUpdateAdapter<BuyAmcReq>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `buyamcreq` SET `id` = ?,`caseTime` = ?,`prdserialno` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BuyAmcReq value) {
        stmt.bindLong(1, value.id);
        if (value.serialNo == null) stmt.bindNull(2); else stmt.bindString(2, value.serialNo);
        if (value.mobileNo == null) stmt.bindNull(3); else stmt.bindString(3, value.mobileNo);
        stmt.bindLong(4, value.id);
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM  buyamcreq";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByCaseTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // LIKE makes % and _ in the argument act as wildcards and, by SQLite default, ignores
        // ASCII case, so several rows may go.
        final String _query = "Delete FROM buyamcreq where caseTime LIKE  ?";
        return _query;
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM buyamcreq where prdserialno LIKE  ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(BuyAmcReq... products) {
    // Room throws here if the call comes from within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers every element, so a failure on any element rolls back all of them
      // because setTransactionSuccessful is never reached.
      __insertionAdapterOfBuyAmcReq.insert(products);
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
    // Bound NULL makes the LIKE comparison never true, so no row is deleted.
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
      // Runs in finally after endTransaction, so the statement returns for reuse even if the
      // delete throws.
      __preparedStmtOfDeleteByCaseTime.release(_stmt);
    }
  }

  @Override
  public BuyAmcReq[] getAll() {
    final String _sql = "Select * FROM buyamcreq";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // No in-memory copy of the cursor (false) and no cancellation signal (null).
    Cursor cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Name lookups throw if the table lacks any of these columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      final int _cursorIndexOfSerialNo = CursorUtil.getColumnIndexOrThrow(cursor, "caseTime");
      final int _cursorIndexOfMobileNo = CursorUtil.getColumnIndexOrThrow(cursor, "prdserialno");
      // The array length equals the row count, so an empty table gives an empty array, never null.
      final BuyAmcReq[] _result = new BuyAmcReq[cursor.getCount()];
      int _index = 0;
      while(cursor.moveToNext()) {
        BuyAmcReq _item;
        _item = new BuyAmcReq();
        _item.id = cursor.getInt(_cursorIndexOfId);
        _item.serialNo = cursor.getString(_cursorIndexOfSerialNo);
        _item.mobileNo = cursor.getString(_cursorIndexOfMobileNo);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      // Cursor closing and query release run on both the normal and the exceptional path.
      cursor.close();
      _statement.release();
    }
  }

  @Override
  public BuyAmcReq getByPrdSerialNo(String mobileNo) {
    // When LIKE matches several rows, only the first row returned is used, and without ORDER BY
    // that row is not pinned down.
    final String _sql = "Select * FROM buyamcreq where prdserialno LIKE  ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // NULL under LIKE matches nothing, so a null argument results in null.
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
      final BuyAmcReq _result;
      // An empty cursor returns null instead of an object with blank fields.
      if(cursor.moveToFirst()) {
        _result = new BuyAmcReq();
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
