/*
 * Keeps the installable catalogue in InstallationProduct. insertAll writes a list in one
 * transaction, and getAllProducts returns LiveData that runs its query again when the table
 * changes. The two deletes compile a fresh statement on each call and run it through delete.
 * getAllMyProducts and getProductDetails run no SQL here: they cast the database to
 * KentServiceAppDatabase and hand over to AppDao and InstallationDao, so the RoomDatabase given to
 * the constructor has to be that class.
 */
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

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.InstallationData;
import com.galnelix.com.database.KentServiceAppDatabase;
import com.galnelix.com.database.entity.InstallationProduct;
import products.AMCProduct;

/**
 * Room access to the InstallationProduct table, whose columns are productCode, productName,
 * fullPrdName and productLine.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class InstallationProductDao_Impl implements InstallationProductDao {
  public final RoomDatabase __db;

  // A compiled insert reused for every item of the list passed to insertAll.
  public final EntityInsertionAdapter<InstallationProduct> __insertionAdapterOfInstallationProduct;

  public InstallationProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInstallationProduct = new EntityInsertionAdapter<InstallationProduct>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `InstallationProduct` (`productCode`,`productName`,`fullPrdName`,`productLine`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InstallationProduct value) {
        // productCode is non-null in InstallationProduct and is bound directly; the other three
        // fields are nullable and go through bindText.
        stmt.bindString(1, value.getProductCode());
        bindText(stmt, 2, value.getProductName());
        bindText(stmt, 3, value.getFullPrdName());
        bindText(stmt, 4, value.getProductLine());
      }
    };
  }

  private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public void insertAll(List<InstallationProduct> products) {
    // If any item throws, the transaction is never marked successful, so none of the list is kept;
    // an empty list commits nothing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfInstallationProduct.insert(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int getCount() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM InstallationProduct", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // COUNT(*) yields one row even on an empty table, so an empty table gives 0.
      return cursor.moveToFirst() ? cursor.getInt(0) : 0;
    } finally {
      cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    // A new statement is compiled on each call rather than shared between calls.
    delete(__db.compileStatement("DELETE FROM InstallationProduct"));
  }

  @Override
  public void deleteByProductCode(String productCode) {
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM InstallationProduct WHERE productCode = ?");
    // A null productCode binds NULL, and productCode = NULL matches no row, so nothing is deleted.
    bindText(_stmt, 1, productCode);
    delete(_stmt);
  }

  /** Runs the delete in a transaction, whose end tells the table's LiveData to query again. */
  private void delete(SupportSQLiteStatement _stmt) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<AMCProduct>> getAllMyProducts() {
    // Returns AppDao's LiveData on MyProductData, so both DAOs observe the same table through the
    // same query.
    return ((KentServiceAppDatabase) __db).appDao().getServiceProducts();
  }

  @Override
  public InstallationData getProductDetails() {
    // Returns null when UserAddress has no row.
    return ((KentServiceAppDatabase) __db).installationDao().getInstallationData();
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
          // The indices are looked up by name once per run, before the loop, so SELECT * may
          // return the columns in any order; a missing column throws IllegalArgumentException.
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
        // Every rerun of the LiveData reuses this query, so it is released only when the callable
        // is collected.
        _statement.release();
      }
    });
  }
}
