/*
 * Implements InActiveProductDao with Room over the inactiveproductreq table. The entity's serialNo
 * is stored in caseTime and mobileNo in guId. Inserts go through an insertion adapter, and
 * deleteByCaseTime reuses a shared compiled statement, each wrapped in a transaction. getAll and
 * getByGuId acquire pooled queries, copy cursor rows into new InActiveProductReq objects, and
 * release cursor and query in finally blocks. The constructor must run first, because it creates
 * the adapter and shared statement that the write methods use.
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

import com.galnelix.com.database.entity.InActiveProductReq;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InActiveProductDao_Impl implements InActiveProductDao {
  public final RoomDatabase __db;

  // Holds the compiled INSERT; insert binds each entity to it in turn.
  public final EntityInsertionAdapter<InActiveProductReq> __insertionAdapterOfInActiveProductReq;

  // Reused compiled delete; callers acquire it, bind, execute, then release it.
  public final SharedSQLiteStatement __preparedStmtOfDeleteByCaseTime;

  public InActiveProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInActiveProductReq = new EntityInsertionAdapter<InActiveProductReq>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so the database can assign a key if id is an
        // integer primary key. OR REPLACE drops any row that collides on a unique key before
        // inserting.
        return "INSERT OR REPLACE INTO `inactiveproductreq` (`id`,`caseTime`,`guId`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InActiveProductReq value) {
        // Parameters follow the column order: id, serialNo into caseTime, mobileNo into guId; null
        // strings bind as SQL NULL.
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
    new EntityDeletionOrUpdateAdapter<InActiveProductReq>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `inactiveproductreq` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InActiveProductReq value) {
        stmt.bindLong(1, value.id);
      }
    };
    new EntityDeletionOrUpdateAdapter<InActiveProductReq>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `inactiveproductreq` SET `id` = ?,`caseTime` = ?,`guId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InActiveProductReq value) {
        stmt.bindLong(1, value.id);
        if (value.serialNo == null) stmt.bindNull(2); else stmt.bindString(2, value.serialNo);
        if (value.mobileNo == null) stmt.bindNull(3); else stmt.bindString(3, value.mobileNo);
        stmt.bindLong(4, value.id);
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM  inactiveproductreq";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByCaseTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // LIKE reads % and _ in the argument as wildcards and, by SQLite default, ignores ASCII
        // case, so more than one row can be deleted.
        final String _query = "Delete FROM inactiveproductreq where caseTime LIKE  ?";
        return _query;
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM inactiveproductreq where guId LIKE  ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(InActiveProductReq... products) {
    // Room rejects this blocking call if it is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The batch shares one transaction, so if any element fails, endTransaction rolls back the
      // rest because the success flag was never set. An empty array inserts nothing.
      __insertionAdapterOfInActiveProductReq.insert(products);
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
    // NULL LIKE anything is never true, so a null argument leaves the table unchanged.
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
      // Released after the transaction ends and even on failure, so the shared statement stays
      // usable.
      __preparedStmtOfDeleteByCaseTime.release(_stmt);
    }
  }

  @Override
  public InActiveProductReq[] getAll() {
    final String _sql = "Select * FROM inactiveproductreq";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false skips copying the cursor into memory; null supplies no cancellation signal.
    Cursor cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, and each lookup throws if its column is absent.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      final int _cursorIndexOfSerialNo = CursorUtil.getColumnIndexOrThrow(cursor, "caseTime");
      final int _cursorIndexOfMobileNo = CursorUtil.getColumnIndexOrThrow(cursor, "guId");
      // Sized to the row count; an empty table returns a zero-length array, not null.
      final InActiveProductReq[] _result = new InActiveProductReq[cursor.getCount()];
      int _index = 0;
      while(cursor.moveToNext()) {
        InActiveProductReq _item;
        _item = new InActiveProductReq();
        _item.id = cursor.getInt(_cursorIndexOfId);
        _item.serialNo = cursor.getString(_cursorIndexOfSerialNo);
        _item.mobileNo = cursor.getString(_cursorIndexOfMobileNo);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      // Runs on every path, so the cursor closes and the pooled query returns to Room even after
      // an exception.
      cursor.close();
      _statement.release();
    }
  }

  @Override
  public InActiveProductReq getByGuId(String mobileNo) {
    // Only the first row the cursor yields is used; with several LIKE matches and no ORDER BY,
    // which row that is is not fixed.
    final String _sql = "Select * FROM inactiveproductreq where guId LIKE  ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null guId matches no row under LIKE, so the method returns null.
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
      final int _cursorIndexOfMobileNo = CursorUtil.getColumnIndexOrThrow(cursor, "guId");
      final InActiveProductReq _result;
      // No matching row leaves the result null, not an empty object.
      if(cursor.moveToFirst()) {
        _result = new InActiveProductReq();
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
