package com.galnelix.com.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kb.InstallationProduct;

/**
 * Room access to the InstallationProduct table, whose columns are productCode, productName,
 * fullPrdName and productLine.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class InstallationProductDao_Impl implements InstallationProductDao {
  public final RoomDatabase __db;

  public InstallationProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public LiveData<List<InstallationProduct>> getAllProducts() {
    final String _sql = "SELECT * FROM InstallationProduct";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs again on a background thread each time the table is invalidated.
    return __db.getInvalidationTracker().createLiveData(new String[]{"InstallationProduct"}, false, new Callable<List<InstallationProduct>>() {
      @Override
      public List<InstallationProduct> call() throws Exception {
        final Cursor cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(cursor, "productCode");
          final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(cursor, "productName");
          final int _cursorIndexOfFullPrdName = CursorUtil.getColumnIndexOrThrow(cursor, "fullPrdName");
          final int _cursorIndexOfProductLine = CursorUtil.getColumnIndexOrThrow(cursor, "productLine");
          final List<InstallationProduct> _result = new ArrayList<InstallationProduct>(cursor.getCount());
          while(cursor.moveToNext()) {
            _result.add(new InstallationProduct(cursor.getString(_cursorIndexOfProductCode),
                cursor.getString(_cursorIndexOfProductName), cursor.getString(_cursorIndexOfFullPrdName),
                cursor.getString(_cursorIndexOfProductLine)));
          }
          return _result;
        } finally {
          cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
