/*
 * Defines the Room database implementation that creates, checks and clears eight tables and hands
 * out two lazily built DAOs. When a database file is opened, createOpenHelper's delegate either
 * creates every table and stamps an identity hash, or compares each table on disk column by column
 * with the expected layout. onOpen stores the open database and starts the invalidation tracker,
 * which watches the same eight table names. clearAllTables empties every table in one transaction
 * and then compacts the file. getPrimaryDao and getServiceDao each build their DAO once, under a
 * lock on this instance, and return the same object afterwards.
 */
package com.galnelix.roomdbnew;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import app.dao.LanguageDao;
import app.dao.LanguageSelectionDaoImpl;
import app.data.ProfileDataSource;

import dao.DataDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Concrete subclass whose schema strings, validation maps, tracker table list and delete
 * statements all name the same eight tables, so any change to one table has to be repeated in each
 * of those places.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so the double-checked lazy init in getPrimaryDao publishes a fully built DAO to other
     * threads.
     */
    public volatile ProfileDataSource _dataDao;

    /**
     * Same volatile, lazy pattern as _dataDao; it stays null until the first getServiceDao call.
     */
    public volatile LanguageDao _languageDao;

    /**
     * Builds the SQLite open helper that Room uses to open the file; every create, migrate and
     * validate step below runs through the RoomOpenHelper wrapped around this delegate.
     */
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate's argument is the schema version; RoomOpenHelper compares it with the
        // version stored in the file to decide whether a migration path or createAllTables is
        // needed.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
            // Runs only for a brand-new file; IF NOT EXISTS makes each statement a no-op for a
            // table that is already there, so the body does not fail if part of the schema exists.
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // AUTOINCREMENT on the INTEGER key means SQLite never reuses the id of a deleted
                // row; a row inserted with id 0 or null gets the next id.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `profile` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `addressList` TEXT NOT NULL, `email` TEXT, `image` TEXT, `isEmailVerified` INTEGER NOT NULL, `isPhoneVerified` INTEGER NOT NULL, `name` TEXT, `firstName` TEXT, `lastName` TEXT, `phone` TEXT, `shopifyKey` TEXT)");
                // The key is the TEXT column insProductId, so inserting a second row with the same
                // value conflicts instead of creating a new id; 43 columns in all, matching the
                // validation map's capacity.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `myProduct` (`insProductId` TEXT NOT NULL, `productId` TEXT, `warrantyExpiryDate` TEXT, `underMaintenenceContract` TEXT, `isSerialized` INTEGER NOT NULL, `status` TEXT, `state` TEXT, `sorts` TEXT, `showAMC` INTEGER NOT NULL, `serialNumber` TEXT, `scAMCStart` TEXT, `scAMCEnd` TEXT, `purchaseInvoice` TEXT, `purchaseDate` TEXT, `productName` TEXT, `productCode` TEXT, `pincode` TEXT, `machineStatus` TEXT, `landmark` TEXT, `isNCR` INTEGER NOT NULL, `isIOT` INTEGER NOT NULL, `isExtWarranty` INTEGER NOT NULL, `installationDate` TEXT, `insCaseId` TEXT, `image` TEXT, `fanUUID` TEXT, `fanMode` TEXT, `extWarrantyDate` TEXT, `deviceId` TEXT, `customerName` TEXT, `contactNumber` TEXT, `contactName` TEXT, `closeDate` TEXT, `city` TEXT, `amcExpiryDate` TEXT, `amcEffectiveDate` TEXT, `amcContractType` INTEGER NOT NULL, `address2` TEXT, `address1` TEXT, `addressID` TEXT, `productFamily` TEXT, `productCategory` TEXT, `isAMCProduct` INTEGER NOT NULL, PRIMARY KEY(`insProductId`))");
                // caseID is a TEXT primary key, and products and statusList are the only other NOT
                // NULL text columns, so an entity with a null in any of them cannot be written.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `cases` (`caseID` TEXT NOT NULL, `caseProblem` TEXT, `dateTimeStamp` TEXT, `imageUrl` TEXT, `insProductId` TEXT, `msg` TEXT, `productCode` TEXT, `productName` TEXT, `products` TEXT NOT NULL, `serialNumber` TEXT, `visitDate` TEXT, `warrantyStatus` TEXT, `status` TEXT, `caseNumber` TEXT, `statusList` TEXT NOT NULL, `state` TEXT, `pincode` TEXT, `createDate` TEXT, `city` TEXT, `address2` TEXT, `address1` TEXT, `isNCR` INTEGER NOT NULL, PRIMARY KEY(`caseID`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `all_product` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productId` TEXT, `image` TEXT, `isSerialized` INTEGER NOT NULL, `productCode` TEXT, `productName` TEXT NOT NULL, `productFamily` TEXT, `productCategory` TEXT, `enable` INTEGER NOT NULL)");
                // latitude and longitude are REAL NOT NULL, so they always hold a number; an
                // entity with no location has to store a value such as 0.0 rather than null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `user_address` (`id` TEXT NOT NULL, `address1` TEXT, `address2` TEXT, `city` TEXT, `createdDate` TEXT, `customLabel` TEXT, `firstName` TEXT, `isDefault` INTEGER NOT NULL, `landmark` TEXT, `lastName` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `mobileNumber` TEXT, `pincode` TEXT, `state` TEXT, `updatedDate` TEXT, `enable` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `LanguageSelectionReq` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ContactNo` TEXT, `Title` TEXT, `Subtitle` TEXT, `LanguageCode` TEXT, `isLangSelected` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL)");
                // Unlike cases, almost every column here is NOT NULL; only imageUrl and
                // serialNumber accept null, which the validation map below has to repeat exactly.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `case_track_data` (`caseID` TEXT NOT NULL, `statusList` TEXT NOT NULL, `status` TEXT NOT NULL, `productName` TEXT NOT NULL, `productCode` TEXT NOT NULL, `msg` TEXT NOT NULL, `insProductId` TEXT NOT NULL, `imageUrl` TEXT, `dateTimeStamp` TEXT NOT NULL, `caseProblem` TEXT NOT NULL, `caseNumber` TEXT NOT NULL, `warrantyStatus` TEXT NOT NULL, `state` TEXT NOT NULL, `serialNumber` TEXT, `pincode` TEXT NOT NULL, `createDate` TEXT NOT NULL, `city` TEXT NOT NULL, `address2` TEXT NOT NULL, `address1` TEXT NOT NULL, PRIMARY KEY(`caseID`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `reported_problem` (`id` TEXT NOT NULL, `name` TEXT, `productCategory` TEXT, `productFamily` TEXT, `type` TEXT, PRIMARY KEY(`id`))");
                // Room's own bookkeeping table; it holds the identity hash that later opens
                // compare against.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE with a fixed id keeps exactly one row, so a repeated create
                // overwrites the hash instead of adding a second row. The string must equal the
                // identity hash passed to the RoomOpenHelper constructor below, or the next open
                // treats the file as a different schema.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7526d70c6ac20190c23d4c7db052bd24')");
            }

            // Called on a destructive migration: every entity table is dropped, and the helper
            // then recreates them through createAllTables, so all stored rows are lost.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // room_master_table is left in place here; createAllTables rewrites its single
                // row.
                _db.execSQL("DROP TABLE IF EXISTS `profile`");
                _db.execSQL("DROP TABLE IF EXISTS `myProduct`");
                _db.execSQL("DROP TABLE IF EXISTS `cases`");
                _db.execSQL("DROP TABLE IF EXISTS `all_product`");
                _db.execSQL("DROP TABLE IF EXISTS `user_address`");
                _db.execSQL("DROP TABLE IF EXISTS `LanguageSelectionReq`");
                _db.execSQL("DROP TABLE IF EXISTS `case_track_data`");
                _db.execSQL("DROP TABLE IF EXISTS `reported_problem`");
                // mCallbacks is the callback list inherited from RoomDatabase and may be null when
                // the builder registered none, so each loop over it is guarded.
                if (mCallbacks != null) {
                    // The size is read once before the loop, so the loop runs over the list as it
                    // stood at that moment.
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            // Runs after createAllTables for a new file and only forwards the event to the
            // registered callbacks; table creation itself has already happened.
            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            // Order matters: the opened database is recorded and the invalidation tracker set up
            // before user callbacks run, so a callback that queries or writes sees a fully
            // initialised instance.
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

            // Nothing needs preparing before a migration, because this schema has no FTS tables or
            // views whose triggers would have to be removed first.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
            }

            // Removes FTS sync triggers that a migration may have left behind; none of the eight
            // tables here is an FTS table, so in practice this finds nothing to drop.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Compares each table on disk with the columns the entity classes expect.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Each Column takes the name, the SQL type affinity, whether it is NOT NULL, its
                // position in the primary key (0 when it is not part of the key) and its default
                // value (null meaning none); the map capacity equals the column count, 11 here.
                final HashMap<String, TableInfo.Column> _columnsProfile = new HashMap<String, TableInfo.Column>(11);
                // Key position 1 marks id as the first and only primary-key column; every other
                // column passes 0.
                _columnsProfile.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsProfile.put("addressList", new TableInfo.Column("addressList", "TEXT", true, 0, null, 1));
                _columnsProfile.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
                _columnsProfile.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
                _columnsProfile.put("isEmailVerified", new TableInfo.Column("isEmailVerified", "INTEGER", true, 0, null, 1));
                _columnsProfile.put("isPhoneVerified", new TableInfo.Column("isPhoneVerified", "INTEGER", true, 0, null, 1));
                _columnsProfile.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsProfile.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, 1));
                _columnsProfile.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
                _columnsProfile.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
                _columnsProfile.put("shopifyKey", new TableInfo.Column("shopifyKey", "TEXT", false, 0, null, 1));
                // Both sets are empty because no table declares foreign keys or indices; adding an
                // index to an entity without adding it here makes validation fail.
                final HashSet<TableInfo.ForeignKey> _foreignKeysProfile = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesProfile = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoProfile = new TableInfo("profile", _columnsProfile, _foreignKeysProfile, _indicesProfile);
                // Reads the live table's columns, foreign keys and indices from SQLite; a missing
                // table yields a TableInfo with no columns, which never equals the expected one.
                final TableInfo _existingProfile = TableInfo.read(_db, "profile");
                // The first mismatching table ends validation with false, and the message carries
                // both layouts; tables later in the method are not checked in that call.
                if (! _infoProfile.equals(_existingProfile)) {
                    return new RoomOpenHelper.ValidationResult(false, "profile(com.galnelix.com.new_version.dataClasses.resonseClasses.ProfileResModel).\n"
                            + " Expected:\n" + _infoProfile + "\n"
                            + " Found:\n" + _existingProfile);
                }
                // Largest map, 43 columns, matching the CREATE statement; a column added to the
                // CREATE string but not here, or the other way round, fails this comparison.
                final HashMap<String, TableInfo.Column> _columnsMyProduct = new HashMap<String, TableInfo.Column>(43);
                // insProductId is both NOT NULL and key position 1, mirroring its PRIMARY KEY
                // declaration in createAllTables.
                _columnsMyProduct.put("insProductId", new TableInfo.Column("insProductId", "TEXT", true, 1, null, 1));
                _columnsMyProduct.put("productId", new TableInfo.Column("productId", "TEXT", false, 0, null, 1));
                _columnsMyProduct.put("warrantyExpiryDate", new TableInfo.Column("warrantyExpiryDate", "TEXT", false, 0, null, 1));
                _columnsMyProduct.put("underMaintenenceContract", new TableInfo.Column("underMaintenenceContract", "TEXT", false, 0, null, 1));
                _columnsMyProduct.put("isSerialized", new TableInfo.Column("isSerialized", "INTEGER", true, 0, null, 1));
                _columnsMyProduct.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
                _columnsMyProduct.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, 1));
                _columnsMyProduct.put("sorts", new TableInfo.Column("sorts", "TEXT", false, 0, null, 1));
                _columnsMyProduct.put("showAMC", new TableInfo.Column("showAMC", "INTEGER", true, 0, null, 1));
                _columnsMyProduct.put("serialNumber", new TableInfo.Column("serialNumber", "TEXT", false, 0, null, 1));
                _columnsMyProduct.put("scAMCStart", new TableInfo.Column("scAMCStart", "TEXT", false, 0, null, 1));
                _columnsMyProduct.put("scAMCEnd", new TableInfo.Column("scAMCEnd", "TEXT", false, 0, null, 1));
                _columnsMyProduct.put("purchaseInvoice", new TableInfo.Column("purchaseInvoice", "TEXT", false, 0, null, 1));
                _columnsMyProduct.put("purchaseDate", new TableInfo.Column("purchaseDate", "TEXT", false, 0, null, 1));
                _columnsMyProduct.put("productName", new TableInfo.Column("productName", "TEXT", false, 0, null, 1));
                _columnsMyProduct.put("productCode", new TableInfo.Column("productCode", "TEXT", false, 0, null, 1));
                _columnsMyProduct.put("pincode", new TableInfo.Column("pincode", "TEXT", false, 0, null, 1));
                _columnsMyProduct.put("machineStatus", new TableInfo.Column("machineStatus", "TEXT", false, 0, null, 1));
                _columnsMyProduct.put("landmark", new TableInfo.Column("landmark", "TEXT", false, 0, null, 1));
                _columnsMyProduct.put("isNCR", new TableInfo.Column("isNCR", "INTEGER", true, 0, null, 1));
                _columnsMyProduct.put("isIOT", new TableInfo.Column("isIOT", "INTEGER", true, 0, null, 1));
                _columnsMyProduct.put("isExtWarranty", new TableInfo.Column("isExtWarranty", "INTEGER", true, 0, null, 1));
                _columnsMyProduct.put("installationDate", new TableInfo.Column("installationDate", "TEXT", false, 0, null, 1));
                _columnsMyProduct.put("insCaseId", new TableInfo.Column("insCaseId", "TEXT", false, 0, null, 1));
                _columnsMyProduct.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
                _columnsMyProduct.put("fanUUID", new TableInfo.Column("fanUUID", "TEXT", false, 0, null, 1));
                _columnsMyProduct.put("fanMode", new TableInfo.Column("fanMode", "TEXT", false, 0, null, 1));
                _columnsMyProduct.put("extWarrantyDate", new TableInfo.Column("extWarrantyDate", "TEXT", false, 0, null, 1));
                _columnsMyProduct.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0, null, 1));
                _columnsMyProduct.put("customerName", new TableInfo.Column("customerName", "TEXT", false, 0, null, 1));
                _columnsMyProduct.put("contactNumber", new TableInfo.Column("contactNumber", "TEXT", false, 0, null, 1));
                _columnsMyProduct.put("contactName", new TableInfo.Column("contactName", "TEXT", false, 0, null, 1));
                _columnsMyProduct.put("closeDate", new TableInfo.Column("closeDate", "TEXT", false, 0, null, 1));
                _columnsMyProduct.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, 1));
                _columnsMyProduct.put("amcExpiryDate", new TableInfo.Column("amcExpiryDate", "TEXT", false, 0, null, 1));
                _columnsMyProduct.put("amcEffectiveDate", new TableInfo.Column("amcEffectiveDate", "TEXT", false, 0, null, 1));
                // Like the other flag-like INTEGER columns in this table, amcContractType is NOT
                // NULL, so the comparison expects true here, unlike the nullable TEXT columns
                // around it.
                _columnsMyProduct.put("amcContractType", new TableInfo.Column("amcContractType", "INTEGER", true, 0, null, 1));
                _columnsMyProduct.put("address2", new TableInfo.Column("address2", "TEXT", false, 0, null, 1));
                _columnsMyProduct.put("address1", new TableInfo.Column("address1", "TEXT", false, 0, null, 1));
                _columnsMyProduct.put("addressID", new TableInfo.Column("addressID", "TEXT", false, 0, null, 1));
                _columnsMyProduct.put("productFamily", new TableInfo.Column("productFamily", "TEXT", false, 0, null, 1));
                _columnsMyProduct.put("productCategory", new TableInfo.Column("productCategory", "TEXT", false, 0, null, 1));
                _columnsMyProduct.put("isAMCProduct", new TableInfo.Column("isAMCProduct", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMyProduct = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMyProduct = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMyProduct = new TableInfo("myProduct", _columnsMyProduct, _foreignKeysMyProduct, _indicesMyProduct);
                final TableInfo _existingMyProduct = TableInfo.read(_db, "myProduct");
                if (! _infoMyProduct.equals(_existingMyProduct)) {
                    return new RoomOpenHelper.ValidationResult(false, "myProduct(com.galnelix.com.new_version.dataClasses.resonseClasses.MyProductResModel).\n"
                            + " Expected:\n" + _infoMyProduct + "\n"
                            + " Found:\n" + _existingMyProduct);
                }
                // 22 columns; only caseID, products, statusList and isNCR are expected NOT NULL,
                // the same set the CREATE statement declares.
                final HashMap<String, TableInfo.Column> _columnsCases = new HashMap<String, TableInfo.Column>(22);
                _columnsCases.put("caseID", new TableInfo.Column("caseID", "TEXT", true, 1, null, 1));
                _columnsCases.put("caseProblem", new TableInfo.Column("caseProblem", "TEXT", false, 0, null, 1));
                _columnsCases.put("dateTimeStamp", new TableInfo.Column("dateTimeStamp", "TEXT", false, 0, null, 1));
                _columnsCases.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
                _columnsCases.put("insProductId", new TableInfo.Column("insProductId", "TEXT", false, 0, null, 1));
                _columnsCases.put("msg", new TableInfo.Column("msg", "TEXT", false, 0, null, 1));
                _columnsCases.put("productCode", new TableInfo.Column("productCode", "TEXT", false, 0, null, 1));
                _columnsCases.put("productName", new TableInfo.Column("productName", "TEXT", false, 0, null, 1));
                // products is expected NOT NULL, so a column created as nullable on disk makes the
                // equality check fail even though the name and type match.
                _columnsCases.put("products", new TableInfo.Column("products", "TEXT", true, 0, null, 1));
                _columnsCases.put("serialNumber", new TableInfo.Column("serialNumber", "TEXT", false, 0, null, 1));
                _columnsCases.put("visitDate", new TableInfo.Column("visitDate", "TEXT", false, 0, null, 1));
                _columnsCases.put("warrantyStatus", new TableInfo.Column("warrantyStatus", "TEXT", false, 0, null, 1));
                _columnsCases.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
                _columnsCases.put("caseNumber", new TableInfo.Column("caseNumber", "TEXT", false, 0, null, 1));
                _columnsCases.put("statusList", new TableInfo.Column("statusList", "TEXT", true, 0, null, 1));
                _columnsCases.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, 1));
                _columnsCases.put("pincode", new TableInfo.Column("pincode", "TEXT", false, 0, null, 1));
                _columnsCases.put("createDate", new TableInfo.Column("createDate", "TEXT", false, 0, null, 1));
                _columnsCases.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, 1));
                _columnsCases.put("address2", new TableInfo.Column("address2", "TEXT", false, 0, null, 1));
                _columnsCases.put("address1", new TableInfo.Column("address1", "TEXT", false, 0, null, 1));
                _columnsCases.put("isNCR", new TableInfo.Column("isNCR", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCases = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCases = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCases = new TableInfo("cases", _columnsCases, _foreignKeysCases, _indicesCases);
                final TableInfo _existingCases = TableInfo.read(_db, "cases");
                if (! _infoCases.equals(_existingCases)) {
                    return new RoomOpenHelper.ValidationResult(false, "cases(com.galnelix.com.new_version.dataClasses.resonseClasses.OpenCaseResModel).\n"
                            + " Expected:\n" + _infoCases + "\n"
                            + " Found:\n" + _existingCases);
                }
                // Nine columns with an autoincrement INTEGER key, like profile; productName is the
                // only TEXT column expected NOT NULL.
                final HashMap<String, TableInfo.Column> _columnsAllProduct = new HashMap<String, TableInfo.Column>(9);
                _columnsAllProduct.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsAllProduct.put("productId", new TableInfo.Column("productId", "TEXT", false, 0, null, 1));
                _columnsAllProduct.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
                _columnsAllProduct.put("isSerialized", new TableInfo.Column("isSerialized", "INTEGER", true, 0, null, 1));
                _columnsAllProduct.put("productCode", new TableInfo.Column("productCode", "TEXT", false, 0, null, 1));
                _columnsAllProduct.put("productName", new TableInfo.Column("productName", "TEXT", true, 0, null, 1));
                _columnsAllProduct.put("productFamily", new TableInfo.Column("productFamily", "TEXT", false, 0, null, 1));
                _columnsAllProduct.put("productCategory", new TableInfo.Column("productCategory", "TEXT", false, 0, null, 1));
                _columnsAllProduct.put("enable", new TableInfo.Column("enable", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAllProduct = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAllProduct = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAllProduct = new TableInfo("all_product", _columnsAllProduct, _foreignKeysAllProduct, _indicesAllProduct);
                final TableInfo _existingAllProduct = TableInfo.read(_db, "all_product");
                if (! _infoAllProduct.equals(_existingAllProduct)) {
                    return new RoomOpenHelper.ValidationResult(false, "all_product(com.galnelix.model.GetAllProductResItem).\n"
                            + " Expected:\n" + _infoAllProduct + "\n"
                            + " Found:\n" + _existingAllProduct);
                }
                // The key here is TEXT, unlike the INTEGER keys of profile and all_product, so the
                // type in this map must stay TEXT to match the CREATE statement.
                final HashMap<String, TableInfo.Column> _columnsUserAddress = new HashMap<String, TableInfo.Column>(17);
                _columnsUserAddress.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsUserAddress.put("address1", new TableInfo.Column("address1", "TEXT", false, 0, null, 1));
                _columnsUserAddress.put("address2", new TableInfo.Column("address2", "TEXT", false, 0, null, 1));
                _columnsUserAddress.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, 1));
                _columnsUserAddress.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, 1));
                _columnsUserAddress.put("customLabel", new TableInfo.Column("customLabel", "TEXT", false, 0, null, 1));
                _columnsUserAddress.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, 1));
                _columnsUserAddress.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, 1));
                _columnsUserAddress.put("landmark", new TableInfo.Column("landmark", "TEXT", false, 0, null, 1));
                _columnsUserAddress.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
                // REAL is the type affinity both coordinates are created with; expecting INTEGER
                // or TEXT here would fail against an existing file.
                _columnsUserAddress.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
                _columnsUserAddress.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
                _columnsUserAddress.put("mobileNumber", new TableInfo.Column("mobileNumber", "TEXT", false, 0, null, 1));
                _columnsUserAddress.put("pincode", new TableInfo.Column("pincode", "TEXT", false, 0, null, 1));
                _columnsUserAddress.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, 1));
                _columnsUserAddress.put("updatedDate", new TableInfo.Column("updatedDate", "TEXT", false, 0, null, 1));
                _columnsUserAddress.put("enable", new TableInfo.Column("enable", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserAddress = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUserAddress = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUserAddress = new TableInfo("user_address", _columnsUserAddress, _foreignKeysUserAddress, _indicesUserAddress);
                final TableInfo _existingUserAddress = TableInfo.read(_db, "user_address");
                if (! _infoUserAddress.equals(_existingUserAddress)) {
                    return new RoomOpenHelper.ValidationResult(false, "user_address(com.galnelix.model.UserAddressListResModel).\n"
                            + " Expected:\n" + _infoUserAddress + "\n"
                            + " Found:\n" + _existingUserAddress);
                }
                // Column names in this table are mixed case, such as ContactNo and Title; the map
                // keys and Column names have to match the CREATE statement's spelling exactly.
                final HashMap<String, TableInfo.Column> _columnsLanguageSelectionReq = new HashMap<String, TableInfo.Column>(7);
                _columnsLanguageSelectionReq.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsLanguageSelectionReq.put("ContactNo", new TableInfo.Column("ContactNo", "TEXT", false, 0, null, 1));
                _columnsLanguageSelectionReq.put("Title", new TableInfo.Column("Title", "TEXT", false, 0, null, 1));
                _columnsLanguageSelectionReq.put("Subtitle", new TableInfo.Column("Subtitle", "TEXT", false, 0, null, 1));
                _columnsLanguageSelectionReq.put("LanguageCode", new TableInfo.Column("LanguageCode", "TEXT", false, 0, null, 1));
                _columnsLanguageSelectionReq.put("isLangSelected", new TableInfo.Column("isLangSelected", "INTEGER", true, 0, null, 1));
                _columnsLanguageSelectionReq.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLanguageSelectionReq = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLanguageSelectionReq = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLanguageSelectionReq = new TableInfo("LanguageSelectionReq", _columnsLanguageSelectionReq, _foreignKeysLanguageSelectionReq, _indicesLanguageSelectionReq);
                final TableInfo _existingLanguageSelectionReq = TableInfo.read(_db, "LanguageSelectionReq");
                if (! _infoLanguageSelectionReq.equals(_existingLanguageSelectionReq)) {
                    return new RoomOpenHelper.ValidationResult(false, "LanguageSelectionReq(com.galnelix.com.database.entity.LanguageSelectionReq).\n"
                            + " Expected:\n" + _infoLanguageSelectionReq + "\n"
                            + " Found:\n" + _existingLanguageSelectionReq);
                }
                // Opposite of the cases map: every column except imageUrl and serialNumber is
                // marked NOT NULL, 19 columns in total.
                final HashMap<String, TableInfo.Column> _columnsCaseTrack = new HashMap<String, TableInfo.Column>(19);
                _columnsCaseTrack.put("caseID", new TableInfo.Column("caseID", "TEXT", true, 1, null, 1));
                _columnsCaseTrack.put("statusList", new TableInfo.Column("statusList", "TEXT", true, 0, null, 1));
                _columnsCaseTrack.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
                _columnsCaseTrack.put("productName", new TableInfo.Column("productName", "TEXT", true, 0, null, 1));
                _columnsCaseTrack.put("productCode", new TableInfo.Column("productCode", "TEXT", true, 0, null, 1));
                _columnsCaseTrack.put("msg", new TableInfo.Column("msg", "TEXT", true, 0, null, 1));
                _columnsCaseTrack.put("insProductId", new TableInfo.Column("insProductId", "TEXT", true, 0, null, 1));
                _columnsCaseTrack.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
                _columnsCaseTrack.put("dateTimeStamp", new TableInfo.Column("dateTimeStamp", "TEXT", true, 0, null, 1));
                _columnsCaseTrack.put("caseProblem", new TableInfo.Column("caseProblem", "TEXT", true, 0, null, 1));
                _columnsCaseTrack.put("caseNumber", new TableInfo.Column("caseNumber", "TEXT", true, 0, null, 1));
                _columnsCaseTrack.put("warrantyStatus", new TableInfo.Column("warrantyStatus", "TEXT", true, 0, null, 1));
                _columnsCaseTrack.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, 1));
                _columnsCaseTrack.put("serialNumber", new TableInfo.Column("serialNumber", "TEXT", false, 0, null, 1));
                _columnsCaseTrack.put("pincode", new TableInfo.Column("pincode", "TEXT", true, 0, null, 1));
                _columnsCaseTrack.put("createDate", new TableInfo.Column("createDate", "TEXT", true, 0, null, 1));
                _columnsCaseTrack.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, 1));
                _columnsCaseTrack.put("address2", new TableInfo.Column("address2", "TEXT", true, 0, null, 1));
                _columnsCaseTrack.put("address1", new TableInfo.Column("address1", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCaseTrack = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCaseTrack = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCaseTrack = new TableInfo("case_track_data", _columnsCaseTrack, _foreignKeysCaseTrack, _indicesCaseTrack);
                final TableInfo _existingCaseTrack = TableInfo.read(_db, "case_track_data");
                if (! _infoCaseTrack.equals(_existingCaseTrack)) {
                    return new RoomOpenHelper.ValidationResult(false, "case_track_data(com.galnelix.com.new_version.dataClasses.resonseClasses.CaseTrackResModel).\n"
                            + " Expected:\n" + _infoCaseTrack + "\n"
                            + " Found:\n" + _existingCaseTrack);
                }
                // Smallest table: five TEXT columns with id as the TEXT primary key and the other
                // four nullable.
                final HashMap<String, TableInfo.Column> _columnsReportedProblem = new HashMap<String, TableInfo.Column>(5);
                _columnsReportedProblem.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsReportedProblem.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsReportedProblem.put("productCategory", new TableInfo.Column("productCategory", "TEXT", false, 0, null, 1));
                _columnsReportedProblem.put("productFamily", new TableInfo.Column("productFamily", "TEXT", false, 0, null, 1));
                _columnsReportedProblem.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysReportedProblem = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesReportedProblem = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoReportedProblem = new TableInfo("reported_problem", _columnsReportedProblem, _foreignKeysReportedProblem, _indicesReportedProblem);
                final TableInfo _existingReportedProblem = TableInfo.read(_db, "reported_problem");
                if (! _infoReportedProblem.equals(_existingReportedProblem)) {
                    return new RoomOpenHelper.ValidationResult(false, "reported_problem(com.galnelix.model.ReportedProblemListRes).\n"
                            + " Expected:\n" + _infoReportedProblem + "\n"
                            + " Found:\n" + _existingReportedProblem);
                }
                // Reached only after all eight tables matched; a true result lets the open
                // continue without migration.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "7526d70c6ac20190c23d4c7db052bd24", "e3475a4cd438c766304d90332a292032");
        // Wraps the RoomOpenHelper as the callback, so every create, open and migrate event on the
        // file named by the configuration goes through the delegate above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The factory from the configuration decides which SQLite implementation backs the helper;
        // this method only assembles the configuration.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /**
     * Sets up change tracking so that writes to any of the listed tables can notify observers of
     * queries on them.
     */
    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because no table is an FTS table with shadow tables and no database
        // views are defined.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // The table names must match those in createAllTables; a table left out of this list would
        // never raise invalidation events.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "profile","myProduct","cases","all_product","user_address","LanguageSelectionReq","case_track_data","reported_problem");
    }

    /**
     * Deletes every row from all eight tables but keeps the tables and room_master_table, so the
     * schema and identity hash survive.
     */
    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, because the deletes and VACUUM below block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All eight deletes run in one transaction, so a failure part-way rolls every table
            // back and none is left half-cleared.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `profile`");
            _db.execSQL("DELETE FROM `myProduct`");
            _db.execSQL("DELETE FROM `cases`");
            _db.execSQL("DELETE FROM `all_product`");
            _db.execSQL("DELETE FROM `user_address`");
            _db.execSQL("DELETE FROM `LanguageSelectionReq`");
            _db.execSQL("DELETE FROM `case_track_data`");
            _db.execSQL("DELETE FROM `reported_problem`");
            // Without this call, endTransaction in the finally block rolls back every delete.
            super.setTransactionSuccessful();
        } finally {
            // Runs on success and on failure alike, so the transaction is always closed before any
            // checkpoint or VACUUM is attempted.
            super.endTransaction();
            // Checkpoint the WAL and reclaim space once no transaction is open.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction; if the caller still holds an outer
            // transaction, the compaction is skipped rather than throwing.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Maps each DAO interface to the converter classes its generated implementation needs, so Room
     * can check at build time that every one was supplied.
     */
    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(ProfileDataSource.class, DataDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(LanguageDao.class, LanguageSelectionDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    /**
     * Returns an empty set because no auto-migration specs are used.
     */
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    /**
     * Returns an empty list: no auto-migrations exist, so the schema moves to version 7 only
     * through explicitly added migrations or a destructive rebuild.
     */
    @Override
    public List<Migration> getAutoMigrations(
            final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        return new ArrayList<Migration>();
    }

    /**
     * Double-checked lazy creation: the unlocked read returns quickly once the DAO exists, and the
     * second null check inside the lock stops two threads from each building one.
     */
    @Override
    public ProfileDataSource getPrimaryDao() {
        if (_dataDao != null) {
            return _dataDao;
        } else {
            // Both DAO getters lock on this same instance, so the first creation of either DAO
            // briefly blocks the other getter.
            synchronized(this) {
                if(_dataDao == null) {
                    _dataDao = new DataDao_Impl(this);
                }
                return _dataDao;
            }
        }
    }

    /**
     * Same pattern as getPrimaryDao, building LanguageSelectionDaoImpl on first use and returning
     * that same object afterwards.
     */
    @Override
    public LanguageDao getServiceDao() {
        if (_languageDao != null) {
            return _languageDao;
        } else {
            synchronized(this) {
                if(_languageDao == null) {
                    _languageDao = new LanguageSelectionDaoImpl(this);
                }
                return _languageDao;
            }
        }
    }
}
