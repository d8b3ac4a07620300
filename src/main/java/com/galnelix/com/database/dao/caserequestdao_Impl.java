/*
 * Implements the caserequest DAO on Room. insert writes caserequest rows through an insertion
 * adapter, two delete methods run pre-compiled DELETE ... LIKE statements, and two readers map
 * cursor rows back into caserequest objects. Every method uses the one RoomDatabase held in __db
 * and first asserts it is not inside a suspending transaction. Writes run inside their own
 * begin/setSuccessful/end transaction, so a failure leaves the table unchanged. Reads acquire a
 * pooled RoomSQLiteQuery and release it with the cursor in a finally block. The constructor builds
 * the statements that the methods later acquire.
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

import com.galnelix.com.database.entity.PaymentReq;
import com.galnelix.com.database.entity.caserequest;

public final class caserequestdao_Impl implements caserequestdao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<caserequest> __insertionAdapterOfCaserequest;

  /**
   * Pooled statements that deleteByCaseTime and deleteByKey acquire and release; each has one ?
   * placeholder that is bound fresh on every call.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByCaseTime;
  public final SharedSQLiteStatement __preparedStmtOfDeleteByKey;

  public caserequestdao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCaserequest = new EntityInsertionAdapter<caserequest>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE with nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a
        // fresh rowid, while a nonzero id replaces any row with that key; for example id 0 inserts
        // a new row and id 5 overwrites row 5.
        return "INSERT OR REPLACE INTO `caserequest` (`id`,`caseTime`,`prdserialno`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, caserequest value) {
        // Index 1 feeds nullif, so this binding decides between a new row and a replacement; null
        // strings bind SQL NULL instead of failing.
        stmt.bindLong(1, value.id);
        if (value.caseTime == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.caseTime);
        }
        if (value.prdserialno == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.prdserialno);
        }
      }
    };
    new EntityInsertionAdapter<PaymentReq>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `paymentrequest` (`id`,`ScratchCardNo`,`ProductCode`,`ProductSerialNo`,`MobileNo`,`Method`,`PaymentMode`,`PaymentId`,`gstSt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentReq value) {
        stmt.bindLong(1, value.id);
        if (value.scratchCardNo == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.scratchCardNo);
        }
        if (value.productCode == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.productCode);
        }
        if (value.productSerialNo == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.productSerialNo);
        }
        if (value.mobileNo == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.mobileNo);
        }
        if (value.method == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.method);
        }
        if (value.paymentMode == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.paymentMode);
        }
        if (value.paymentId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.paymentId);
        }
        if (value.gstSt == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.gstSt);
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<caserequest>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `caserequest` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, caserequest value) {
        stmt.bindLong(1, value.id);
      }
    };
    new EntityDeletionOrUpdateAdapter<caserequest>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `caserequest` SET `id` = ?,`caseTime` = ?,`prdserialno` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, caserequest value) {
        stmt.bindLong(1, value.id);
        if (value.caseTime == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.caseTime);
        }
        if (value.prdserialno == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.prdserialno);
        }
        stmt.bindLong(4, value.id);
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM  caserequest";
        return _query;
      }
    };
    // Deletes rows whose caseTime matches the bound pattern under SQLite LIKE, which is
    // case-insensitive for ASCII letters and treats % and _ as wildcards.
    this.__preparedStmtOfDeleteByCaseTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM caserequest where caseTime LIKE  ?";
        return _query;
      }
    };
    // Same shape as the caseTime delete, but it matches on the prdserialno column.
    this.__preparedStmtOfDeleteByKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM caserequest where prdserialno LIKE  ?";
        return _query;
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM paymentrequest where PaymentId LIKE  ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(caserequest... m) {
    // Room check that this blocking call is not made inside a suspending transaction; it throws
    // before any row is written.
    __db.assertNotSuspendingTransaction();
    // One transaction wraps every entity in m, so if one insert throws, none of the rows are kept;
    // an empty array commits nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCaserequest.insert(m);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction in finally rolls back whenever an exception skipped
      // setTransactionSuccessful.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByCaseTime(String value) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCaseTime.acquire();
    int _argIndex = 1;
    // A null value binds SQL NULL; since LIKE NULL evaluates to NULL, no row matches and nothing
    // is deleted.
    if (value == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, value);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in finally returns the shared statement to its pool even when the delete throws.
      __preparedStmtOfDeleteByCaseTime.release(_stmt);
    }
  }

  @Override
  public void deleteByKey(String value) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByKey.acquire();
    int _argIndex = 1;
    if (value == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, value);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByKey.release(_stmt);
    }
  }

  @Override
  public caserequest[] getAll() {
    final String _sql = "Select * FROM caserequest";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once by name; a missing column throws IllegalArgumentException
      // instead of reading a wrong slot.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCaseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "caseTime");
      final int _cursorIndexOfPrdserialno = CursorUtil.getColumnIndexOrThrow(_cursor, "prdserialno");
      // The array is sized from getCount before iterating, so an empty table yields a zero-length
      // array, not null; _index tracks the next free slot.
      final caserequest[] _result = new caserequest[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final caserequest _item;
        _item = new caserequest();
        // caseTime and prdserialno come back null for SQL NULL; id is read with getInt to match
        // the int field.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.caseTime = _cursor.getString(_cursorIndexOfCaseTime);
        _item.prdserialno = _cursor.getString(_cursorIndexOfPrdserialno);
        _result[_index] = _item;
        _index++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public caserequest getByCaseTime(String value) {
    // Filters on the prdserialno column with LIKE, so a value containing % or _ acts as a pattern
    // rather than an exact key.
    final String _sql = "Select * FROM caserequest where prdserialno LIKE  ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (value == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, value);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCaseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "caseTime");
      final int _cursorIndexOfPrdserialno = CursorUtil.getColumnIndexOrThrow(_cursor, "prdserialno");
      final caserequest _result;
      // Only the first row is mapped and no match returns null, so callers must null-check; with
      // no ORDER BY, SQL does not define which row comes first when several match.
      if(_cursor.moveToFirst()) {
        _result = new caserequest();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.caseTime = _cursor.getString(_cursorIndexOfCaseTime);
        _result.prdserialno = _cursor.getString(_cursorIndexOfPrdserialno);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
