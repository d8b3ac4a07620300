/*
 * Reads and writes the synced tables with Room. Each insert method runs a whole list through an
 * EntityInsertionAdapter inside one transaction. Counts and lookups open a cursor, copy out what
 * they need and close it. The two LiveData queries run their SQL again whenever the invalidation
 * tracker reports a change to their table. Deletes and sync-time updates reuse shared compiled
 * statements. The installable catalogue, the address and the deletion by product code are handed
 * to the other DAOs of KentServiceAppDatabase, so the RoomDatabase given to the constructor has to
 * be that class.
 */
package com.galnelix.com.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.entity.InstallationData;
import com.galnelix.com.database.KentServiceAppDatabase;
import entity.Problem;
import com.galnelix.com.database.entity.InstallationProduct;
import com.galnelix.com.database.entity.ProductItem;
import products.AMCProduct;
import products.Product;

/**
 * Room access to the synced tables InstallationProductDetails, MyProductData, ServiceProblemList
 * and SyncApiData. Every insert replaces a row with the same key.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDao_Impl implements AppDao {
  // The database that every query and transaction here runs on; the delegating methods also cast
  // it to KentServiceAppDatabase.
  public final RoomDatabase __db;

  // Holds one compiled insert that is reused for each Product of the list passed to
  // insertProducts.
  public final EntityInsertionAdapter<Product> __insertionAdapterOfProduct;

  public final EntityInsertionAdapter<AMCProduct> __insertionAdapterOfAMCProduct;

  public final EntityInsertionAdapter<Problem> __insertionAdapterOfProblem;

  // A SharedSQLiteStatement keeps one compiled statement and lends it to one caller at a time, so
  // each acquire in this class is paired with a release in a finally block.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllProducts;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAllServiceProducts;

  public final SharedSQLiteStatement __preparedStmtOfUpdateSyncTime;

  public AppDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProduct = new EntityInsertionAdapter<Product>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `InstallationProductDetails` (`ProductCode`,`Image`,`ProductName`,`Type`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Product value) {
        // Positions 1 to 4 follow the column list of createQuery, and every getter goes through
        // bindText so that null values are accepted.
        bindText(stmt, 1, value.getProductCode());
        bindText(stmt, 2, value.getImage());
        bindText(stmt, 3, value.getProductName());
        bindText(stmt, 4, value.getType());
      }
    };
    this.__insertionAdapterOfAMCProduct = new EntityInsertionAdapter<AMCProduct>(__db) {
      @Override
      public String createQuery() {
        // The 34 columns in the order of AMCProduct's constructor.
        return "INSERT OR REPLACE INTO `MyProductData` (`ProductId`,`ProductCode`,`ProductName`,`SerialNum`,`PurchaseDate`,`InstallationDate`,`warrexpirydate`,`Address1`,`Address2`,`State`,`City`,`Pincode`,`Landmark`,`MachineStatus`,`UnderMaintenenceContract`,`AMCContractType`,`AMCEffectiveDate`,`AMCExpiryDate`,`Image`,`IsIOT`,`pid`,`deviceid`,`customername`,`purchaseinvoice`,`showamc`,`isextwar`,`extwardate`,`sort`,`scamcstart`,`scamcend`,`caseId`,`Status`,`Closedate`,`isNCR`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AMCProduct value) {
        // Each index must match the column at the same place in createQuery. getServiceProducts
        // reads the columns back by these same positions into AMCProduct's constructor, so adding
        // or moving a column means changing all three places together; for example, whatever is
        // bound at index 29 comes back as the 29th constructor argument.
        bindText(stmt, 1, value.getProductId());
        bindText(stmt, 2, value.getProductCode());
        bindText(stmt, 3, value.getModelName());
        bindText(stmt, 4, value.getSerialNumber());
        bindText(stmt, 5, value.getPurchaseDate());
        bindText(stmt, 6, value.getInstallationDate());
        bindText(stmt, 7, value.getWarrantyExpiryDate());
        bindText(stmt, 8, value.getAddress1());
        bindText(stmt, 9, value.getAddress2());
        bindText(stmt, 10, value.getState());
        bindText(stmt, 11, value.getCity());
        bindText(stmt, 12, value.getPinCode());
        bindText(stmt, 13, value.getLandmark());
        bindText(stmt, 14, value.getStatus());
        bindText(stmt, 15, value.getUnderMaintenanceContract());
        bindText(stmt, 16, value.getAmcContractType());
        bindText(stmt, 17, value.getAmcEffectiveDate());
        bindText(stmt, 18, value.getAmcExpiryDate());
        bindText(stmt, 19, value.getImageUrl());
        bindText(stmt, 20, value.isIot());
        bindText(stmt, 21, value.getPid());
        bindText(stmt, 22, value.getDeviceId());
        bindText(stmt, 23, value.getCustomerName());
        bindText(stmt, 24, value.getPurchaseInvoice());
        bindText(stmt, 25, value.getShowAmc());
        bindText(stmt, 26, value.isExtWar());
        bindText(stmt, 27, value.getExtWarDate());
        bindText(stmt, 28, value.getSort());
        bindText(stmt, 29, value.getBrand());
        bindText(stmt, 30, value.getLocation());
        bindText(stmt, 31, value.getCaseId());
        bindText(stmt, 32, value.getTimeLineStatus());
        bindText(stmt, 33, value.getLastServiceDate());
        bindText(stmt, 34, value.getContactName());
      }
    };
    this.__insertionAdapterOfProblem = new EntityInsertionAdapter<Problem>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ServiceProblemList` (`Code`,`Des`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Problem value) {
        // The id goes to Code and the name to Des, and getProblems reads them back in that order.
        bindText(stmt, 1, value.id);
        bindText(stmt, 2, value.name);
      }
    };
    this.__preparedStmtOfDeleteAllProducts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM InstallationProductDetails";
      }
    };
    this.__preparedStmtOfDeleteAllServiceProducts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM MyProductData";
      }
    };
    this.__preparedStmtOfUpdateSyncTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // One row per API name: the first sync adds it, later ones replace its time.
        return "INSERT OR REPLACE INTO SyncApiData (apiName, lastSyncTime) VALUES (?, ?)";
      }
    };
  }

  /** Binds null for a null value, as Room does for nullable text columns. */
  private static void bindText(SupportSQLiteProgram stmt, int index, String value) {
    // bindString does not accept null, so a null value has to go through bindNull instead.
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public void insertProducts(List<Product> products) {
    // The whole list is written in one transaction. If any row throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row of the call. An empty list commits nothing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProduct.insert(products);
      // Without this mark, endTransaction would roll the inserts back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertServiceProducts(List<AMCProduct> products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Replacing rows of MyProductData makes the LiveData from getServiceProducts query again
      // after the transaction ends.
      __insertionAdapterOfAMCProduct.insert(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertProblems(List<Problem> problems) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProblem.insert(problems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Problem> getProblems() {
    // Code and Des are read by position into Problem's constructor; an empty table gives an empty
    // list, not null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT Code, Des FROM ServiceProblemList", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Problem> result = new java.util.ArrayList<>();
      while (cursor.moveToNext()) {
        result.add(new Problem(cursor.getString(0), cursor.getString(1)));
      }
      return result;
    } finally {
      // The cursor is closed and the pooled query released even when reading a row throws.
      cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getProductCount() {
    return count("SELECT COUNT(*) FROM InstallationProductDetails");
  }

  @Override
  public int getServiceProductCount() {
    return count("SELECT COUNT(*) FROM MyProductData");
  }

  // Shared by the three count methods. COUNT(*) returns one row even on an empty table, so that
  // case yields 0 from the query itself, and the fallback only covers a cursor with no row.
  private int count(String _sql) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
  public void deleteAllProducts() {
    // Empties the catalogue with one statement; after the transaction ends, observers of
    // getProducts receive an empty list.
    execute(__preparedStmtOfDeleteAllProducts);
  }

  @Override
  public void deleteAllServiceProducts() {
    // Clears MyProductData, so the LiveData from getServiceProducts then emits an empty list.
    execute(__preparedStmtOfDeleteAllServiceProducts);
  }

  @Override
  public LiveData<List<AMCProduct>> getServiceProducts() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `ProductId`,`ProductCode`,`ProductName`,`SerialNum`,`PurchaseDate`,`InstallationDate`,`warrexpirydate`,`Address1`,`Address2`,`State`,`City`,`Pincode`,`Landmark`,`MachineStatus`,`UnderMaintenenceContract`,`AMCContractType`,`AMCEffectiveDate`,`AMCExpiryDate`,`Image`,`IsIOT`,`pid`,`deviceid`,`customername`,`purchaseinvoice`,`showamc`,`isextwar`,`extwardate`,`sort`,`scamcstart`,`scamcend`,`caseId`,`Status`,`Closedate`,`isNCR` FROM MyProductData", 0);
    // Passing false means the query is not wrapped in a transaction. The callable runs off the
    // main thread while the LiveData is active, and again after each change to MyProductData.
    return __db.getInvalidationTracker().createLiveData(new String[]{"MyProductData"}, false, new Callable<List<AMCProduct>>() {
      @Override
      public List<AMCProduct> call() {
        final Cursor c = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized to the row count so the list does not need to grow while rows are added.
          final List<AMCProduct> _result = new ArrayList<AMCProduct>(c.getCount());
          while (c.moveToNext()) {
            // The 34 values are read by position, 0 to 33, in the order of the SELECT list.
            _result.add(new AMCProduct(c.getString(0), c.getString(1), c.getString(2), c.getString(3),
                c.getString(4), c.getString(5), c.getString(6), c.getString(7), c.getString(8),
                c.getString(9), c.getString(10), c.getString(11), c.getString(12), c.getString(13),
                c.getString(14), c.getString(15), c.getString(16), c.getString(17), c.getString(18),
                c.getString(19), c.getString(20), c.getString(21), c.getString(22), c.getString(23),
                c.getString(24), c.getString(25), c.getString(26), c.getString(27), c.getString(28),
                c.getString(29), c.getString(30), c.getString(31), c.getString(32), c.getString(33)));
          }
          return _result;
        } finally {
          c.close();
        }
      }

      // Every rerun of the LiveData reuses the same query object, so it is released only when the
      // callable is collected, not after each call.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public int getSyncCount() {
    return count("SELECT COUNT(*) FROM SyncApiData");
  }

  // Runs a shared statement that takes no arguments in its own transaction. The statement is
  // acquired before the transaction and released after it ends, even if the update throws, so the
  // next caller can reuse the compiled SQL.
  private void execute(SharedSQLiteStatement statement) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = statement.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      statement.release(_stmt);
    }
  }

  @Override
  public String getSyncTime(String apiName) {
    final String _sql = "SELECT lastSyncTime FROM SyncApiData WHERE apiName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    bindText(_statement, 1, apiName);
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return cursor.moveToFirst() ? cursor.getString(0) : "";
    } finally {
      cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateSyncTime(String syncTime, String apiName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSyncTime.acquire();
    // The SQL lists apiName before lastSyncTime, so the arguments are bound in the reverse of the
    // parameter order: for updateSyncTime(t, name), index 1 gets name and index 2 gets t.
    bindText(_stmt, 1, apiName);
    bindText(_stmt, 2, syncTime);
    __db.beginTransaction();
    try {
      // executeInsert runs the REPLACE; the row id it returns is not used.
      _stmt.executeInsert();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSyncTime.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Product>> getProducts() {
    // Columns are read by position into Product as code, image, name and type, the same order in
    // which insertProducts binds them.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT ProductCode, Image, ProductName, Type FROM InstallationProductDetails", 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"InstallationProductDetails"}, false, new Callable<List<Product>>() {
      @Override
      public List<Product> call() {
        final Cursor c = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Product> _result = new ArrayList<Product>(c.getCount());
          while (c.moveToNext()) {
            _result.add(new Product(c.getString(0), c.getString(1), c.getString(2), c.getString(3)));
          }
          return _result;
        } finally {
          c.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<InstallationProduct>> getInstallationProducts() {
    // Delegates to InstallationProductDao, so the LiveData comes from that DAO's query of
    // InstallationProduct; the cast throws ClassCastException if __db is not a
    // KentServiceAppDatabase.
    return ((KentServiceAppDatabase) __db).installationProductDao().getAllProducts();
  }

  @Override
  public void deleteByProductCode(String productCode) {
    ((KentServiceAppDatabase) __db).installationProductDao().deleteByProductCode(productCode);
  }

  // Delegates to InstallationDao, so it returns null when UserAddress has no row.
  @Override
  public InstallationData getProductDetails() {
    return ((KentServiceAppDatabase) __db).installationDao().getInstallationData();
  }

  @Override
  public List<ProductItem> getProductItems() {
    // Reads productid and ProductName by position into ProductItem; an empty table gives an empty
    // list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT productid, ProductName FROM ServiceProductDetails", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ProductItem> result = new ArrayList<>();
      while (cursor.moveToNext()) {
        result.add(new ProductItem(cursor.getString(0), cursor.getString(1)));
      }
      return result;
    } finally {
      cursor.close();
      _statement.release();
    }
  }
}
