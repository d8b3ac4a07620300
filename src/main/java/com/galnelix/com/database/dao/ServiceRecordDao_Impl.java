/*
 * Stores the service requests sent from this device in ServiceRecord. Every read goes through
 * query, which maps date and productCode by position. Every delete goes through execute, in its
 * own transaction. find returns the newest row for a product by highest id, and insert leaves the
 * id for the table to assign.
 */
package com.galnelix.com.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import com.galnelix.com.database.entity.ServiceRecord;

/**
 * Room access to the ServiceRecord table, whose columns are id, date and productCode.
 */
public final class ServiceRecordDao_Impl implements ServiceRecordDao {
  public final RoomDatabase __db;

  public ServiceRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  private static void bindText(SupportSQLiteProgram stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  /**
   * Callers must select date and then productCode, in that order; the id column is never read into
   * ServiceRecord.
   */
  private List<ServiceRecord> query(RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ServiceRecord> result = new ArrayList<>();
      while (cursor.moveToNext()) {
        final ServiceRecord record = new ServiceRecord();
        record.setDate(cursor.getString(0));
        record.setProductCode(cursor.getString(1));
        result.add(record);
      }
      return result;
    } finally {
      cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ServiceRecord> getRecords() {
    return query(RoomSQLiteQuery.acquire("SELECT date, productCode FROM ServiceRecord", 0));
  }

  @Override
  public ServiceRecord find(String productCode) {
    // ORDER BY id DESC picks the row with the highest id, so with two requests for one product the
    // later insert is returned; an empty result gives null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT date, productCode FROM ServiceRecord WHERE productCode = ? ORDER BY id DESC LIMIT 1", 1);
    bindText(_statement, 1, productCode);
    final List<ServiceRecord> result = query(_statement);
    return result.isEmpty() ? null : result.get(0);
  }

  @Override
  public void insert(ServiceRecord record) {
    // The statement is compiled and bound before the transaction begins; id is left out so the
    // table assigns it.
    final SupportSQLiteStatement _stmt = __db.compileStatement("INSERT INTO ServiceRecord (date, productCode) VALUES (?, ?)");
    bindText(_stmt, 1, record.getDate());
    bindText(_stmt, 2, record.getProductCode());
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _stmt.executeInsert();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(String date) {
    // Matches the date text exactly, so the argument must be the same string that insert stored.
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM ServiceRecord WHERE date = ?");
    bindText(_stmt, 1, date);
    execute(_stmt);
  }

  @Override
  public void deleteByCaseId(String productCode) {
    // Matches the productCode column. A null argument binds NULL, which equals no row, so nothing
    // is removed.
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM ServiceRecord WHERE productCode = ?");
    bindText(_stmt, 1, productCode);
    execute(_stmt);
  }

  /**
   * Without setTransactionSuccessful, endTransaction would undo the delete; an exception from
   * executeUpdateDelete skips that mark and so rolls it back.
   */
  private void execute(SupportSQLiteStatement _stmt) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
