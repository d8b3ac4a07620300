/*
 * Implements the case request queries by hand against one RoomDatabase. Reads acquire a pooled
 * query, bind the argument, map each cursor row into a caserequest, then close the cursor and
 * release the query in a finally block. Writes reuse an insertion adapter or a shared DELETE
 * statement built in the constructor, and each runs in its own transaction that commits only when
 * the statement finishes without throwing. Each DAO method first checks that it is not called
 * inside a suspending transaction, and all of them block the calling thread.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import com.galnelix.com.database.entity.caserequest;
import com.galnelix.com.database.entity.PaymentReq;

public final class CaseRequestDaoImpl implements CaseRequestDao {
  /**
   * Shared by every adapter and statement below; all queries and transactions here run against it.
   */
  public final RoomDatabase database;

  /**
   * Used by insertCases; each call binds one entity into the same INSERT OR REPLACE text.
   */
  public final EntityInsertionAdapter<caserequest> caseRequestInserter;

  public final EntityInsertionAdapter<PaymentReq> paymentRequestInserter;

  public final EntityDeletionOrUpdateAdapter<caserequest> caseRequestDeleter;

  public final EntityDeletionOrUpdateAdapter<caserequest> caseRequestUpdater;

  public final SharedSQLiteStatement deleteAllCasesStatement;

  /**
   * Compiled statement reused across calls to deleteCaseByTime; each acquire below is paired with
   * a release in a finally block.
   */
  public final SharedSQLiteStatement deleteCaseByTimeStatement;

  /**
   * Same reuse scheme as the time statement, for deleteCaseByPrdSerialNo.
   */
  public final SharedSQLiteStatement deleteCaseBySerialStatement;

  public final SharedSQLiteStatement deletePaymentByIdStatement;

  /**
   * Only wires each adapter to its SQL text; nothing touches the database until a method below
   * uses it.
   */
  public CaseRequestDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.caseRequestInserter = new EntityInsertionAdapter<caserequest>(database) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an unset id is not written as a literal 0;
        // with OR REPLACE, a row that clashes on a key is deleted and the new one written in its
        // place.
        return "INSERT OR REPLACE INTO `caserequest` (`id`,`caseTime`,`prdserialno`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final caserequest entity) {
        // Parameter order must match the column list: 1 id, 2 caseTime, 3 prdserialno. Strings
        // take an explicit NULL branch because bindString does not accept null.
        statement.bindLong(1, entity.id);
        if (entity.caseTime == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.caseTime);
        }
        if (entity.prdserialno == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.prdserialno);
        }
      }
    };
    this.paymentRequestInserter = new EntityInsertionAdapter<PaymentReq>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `paymentrequest` (`id`,`ScratchCardNo`,`ProductCode`,`ProductSerialNo`,`MobileNo`,`Method`,`PaymentMode`,`PaymentId`,`gstSt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final PaymentReq entity) {
        statement.bindLong(1, entity.id);
        if (entity.scratchCardNo == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.scratchCardNo);
        }
        if (entity.productCode == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.productCode);
        }
        if (entity.productSerialNo == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.productSerialNo);
        }
        if (entity.mobileNo == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.mobileNo);
        }
        if (entity.method == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.method);
        }
        if (entity.paymentMode == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.paymentMode);
        }
        if (entity.paymentId == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.paymentId);
        }
        if (entity.gstSt == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.gstSt);
        }
      }
    };
    this.caseRequestDeleter = new EntityDeletionOrUpdateAdapter<caserequest>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `caserequest` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final caserequest entity) {
        statement.bindLong(1, entity.id);
      }
    };
    this.caseRequestUpdater = new EntityDeletionOrUpdateAdapter<caserequest>(database) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `caserequest` SET `id` = ?,`caseTime` = ?,`prdserialno` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final caserequest entity) {
        statement.bindLong(1, entity.id);
        if (entity.caseTime == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.caseTime);
        }
        if (entity.prdserialno == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.prdserialno);
        }
        statement.bindLong(4, entity.id);
      }
    };
    this.deleteAllCasesStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM  caserequest";
        return _query;
      }
    };
    this.deleteCaseByTimeStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // LIKE makes the argument a pattern: % matches any run and _ any single character, and
        // SQLite compares ASCII letters without case, so one call can delete several rows.
        final String _query = "Delete FROM caserequest where caseTime LIKE  ?";
        return _query;
      }
    };
    this.deleteCaseBySerialStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM caserequest where prdserialno LIKE  ?";
        return _query;
      }
    };
    this.deletePaymentByIdStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM paymentrequest where PaymentId LIKE  ?";
        return _query;
      }
    };
  }

  @Override
  public caserequest[] getAllCases() {
    final String _sql = "Select * FROM caserequest";
    // A pooled query with zero bind arguments; it must be released once the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      // Looked up once before the loop; getColumnIndexOrThrow throws if the result lacks the
      // column, and the finally block still cleans up.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCaseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "caseTime");
      final int _cursorIndexOfPrdSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "prdserialno");
      // Sized from the row count and filled in cursor order, so an empty table yields a
      // zero-length array rather than null.
      final caserequest[] _result = new caserequest[_cursor.getCount()];
      int _index = 0;
      while (_cursor.moveToNext()) {
        final caserequest _item;
        _item = new caserequest();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfCaseTime)) {
          _item.caseTime = null;
        } else {
          _item.caseTime = _cursor.getString(_cursorIndexOfCaseTime);
        }
        if (_cursor.isNull(_cursorIndexOfPrdSerialNo)) {
          _item.prdserialno = null;
        } else {
          _item.prdserialno = _cursor.getString(_cursorIndexOfPrdSerialNo);
        }
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      // Runs on success and on any exception: the cursor is closed before the pooled query goes
      // back for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public caserequest getCaseByPrdSerialNo(final String prdSerialNo) {
    // With LIKE, a serial such as A1% matches both A100 and A1B; when several rows match, only the
    // first row the cursor returns is mapped.
    final String _sql = "Select * FROM caserequest where prdserialno LIKE  ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null serial binds SQL NULL, and LIKE NULL is never true, so the lookup then returns null.
    if (prdSerialNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prdSerialNo);
    }
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCaseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "caseTime");
      final int _cursorIndexOfPrdSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "prdserialno");
      final caserequest _result;
      // No row leaves _result null, so callers must check before using it.
      if(_cursor.moveToFirst()) {
        _result = new caserequest();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfCaseTime)) {
          _result.caseTime = null;
        } else {
          _result.caseTime = _cursor.getString(_cursorIndexOfCaseTime);
        }
        if (_cursor.isNull(_cursorIndexOfPrdSerialNo)) {
          _result.prdserialno = null;
        } else {
          _result.prdserialno = _cursor.getString(_cursorIndexOfPrdSerialNo);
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
  public void insertCases(final caserequest... caseRequest) {
    this.database.assertNotSuspendingTransaction();
    // All rows of one call share this transaction: if any insert throws, setTransactionSuccessful
    // is skipped and endTransaction rolls back every row of the call.
    this.database.beginTransaction();
    try {
      // Binds and executes the insert once per array element; an empty array commits without
      // writing.
      this.caseRequestInserter.insert(caseRequest);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void deleteCaseByPrdSerialNo(final String prdSerialNo) {
    this.database.assertNotSuspendingTransaction();
    // Bound before the transaction opens; the statement goes back to its holder in the outer
    // finally whether execution succeeds or fails.
    final SupportSQLiteStatement _stmt = this.deleteCaseBySerialStatement.acquire();
    if (prdSerialNo == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, prdSerialNo);
    }
    try {
      this.database.beginTransaction();
      try {
        // Deletes every row whose prdserialno matches the pattern; the count of deleted rows is
        // discarded.
        _stmt.executeUpdateDelete();
        this.database.setTransactionSuccessful();
      } finally {
        this.database.endTransaction();
      }
    } finally {
      this.deleteCaseBySerialStatement.release(_stmt);
    }
  }

  @Override
  public void deleteCaseByTime(final String caseTime) {
    this.database.assertNotSuspendingTransaction();
    // Same acquire, bind, transaction and release order as the serial delete; a pattern such as
    // %:30 removes every row whose caseTime ends in :30.
    final SupportSQLiteStatement _stmt = this.deleteCaseByTimeStatement.acquire();
    if (caseTime == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, caseTime);
    }
    try {
      this.database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.database.setTransactionSuccessful();
      } finally {
        this.database.endTransaction();
      }
    } finally {
      this.deleteCaseByTimeStatement.release(_stmt);
    }
  }

  /**
   * Empty because every bound column here is a plain long or string, so no type converter is
   * involved.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
