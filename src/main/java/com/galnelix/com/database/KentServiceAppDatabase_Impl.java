/*
 * Implements the Room database for sixteen tables: it creates, drops, checks and clears those
 * tables and hands out one lazily built DAO object per accessor. createOpenHelper links a
 * RoomOpenHelper delegate to the platform SQLite helper, so table creation, destructive drops,
 * schema checks and open callbacks all run through the anonymous delegate declared inside it.
 * Every DAO accessor caches its object in a volatile field and builds it on first use while
 * holding this instance's monitor. createAllTables, dropAllTables, onValidateSchema,
 * clearAllTables and createInvalidationTracker each name the same sixteen tables, so a table added
 * to the schema has to be added to all five lists.
 */
package com.galnelix.com.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.dao.AmcRequestDao;
import app.dao.CaseRequestDao;
import app.dao.CaseRequestDaoImpl;
import app.dao.LanguageDao;
import app.dao.LanguageSelectionDaoImpl;
import app.dao.ProductDataSource;
import app.dao.ProductRequestDao;

import com.galnelix.com.database.dao.AddProductDao;
import com.galnelix.com.database.dao.AddProductDao_Impl;
import com.galnelix.com.database.dao.AppDao;
import com.galnelix.com.database.dao.AppDao_Impl;
import com.galnelix.com.database.dao.BuyAmcDao;
import com.galnelix.com.database.dao.BuyAmcDao_Impl;
import com.galnelix.com.database.dao.InActiveProductDao;
import com.galnelix.com.database.dao.InActiveProductDao_Impl;
import com.galnelix.com.database.dao.InstallationDao;
import com.galnelix.com.database.dao.InstallationDao_Impl;
import com.galnelix.com.database.dao.InstallationProductDao;
import com.galnelix.com.database.dao.InstallationProductDao_Impl;
import com.galnelix.com.database.dao.ServiceRecordDao;
import com.galnelix.com.database.dao.ServiceRecordDao_Impl;
import com.galnelix.com.database.dao.caserequestdao;
import com.galnelix.com.database.dao.caserequestdao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each DAO field below stays null until its accessor first runs; from then on the accessor returns
 * that same object for the life of this database instance.
 */
public final class KentServiceAppDatabase_Impl extends KentServiceAppDatabase {
  /**
   * Volatile so that the unlocked read in caseRequestDao() sees either null or a fully constructed
   * object, which the double-checked pattern in that accessor depends on.
   */
  public volatile CaseRequestDao caseRequestDao;

  /**
   * Backs amcRequestDao(); the field name differs from its AmcRequestDao type, and the accessor
   * writes it on the first call.
   */
  public volatile AmcRequestDao paymentRequestDao;

  /**
   * Backs productRequestDao() and is read outside the lock there, hence volatile.
   */
  public volatile ProductRequestDao productRequestDao;

  /**
   * Backs languageDao(); it holds the LanguageSelectionDaoImpl built on first use.
   */
  public volatile LanguageDao languageSelectionDao;

  /**
   * Backs productDataSource() and uses the same double-checked creation as productRequestDao().
   */
  public volatile ProductDataSource productDataDao;

  /**
   * The unlocked read returns the cached object without locking on every call after the first.
   * Unlike most accessors, the object is an anonymous instance of the interface itself and is not
   * given this database.
   */
  @Override
  public ProductRequestDao productRequestDao() {
    if (productRequestDao != null) {
      return productRequestDao;
    } else {
      synchronized(this) {
        // Checked again under the lock because another thread may have created the object while
        // this one waited; without this second check a later caller could replace an object that
        // earlier callers already hold.
        if(productRequestDao == null) {
          productRequestDao = new ProductRequestDao() {};
        }
        return productRequestDao;
      }
    }
  }

  /**
   * Same double-checked pattern. This accessor returns an AmcRequestDao but stores it in the field
   * named paymentRequestDao and builds an AmcRequestDao_Impl.
   */
  @Override
  public AmcRequestDao amcRequestDao() {
    if (paymentRequestDao != null) {
      return paymentRequestDao;
    } else {
      synchronized(this) {
        if(paymentRequestDao == null) {
          // The new object is constructed with this database instance, and because the lock is
          // held, only one such object is created even when several threads arrive at once.
          paymentRequestDao = new app.dao.AmcRequestDao_Impl(this);
        }
        return paymentRequestDao;
      }
    }
  }

  @Override
  public CaseRequestDao caseRequestDao() {
    // Fast path: once the field is set, no lock is taken.
    if (caseRequestDao != null) {
      return caseRequestDao;
    } else {
      synchronized(this) {
        if(caseRequestDao == null) {
          // CaseRequestDaoImpl is also the class whose getRequiredConverters() result is
          // registered for CaseRequestDao in getRequiredTypeConverters, so the converters it lists
          // must be present in the database configuration when Room initialises this database.
          caseRequestDao = new CaseRequestDaoImpl(this);
        }
        return caseRequestDao;
      }
    }
  }

  /**
   * These four fields back the synchronized accessors below; those accessors read and write them
   * only while holding this instance's monitor, the same monitor the double-checked accessors lock
   * when they create their objects.
   */
  public volatile AddProductDao addProductDao;

  public volatile BuyAmcDao buyAmcDao;

  public volatile InActiveProductDao inActiveProductDao;

  /**
   * The field shares its name with its type and with the accessor caserequestdao(); in expression
   * position inside that accessor the name resolves to this field, while in declarations it names
   * the type.
   */
  public volatile caserequestdao caserequestdao;

  /**
   * Simpler locking than the double-checked accessors: every call takes the monitor, even after
   * the DAO exists, which costs a lock on each call but needs no second check.
   */
  @Override
  public synchronized AddProductDao addProductDao() {
    // The null check and the assignment run under one lock, so two threads calling together still
    // end up sharing a single AddProductDao_Impl.
    if (addProductDao == null) addProductDao = new AddProductDao_Impl(this);
    return addProductDao;
  }

  @Override
  public synchronized BuyAmcDao buyAmcDao() {
    // Built once per database instance; a second database object would create its own
    // BuyAmcDao_Impl rather than share this one.
    if (buyAmcDao == null) buyAmcDao = new BuyAmcDao_Impl(this);
    return buyAmcDao;
  }

  @Override
  public synchronized InActiveProductDao inActiveProductDao() {
    // Returns the cached InActiveProductDao_Impl after the first call; the object is bound to this
    // database through the constructor argument.
    if (inActiveProductDao == null) inActiveProductDao = new InActiveProductDao_Impl(this);
    return inActiveProductDao;
  }

  @Override
  public synchronized caserequestdao caserequestdao() {
    // The left side assigns the field and the right side names the implementation class, so
    // renaming either the field or the type must keep both uses consistent.
    if (caserequestdao == null) caserequestdao = new caserequestdao_Impl(this);
    return caserequestdao;
  }

  public volatile InstallationProductDao installationProductDao;

  @Override
  public synchronized InstallationProductDao installationProductDao() {
    // Same lock-per-call pattern; the first caller pays for constructing
    // InstallationProductDao_Impl and later callers only acquire the monitor.
    if (installationProductDao == null) installationProductDao = new InstallationProductDao_Impl(this);
    return installationProductDao;
  }

  public volatile AppDao appDao;

  @Override
  public synchronized AppDao appDao() {
    // Returns one AppDao_Impl per database instance, created on the first call under this
    // instance's monitor.
    if (appDao == null) appDao = new AppDao_Impl(this);
    return appDao;
  }

  public volatile ServiceRecordDao serviceRecordDao;

  @Override
  public synchronized ServiceRecordDao serviceRecordDao() {
    // The ServiceRecordDao_Impl built here receives this database and is reused on every later
    // call.
    if (serviceRecordDao == null) serviceRecordDao = new ServiceRecordDao_Impl(this);
    return serviceRecordDao;
  }

  public volatile InstallationDao installationDao;

  @Override
  public synchronized InstallationDao installationDao() {
    // Lazily builds InstallationDao_Impl under the monitor; callers on any thread receive the same
    // object.
    if (installationDao == null) installationDao = new InstallationDao_Impl(this);
    return installationDao;
  }

  /**
   * Double-checked like productRequestDao(); the stored object is an anonymous ProductDataSource
   * with no reference to this database.
   */
  @Override
  public ProductDataSource productDataSource() {
    if (productDataDao != null) {
      return productDataDao;
    } else {
      synchronized(this) {
        if(productDataDao == null) {
          productDataDao = new ProductDataSource() {};
        }
        return productDataDao;
      }
    }
  }

  /**
   * Double-checked creation of LanguageSelectionDaoImpl, whose converter list is also registered
   * for LanguageDao in getRequiredTypeConverters.
   */
  @Override
  public LanguageDao languageDao() {
    if (languageSelectionDao != null) {
      return languageSelectionDao;
    } else {
      synchronized(this) {
        if(languageSelectionDao == null) {
          languageSelectionDao = new LanguageSelectionDaoImpl(this);
        }
        return languageSelectionDao;
      }
    }
  }

  /**
   * Deletes every row from all sixteen entity tables in one transaction: either all tables end
   * empty or, if any DELETE throws, endTransaction rolls all of them back because
   * setTransactionSuccessful was never reached. room_master_table is left alone, so the stored
   * identity hash survives and the next open still matches.
   */
  @Override
  public void clearAllTables() {
    // Throws IllegalStateException on the main thread unless the database was built to allow
    // main-thread queries, since the deletes and VACUUM can take a long time.
    super.assertNotMainThread();
    // The same handle is kept for the checkpoint and VACUUM in the finally block, which must run
    // on the database directly after the transaction has ended.
    SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is started through RoomDatabase rather than on _db, so Room syncs its
      // invalidation triggers first and, when the transaction ends, observers of the cleared
      // tables are refreshed.
      super.beginTransaction();
      // The order of these DELETE statements does not matter because no table declares foreign
      // keys; every block in onValidateSchema expects an empty foreign-key set.
      _db.execSQL("DELETE FROM `caserequest`");
      _db.execSQL("DELETE FROM `paymentrequest`");
      _db.execSQL("DELETE FROM `inactiveproductreq`");
      _db.execSQL("DELETE FROM `buyamcreq`");
      _db.execSQL("DELETE FROM `addProductReq`");
      _db.execSQL("DELETE FROM `FailedApiReq`");
      _db.execSQL("DELETE FROM `LanguageSelectionReq`");
      _db.execSQL("DELETE FROM `InstallationProductDetails`");
      _db.execSQL("DELETE FROM `ServiceProductDetails`");
      _db.execSQL("DELETE FROM `SyncApiData`");
      _db.execSQL("DELETE FROM `ServiceProblemList`");
      _db.execSQL("DELETE FROM `MyProductData`");
      _db.execSQL("DELETE FROM `UserAddress`");
      _db.execSQL("DELETE FROM `InstallationProduct`");
      _db.execSQL("DELETE FROM `amcrequest`");
      _db.execSQL("DELETE FROM `ServiceRecord`");
      // Without this call, endTransaction would roll back every delete above.
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a DELETE threw, so the transaction is closed before the cleanup steps that
      // follow.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it runs only when this call was not nested
      // in an outer transaction; in the nested case the rows are still gone, but the file keeps
      // its free pages.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Registers the sixteen tables whose changes observers can watch; a table missing from this list
   * would never trigger a refresh of queries that read it. Both maps are empty because the schema
   * has no FTS shadow tables and no views.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "caserequest","paymentrequest","inactiveproductreq","buyamcreq","addProductReq","FailedApiReq","LanguageSelectionReq","InstallationProductDetails","ServiceProductDetails","SyncApiData","ServiceProblemList","MyProductData","UserAddress","InstallationProduct","amcrequest","ServiceRecord");
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // When the stored version differs from 99, RoomOpenHelper looks for Migration objects in the
    // configuration; if none apply and destructive fallback is allowed, it calls dropAllTables and
    // then createAllTables. The first string passed at the end is the identity hash that must
    // match the value written into room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(99) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `caserequest` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `caseTime` TEXT, `prdserialno` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_caserequest_prdserialno` ON `caserequest` (`prdserialno`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `paymentrequest` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ScratchCardNo` TEXT, `ProductCode` TEXT, `ProductSerialNo` TEXT, `MobileNo` TEXT, `Method` TEXT, `PaymentMode` TEXT, `PaymentId` TEXT, `gstSt` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_paymentrequest_ProductSerialNo` ON `paymentrequest` (`ProductSerialNo`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `inactiveproductreq` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `caseTime` TEXT, `guId` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_inactiveproductreq_guId` ON `inactiveproductreq` (`guId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `buyamcreq` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `caseTime` TEXT, `prdserialno` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_buyamcreq_prdserialno` ON `buyamcreq` (`prdserialno`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `addProductReq` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `caseTime` TEXT, `prdserialno` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_addProductReq_prdserialno` ON `addProductReq` (`prdserialno`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FailedApiReq` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Installationsync` TEXT)");
        // isLangSelected and isSelected are INTEGER NOT NULL with no default, so every insert must
        // supply both; onValidateSchema expects the same nullability for them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LanguageSelectionReq` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ContactNo` TEXT, `Title` TEXT, `Subtitle` TEXT, `LanguageCode` TEXT, `isLangSelected` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL)");
        // InstallationProductDetails, SyncApiData, ServiceProblemList, MyProductData, UserAddress
        // and InstallationProduct key on a TEXT column declared NOT NULL rather than an
        // autoincrement id, so each row is identified by a value the app supplies and a second
        // insert with the same key conflicts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `InstallationProductDetails` (`ProductCode` TEXT NOT NULL, `Image` TEXT, `ProductName` TEXT, `Type` TEXT, PRIMARY KEY(`ProductCode`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ServiceProductDetails` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productid` TEXT, `ispid` TEXT, `ItemCode` TEXT, `SerialNum` TEXT, `image` TEXT, `ProductName` TEXT, `PurchaseDate` TEXT, `InstallationDate` TEXT, `Address1` TEXT, `Address2` TEXT, `State` TEXT, `City` TEXT, `Pincode` TEXT, `LandMark` TEXT, `MachineStatus` TEXT, `UnderMaintenenceContract` TEXT, `AMCContractType` TEXT, `AMCExpiryDate` TEXT, `IsIOT` TEXT, `sort` INTEGER, `InvoiceNumber` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SyncApiData` (`apiName` TEXT NOT NULL, `lastSyncTime` TEXT NOT NULL, PRIMARY KEY(`apiName`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ServiceProblemList` (`Code` TEXT NOT NULL, `Des` TEXT NOT NULL, PRIMARY KEY(`Code`))");
        // Besides the ProductId key, AMCEffectiveDate is the only NOT NULL column in this table,
        // so an insert must supply it or fail.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MyProductData` (`ProductId` TEXT NOT NULL, `ProductCode` TEXT, `ProductName` TEXT, `SerialNum` TEXT, `PurchaseDate` TEXT, `InstallationDate` TEXT, `warrexpirydate` TEXT, `Address1` TEXT, `Address2` TEXT, `State` TEXT, `City` TEXT, `Pincode` TEXT, `Landmark` TEXT, `MachineStatus` TEXT, `UnderMaintenenceContract` TEXT, `AMCContractType` TEXT, `AMCEffectiveDate` TEXT NOT NULL, `AMCExpiryDate` TEXT, `Image` TEXT, `IsIOT` TEXT, `pid` TEXT, `deviceid` TEXT, `customername` TEXT, `purchaseinvoice` TEXT, `showamc` TEXT, `isextwar` TEXT, `extwardate` TEXT, `sort` INTEGER, `scamcstart` TEXT, `scamcend` TEXT, `caseId` TEXT, `Status` TEXT, `Closedate` TEXT, `isNCR` TEXT, PRIMARY KEY(`ProductId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserAddress` (`mobileNumber` TEXT NOT NULL, `pinCode` TEXT, `name` TEXT, `address1` TEXT, `address2` TEXT, `city` TEXT, `state` TEXT, `landmark` TEXT, PRIMARY KEY(`mobileNumber`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `InstallationProduct` (`productCode` TEXT NOT NULL, `productName` TEXT, `fullPrdName` TEXT, `productLine` TEXT, PRIMARY KEY(`productCode`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `amcrequest` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT, `productKey` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ServiceRecord` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT, `productCode` TEXT)");
        // room_master_table holds the schema identity hash in a single row, which RoomOpenHelper
        // reads back on open and compares with the hash given to its constructor; the literal in
        // the next statement and that constructor argument must stay identical.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row even when createAllTables runs again after a
        // destructive drop.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a2b68232bb7bb156e94d3f51227f9b77')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `caserequest`");
        _db.execSQL("DROP TABLE IF EXISTS `paymentrequest`");
        _db.execSQL("DROP TABLE IF EXISTS `inactiveproductreq`");
        _db.execSQL("DROP TABLE IF EXISTS `buyamcreq`");
        _db.execSQL("DROP TABLE IF EXISTS `addProductReq`");
        _db.execSQL("DROP TABLE IF EXISTS `FailedApiReq`");
        _db.execSQL("DROP TABLE IF EXISTS `LanguageSelectionReq`");
        _db.execSQL("DROP TABLE IF EXISTS `InstallationProductDetails`");
        _db.execSQL("DROP TABLE IF EXISTS `ServiceProductDetails`");
        _db.execSQL("DROP TABLE IF EXISTS `SyncApiData`");
        _db.execSQL("DROP TABLE IF EXISTS `ServiceProblemList`");
        _db.execSQL("DROP TABLE IF EXISTS `MyProductData`");
        _db.execSQL("DROP TABLE IF EXISTS `UserAddress`");
        _db.execSQL("DROP TABLE IF EXISTS `InstallationProduct`");
        _db.execSQL("DROP TABLE IF EXISTS `amcrequest`");
        _db.execSQL("DROP TABLE IF EXISTS `ServiceRecord`");
        // mCallbacks is null when the builder was given no callbacks, hence the check; the indexed
        // loop walks the list without creating an iterator.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's FTS sync triggers before migrations run; the shadow-table map in
        // createInvalidationTracker is empty, which matches a schema that declares no FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsCaserequest = new HashMap<String, TableInfo.Column>(3);
        // Column arguments are the name, SQL type, notNull, position in the primary key (0 when
        // the column is not part of it), default value and origin. Here id is notNull and the
        // first and only primary-key column, matching INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL
        // in createAllTables.
        _columnsCaserequest.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaserequest.put("caseTime", new TableInfo.Column("caseTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaserequest.put("prdserialno", new TableInfo.Column("prdserialno", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCaserequest = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCaserequest = new HashSet<TableInfo.Index>(1);
        // Expects the unique ascending index created in createAllTables; the name, uniqueness,
        // column list and order list all have to agree with the file.
        _indicesCaserequest.add(new TableInfo.Index("index_caserequest_prdserialno", true, Arrays.asList("prdserialno"), Arrays.asList("ASC")));
        final TableInfo _infoCaserequest = new TableInfo("caserequest", _columnsCaserequest, _foreignKeysCaserequest, _indicesCaserequest);
        final TableInfo _existingCaserequest = TableInfo.read(_db, "caserequest");
        // Any difference in column names, types, nullability, primary-key positions, foreign keys
        // or these indexes makes equals return false and validation stop here.
        if (! _infoCaserequest.equals(_existingCaserequest)) {
          return new RoomOpenHelper.ValidationResult(false, "caserequest(com.galnelix.com.database.entity.caserequest).\n"
                  + " Expected:\n" + _infoCaserequest + "\n"
                  + " Found:\n" + _existingCaserequest);
        }
        // Nine columns, every one nullable TEXT except id; the unique index on ProductSerialNo
        // allows at most one row per non-null serial number.
        final HashMap<String, TableInfo.Column> _columnsPaymentrequest = new HashMap<String, TableInfo.Column>(9);
        _columnsPaymentrequest.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentrequest.put("ScratchCardNo", new TableInfo.Column("ScratchCardNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentrequest.put("ProductCode", new TableInfo.Column("ProductCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentrequest.put("ProductSerialNo", new TableInfo.Column("ProductSerialNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentrequest.put("MobileNo", new TableInfo.Column("MobileNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentrequest.put("Method", new TableInfo.Column("Method", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentrequest.put("PaymentMode", new TableInfo.Column("PaymentMode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentrequest.put("PaymentId", new TableInfo.Column("PaymentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentrequest.put("gstSt", new TableInfo.Column("gstSt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPaymentrequest = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPaymentrequest = new HashSet<TableInfo.Index>(1);
        _indicesPaymentrequest.add(new TableInfo.Index("index_paymentrequest_ProductSerialNo", true, Arrays.asList("ProductSerialNo"), Arrays.asList("ASC")));
        final TableInfo _infoPaymentrequest = new TableInfo("paymentrequest", _columnsPaymentrequest, _foreignKeysPaymentrequest, _indicesPaymentrequest);
        final TableInfo _existingPaymentrequest = TableInfo.read(_db, "paymentrequest");
        if (! _infoPaymentrequest.equals(_existingPaymentrequest)) {
          return new RoomOpenHelper.ValidationResult(false, "paymentrequest(com.galnelix.com.database.entity.PaymentReq).\n"
                  + " Expected:\n" + _infoPaymentrequest + "\n"
                  + " Found:\n" + _existingPaymentrequest);
        }
        final HashMap<String, TableInfo.Column> _columnsInactiveproductreq = new HashMap<String, TableInfo.Column>(3);
        _columnsInactiveproductreq.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInactiveproductreq.put("caseTime", new TableInfo.Column("caseTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInactiveproductreq.put("guId", new TableInfo.Column("guId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInactiveproductreq = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInactiveproductreq = new HashSet<TableInfo.Index>(1);
        // This table's unique key is guId rather than a serial number, so duplicates are judged on
        // that column.
        _indicesInactiveproductreq.add(new TableInfo.Index("index_inactiveproductreq_guId", true, Arrays.asList("guId"), Arrays.asList("ASC")));
        final TableInfo _infoInactiveproductreq = new TableInfo("inactiveproductreq", _columnsInactiveproductreq, _foreignKeysInactiveproductreq, _indicesInactiveproductreq);
        final TableInfo _existingInactiveproductreq = TableInfo.read(_db, "inactiveproductreq");
        if (! _infoInactiveproductreq.equals(_existingInactiveproductreq)) {
          return new RoomOpenHelper.ValidationResult(false, "inactiveproductreq(com.galnelix.com.database.entity.InActiveProductReq).\n"
                  + " Expected:\n" + _infoInactiveproductreq + "\n"
                  + " Found:\n" + _existingInactiveproductreq);
        }
        final HashMap<String, TableInfo.Column> _columnsBuyamcreq = new HashMap<String, TableInfo.Column>(3);
        _columnsBuyamcreq.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuyamcreq.put("caseTime", new TableInfo.Column("caseTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuyamcreq.put("prdserialno", new TableInfo.Column("prdserialno", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBuyamcreq = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBuyamcreq = new HashSet<TableInfo.Index>(1);
        _indicesBuyamcreq.add(new TableInfo.Index("index_buyamcreq_prdserialno", true, Arrays.asList("prdserialno"), Arrays.asList("ASC")));
        final TableInfo _infoBuyamcreq = new TableInfo("buyamcreq", _columnsBuyamcreq, _foreignKeysBuyamcreq, _indicesBuyamcreq);
        final TableInfo _existingBuyamcreq = TableInfo.read(_db, "buyamcreq");
        if (! _infoBuyamcreq.equals(_existingBuyamcreq)) {
          return new RoomOpenHelper.ValidationResult(false, "buyamcreq(com.galnelix.com.database.entity.BuyAmcReq).\n"
                  + " Expected:\n" + _infoBuyamcreq + "\n"
                  + " Found:\n" + _existingBuyamcreq);
        }
        // Same three-column shape as caserequest and buyamcreq: id, caseTime and prdserialno with
        // a unique index on prdserialno.
        final HashMap<String, TableInfo.Column> _columnsAddProductreq = new HashMap<String, TableInfo.Column>(3);
        _columnsAddProductreq.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddProductreq.put("caseTime", new TableInfo.Column("caseTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddProductreq.put("prdserialno", new TableInfo.Column("prdserialno", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddProductreq = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAddProductreq = new HashSet<TableInfo.Index>(1);
        _indicesAddProductreq.add(new TableInfo.Index("index_addProductReq_prdserialno", true, Arrays.asList("prdserialno"), Arrays.asList("ASC")));
        final TableInfo _infoAddProductreq = new TableInfo("addProductReq", _columnsAddProductreq, _foreignKeysAddProductreq, _indicesAddProductreq);
        final TableInfo _existingAddProductreq = TableInfo.read(_db, "addProductReq");
        if (! _infoAddProductreq.equals(_existingAddProductreq)) {
          return new RoomOpenHelper.ValidationResult(false, "addProductReq(com.galnelix.com.database.entity.AddProductReq).\n"
                  + " Expected:\n" + _infoAddProductreq + "\n"
                  + " Found:\n" + _existingAddProductreq);
        }
        // From FailedApiReq through ServiceRecord, every table expects an empty index set, since
        // createAllTables creates no index for any of them.
        final HashMap<String, TableInfo.Column> _columnsFailedApiReq = new HashMap<String, TableInfo.Column>(2);
        _columnsFailedApiReq.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFailedApiReq.put("Installationsync", new TableInfo.Column("Installationsync", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFailedApiReq = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFailedApiReq = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFailedApiReq = new TableInfo("FailedApiReq", _columnsFailedApiReq, _foreignKeysFailedApiReq, _indicesFailedApiReq);
        final TableInfo _existingFailedApiReq = TableInfo.read(_db, "FailedApiReq");
        if (! _infoFailedApiReq.equals(_existingFailedApiReq)) {
          return new RoomOpenHelper.ValidationResult(false, "FailedApiReq(com.galnelix.com.database.entity.FailedApiReq).\n"
                  + " Expected:\n" + _infoFailedApiReq + "\n"
                  + " Found:\n" + _existingFailedApiReq);
        }
        final HashMap<String, TableInfo.Column> _columnsLanguageSelectionReq = new HashMap<String, TableInfo.Column>(7);
        _columnsLanguageSelectionReq.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguageSelectionReq.put("ContactNo", new TableInfo.Column("ContactNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguageSelectionReq.put("Title", new TableInfo.Column("Title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguageSelectionReq.put("Subtitle", new TableInfo.Column("Subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguageSelectionReq.put("LanguageCode", new TableInfo.Column("LanguageCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both INTEGER columns are notNull true with primary-key position 0, matching their NOT
        // NULL declarations in createAllTables.
        _columnsLanguageSelectionReq.put("isLangSelected", new TableInfo.Column("isLangSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguageSelectionReq.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLanguageSelectionReq = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLanguageSelectionReq = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLanguageSelectionReq = new TableInfo("LanguageSelectionReq", _columnsLanguageSelectionReq, _foreignKeysLanguageSelectionReq, _indicesLanguageSelectionReq);
        final TableInfo _existingLanguageSelectionReq = TableInfo.read(_db, "LanguageSelectionReq");
        if (! _infoLanguageSelectionReq.equals(_existingLanguageSelectionReq)) {
          return new RoomOpenHelper.ValidationResult(false, "LanguageSelectionReq(com.galnelix.com.database.entity.LanguageSelectionReq).\n"
                  + " Expected:\n" + _infoLanguageSelectionReq + "\n"
                  + " Found:\n" + _existingLanguageSelectionReq);
        }
        final HashMap<String, TableInfo.Column> _columnsInstallationProductDetails = new HashMap<String, TableInfo.Column>(4);
        // The key is the TEXT column ProductCode at position 1 rather than an id; notNull is true
        // because createAllTables declares it NOT NULL.
        _columnsInstallationProductDetails.put("ProductCode", new TableInfo.Column("ProductCode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstallationProductDetails.put("Image", new TableInfo.Column("Image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstallationProductDetails.put("ProductName", new TableInfo.Column("ProductName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstallationProductDetails.put("Type", new TableInfo.Column("Type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInstallationProductDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInstallationProductDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInstallationProductDetails = new TableInfo("InstallationProductDetails", _columnsInstallationProductDetails, _foreignKeysInstallationProductDetails, _indicesInstallationProductDetails);
        final TableInfo _existingInstallationProductDetails = TableInfo.read(_db, "InstallationProductDetails");
        if (! _infoInstallationProductDetails.equals(_existingInstallationProductDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "InstallationProductDetails(com.galnelix.com.database.entity.InstallationProductDetails).\n"
                  + " Expected:\n" + _infoInstallationProductDetails + "\n"
                  + " Found:\n" + _existingInstallationProductDetails);
        }
        // Twenty-two columns keyed on an autoincrement id; sort is the only other INTEGER column
        // and it is nullable, matching sort INTEGER in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsServiceProductDetails = new HashMap<String, TableInfo.Column>(22);
        _columnsServiceProductDetails.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceProductDetails.put("productid", new TableInfo.Column("productid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceProductDetails.put("ispid", new TableInfo.Column("ispid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceProductDetails.put("ItemCode", new TableInfo.Column("ItemCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceProductDetails.put("SerialNum", new TableInfo.Column("SerialNum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceProductDetails.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceProductDetails.put("ProductName", new TableInfo.Column("ProductName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceProductDetails.put("PurchaseDate", new TableInfo.Column("PurchaseDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceProductDetails.put("InstallationDate", new TableInfo.Column("InstallationDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceProductDetails.put("Address1", new TableInfo.Column("Address1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceProductDetails.put("Address2", new TableInfo.Column("Address2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceProductDetails.put("State", new TableInfo.Column("State", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceProductDetails.put("City", new TableInfo.Column("City", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceProductDetails.put("Pincode", new TableInfo.Column("Pincode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceProductDetails.put("LandMark", new TableInfo.Column("LandMark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceProductDetails.put("MachineStatus", new TableInfo.Column("MachineStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceProductDetails.put("UnderMaintenenceContract", new TableInfo.Column("UnderMaintenenceContract", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceProductDetails.put("AMCContractType", new TableInfo.Column("AMCContractType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceProductDetails.put("AMCExpiryDate", new TableInfo.Column("AMCExpiryDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceProductDetails.put("IsIOT", new TableInfo.Column("IsIOT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceProductDetails.put("sort", new TableInfo.Column("sort", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceProductDetails.put("InvoiceNumber", new TableInfo.Column("InvoiceNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServiceProductDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesServiceProductDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServiceProductDetails = new TableInfo("ServiceProductDetails", _columnsServiceProductDetails, _foreignKeysServiceProductDetails, _indicesServiceProductDetails);
        final TableInfo _existingServiceProductDetails = TableInfo.read(_db, "ServiceProductDetails");
        if (! _infoServiceProductDetails.equals(_existingServiceProductDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "ServiceProductDetails(com.galnelix.com.database.entity.ServiceProductDetails).\n"
                  + " Expected:\n" + _infoServiceProductDetails + "\n"
                  + " Found:\n" + _existingServiceProductDetails);
        }
        final HashMap<String, TableInfo.Column> _columnsSyncApiData = new HashMap<String, TableInfo.Column>(2);
        _columnsSyncApiData.put("apiName", new TableInfo.Column("apiName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Both columns are notNull, so a file in which lastSyncTime allows null fails validation
        // even though apiName still matches.
        _columnsSyncApiData.put("lastSyncTime", new TableInfo.Column("lastSyncTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSyncApiData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSyncApiData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSyncApiData = new TableInfo("SyncApiData", _columnsSyncApiData, _foreignKeysSyncApiData, _indicesSyncApiData);
        final TableInfo _existingSyncApiData = TableInfo.read(_db, "SyncApiData");
        if (! _infoSyncApiData.equals(_existingSyncApiData)) {
          return new RoomOpenHelper.ValidationResult(false, "SyncApiData(com.galnelix.com.database.entity.SyncApiData).\n"
                  + " Expected:\n" + _infoSyncApiData + "\n"
                  + " Found:\n" + _existingSyncApiData);
        }
        final HashMap<String, TableInfo.Column> _columnsServiceProblemList = new HashMap<String, TableInfo.Column>(2);
        _columnsServiceProblemList.put("Code", new TableInfo.Column("Code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Des is notNull as well as the key Code, so both must be present in every row.
        _columnsServiceProblemList.put("Des", new TableInfo.Column("Des", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServiceProblemList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesServiceProblemList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServiceProblemList = new TableInfo("ServiceProblemList", _columnsServiceProblemList, _foreignKeysServiceProblemList, _indicesServiceProblemList);
        final TableInfo _existingServiceProblemList = TableInfo.read(_db, "ServiceProblemList");
        if (! _infoServiceProblemList.equals(_existingServiceProblemList)) {
          return new RoomOpenHelper.ValidationResult(false, "ServiceProblemList(com.galnelix.com.database.entity.ServiceProblemList).\n"
                  + " Expected:\n" + _infoServiceProblemList + "\n"
                  + " Found:\n" + _existingServiceProblemList);
        }
        // Thirty-four columns with ProductId as the TEXT primary key; AMCEffectiveDate is the only
        // other notNull column and sort the only INTEGER one.
        final HashMap<String, TableInfo.Column> _columnsMyProductData = new HashMap<String, TableInfo.Column>(34);
        _columnsMyProductData.put("ProductId", new TableInfo.Column("ProductId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProductData.put("ProductCode", new TableInfo.Column("ProductCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProductData.put("ProductName", new TableInfo.Column("ProductName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProductData.put("SerialNum", new TableInfo.Column("SerialNum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProductData.put("PurchaseDate", new TableInfo.Column("PurchaseDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProductData.put("InstallationDate", new TableInfo.Column("InstallationDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProductData.put("warrexpirydate", new TableInfo.Column("warrexpirydate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProductData.put("Address1", new TableInfo.Column("Address1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProductData.put("Address2", new TableInfo.Column("Address2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProductData.put("State", new TableInfo.Column("State", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProductData.put("City", new TableInfo.Column("City", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProductData.put("Pincode", new TableInfo.Column("Pincode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProductData.put("Landmark", new TableInfo.Column("Landmark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProductData.put("MachineStatus", new TableInfo.Column("MachineStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProductData.put("UnderMaintenenceContract", new TableInfo.Column("UnderMaintenenceContract", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProductData.put("AMCContractType", new TableInfo.Column("AMCContractType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProductData.put("AMCEffectiveDate", new TableInfo.Column("AMCEffectiveDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProductData.put("AMCExpiryDate", new TableInfo.Column("AMCExpiryDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProductData.put("Image", new TableInfo.Column("Image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProductData.put("IsIOT", new TableInfo.Column("IsIOT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProductData.put("pid", new TableInfo.Column("pid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProductData.put("deviceid", new TableInfo.Column("deviceid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProductData.put("customername", new TableInfo.Column("customername", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProductData.put("purchaseinvoice", new TableInfo.Column("purchaseinvoice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProductData.put("showamc", new TableInfo.Column("showamc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProductData.put("isextwar", new TableInfo.Column("isextwar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProductData.put("extwardate", new TableInfo.Column("extwardate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProductData.put("sort", new TableInfo.Column("sort", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProductData.put("scamcstart", new TableInfo.Column("scamcstart", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProductData.put("scamcend", new TableInfo.Column("scamcend", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProductData.put("caseId", new TableInfo.Column("caseId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProductData.put("Status", new TableInfo.Column("Status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProductData.put("Closedate", new TableInfo.Column("Closedate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProductData.put("isNCR", new TableInfo.Column("isNCR", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyProductData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMyProductData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMyProductData = new TableInfo("MyProductData", _columnsMyProductData, _foreignKeysMyProductData, _indicesMyProductData);
        final TableInfo _existingMyProductData = TableInfo.read(_db, "MyProductData");
        if (! _infoMyProductData.equals(_existingMyProductData)) {
          return new RoomOpenHelper.ValidationResult(false, "MyProductData(com.galnelix.com.database.entity.MyProductData).\n"
                  + " Expected:\n" + _infoMyProductData + "\n"
                  + " Found:\n" + _existingMyProductData);
        }
        final HashMap<String, TableInfo.Column> _columnsUserAddress = new HashMap<String, TableInfo.Column>(8);
        // Keyed on mobileNumber, so there is at most one address row per number.
        _columnsUserAddress.put("mobileNumber", new TableInfo.Column("mobileNumber", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAddress.put("pinCode", new TableInfo.Column("pinCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAddress.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAddress.put("address1", new TableInfo.Column("address1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAddress.put("address2", new TableInfo.Column("address2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAddress.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAddress.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAddress.put("landmark", new TableInfo.Column("landmark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserAddress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserAddress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserAddress = new TableInfo("UserAddress", _columnsUserAddress, _foreignKeysUserAddress, _indicesUserAddress);
        final TableInfo _existingUserAddress = TableInfo.read(_db, "UserAddress");
        if (! _infoUserAddress.equals(_existingUserAddress)) {
          return new RoomOpenHelper.ValidationResult(false, "UserAddress(com.galnelix.com.database.entity.UserAddress).\n"
                  + " Expected:\n" + _infoUserAddress + "\n"
                  + " Found:\n" + _existingUserAddress);
        }
        final HashMap<String, TableInfo.Column> _columnsInstallationProduct = new HashMap<String, TableInfo.Column>(4);
        // The key here is productCode with a lowercase p, unlike ProductCode in
        // InstallationProductDetails; validation compares names exactly, so the two must not be
        // swapped.
        _columnsInstallationProduct.put("productCode", new TableInfo.Column("productCode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstallationProduct.put("productName", new TableInfo.Column("productName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstallationProduct.put("fullPrdName", new TableInfo.Column("fullPrdName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstallationProduct.put("productLine", new TableInfo.Column("productLine", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInstallationProduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInstallationProduct = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInstallationProduct = new TableInfo("InstallationProduct", _columnsInstallationProduct, _foreignKeysInstallationProduct, _indicesInstallationProduct);
        final TableInfo _existingInstallationProduct = TableInfo.read(_db, "InstallationProduct");
        if (! _infoInstallationProduct.equals(_existingInstallationProduct)) {
          // This message and the next two give only the table name before the expected and found
          // descriptions.
          return new RoomOpenHelper.ValidationResult(false, "InstallationProduct.\n"
                  + " Expected:\n" + _infoInstallationProduct + "\n"
                  + " Found:\n" + _existingInstallationProduct);
        }
        // amcrequest and ServiceRecord share one shape: an autoincrement id plus two nullable TEXT
        // columns, with no indexes.
        final HashMap<String, TableInfo.Column> _columnsAmcrequest = new HashMap<String, TableInfo.Column>(3);
        _columnsAmcrequest.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmcrequest.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmcrequest.put("productKey", new TableInfo.Column("productKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAmcrequest = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAmcrequest = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAmcrequest = new TableInfo("amcrequest", _columnsAmcrequest, _foreignKeysAmcrequest, _indicesAmcrequest);
        final TableInfo _existingAmcrequest = TableInfo.read(_db, "amcrequest");
        if (! _infoAmcrequest.equals(_existingAmcrequest)) {
          return new RoomOpenHelper.ValidationResult(false, "amcrequest.\n"
                  + " Expected:\n" + _infoAmcrequest + "\n"
                  + " Found:\n" + _existingAmcrequest);
        }
        final HashMap<String, TableInfo.Column> _columnsServiceRecord = new HashMap<String, TableInfo.Column>(3);
        _columnsServiceRecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceRecord.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceRecord.put("productCode", new TableInfo.Column("productCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServiceRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesServiceRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServiceRecord = new TableInfo("ServiceRecord", _columnsServiceRecord, _foreignKeysServiceRecord, _indicesServiceRecord);
        final TableInfo _existingServiceRecord = TableInfo.read(_db, "ServiceRecord");
        if (! _infoServiceRecord.equals(_existingServiceRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "ServiceRecord.\n"
                  + " Expected:\n" + _infoServiceRecord + "\n"
                  + " Found:\n" + _existingServiceRecord);
        }
        // Reached only when all sixteen tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a2b68232bb7bb156e94d3f51227f9b77", "aac69a62d1da95013e283b7d82362611");
    // The SQLite configuration carries the context, the database name and the RoomOpenHelper
    // callback; that callback is what routes the platform's create, upgrade and open events to the
    // delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the database configuration, so the builder, not this method, decides
    // which SQLite implementation opens the file.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * No auto-migrations are declared, so a version change relies on Migration objects in the
   * configuration or on destructive fallback.
   */
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return new ArrayList<Migration>();
  }

  /**
   * Empty because no auto-migration needs a spec class, so Room has no spec instances to require
   * from the builder.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports; during
   * initialisation Room looks for an instance of each listed class among the converters passed to
   * the builder and throws IllegalArgumentException if one is missing. Only CaseRequestDao and
   * LanguageDao take part in that check.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CaseRequestDao.class, CaseRequestDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(LanguageDao.class, LanguageSelectionDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
