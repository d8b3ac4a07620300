/*
 * Reads and writes the installation address in UserAddress. The three reads look at no more than
 * one row, through LIMIT 1 or a count. insert writes through the open helper's writable database
 * inside a Room transaction. AppDao_Impl and InstallationProductDao_Impl reach getInstallationData
 * through KentServiceAppDatabase.
 */
package com.galnelix.com.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.entity.InstallationData;

/**
 * Room access to the UserAddress table, whose columns are mobileNumber, pinCode, name, address1,
 * address2, city, state and landmark.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class InstallationDao_Impl implements InstallationDao {
  public final RoomDatabase __db;

  public InstallationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public InstallationData getInstallationData() {
    // With LIMIT 1 and no ORDER BY, the result is whichever row SQLite yields first when several
    // are stored.
    final String _sql = "SELECT * FROM UserAddress LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // An empty table gives null rather than an object with null fields.
      if (!cursor.moveToFirst()) {
        return null;
      }
      // Columns are found by name, so the column order of SELECT * does not matter, but a renamed
      // or missing column throws IllegalArgumentException.
      return new InstallationData(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "mobileNumber")),
          cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "pinCode")),
          cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "name")),
          cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "address1")),
          cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "address2")),
          cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "city")),
          cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "state")),
          cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "landmark")));
    } finally {
      cursor.close();
      _statement.release();
    }
  }
  @Override
  public String getId() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT mobileNumber FROM UserAddress LIMIT 1", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return cursor.moveToFirst() ? cursor.getString(0) : null;
    } finally {
      cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCount() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM UserAddress", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return cursor.moveToFirst() ? cursor.getInt(0) : 0;
    } finally {
      cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(InstallationData data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The values are passed as bind arguments rather than joined into the SQL text, so quotes in
      // an address cannot break the statement. OR REPLACE overwrites any row that clashes on the
      // table's key. A null data throws NullPointerException before anything is written.
      __db.getOpenHelper().getWritableDatabase().execSQL("INSERT OR REPLACE INTO UserAddress "
          + "(mobileNumber, pinCode, name, address1, address2, city, state, landmark) VALUES (?,?,?,?,?,?,?,?)",
          new Object[] {data.mobileNumber, data.pinCode, data.name, data.address1, data.address2,
              data.city, data.state, data.landmark});
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
