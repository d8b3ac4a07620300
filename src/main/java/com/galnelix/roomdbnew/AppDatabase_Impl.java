package com.galnelix.roomdbnew;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import dao.DataDao;
import dao.DataDao_Impl;

import extra.ExtraDao;
import extra.ExtraDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import s1.a_2;
import s1.b_2;
import t1.d_2;

import u1.g_2;
import u1.h_2;

/**
 * Room database implementation for eight tables; the schema declared here must stay in step with
 * the identity hash and the entity classes, or opening the database fails validation.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so the double-checked lazy init in getDao publishes a fully built DataDao to other
     * threads.
     */
    public volatile DataDao _dataDao;

    @Override
    public h_2 createOpenHelper(DatabaseConfiguration configuration) {
        // The 7 passed to the delegate is the schema version; raising it without a matching
        // migration makes Room fall back to its migration handling for the old file.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
            @Override
            public void createAllTables(g_2 _db) {
                // Column order and NOT NULL flags here must match the profile checks in
                // onValidateSchema, otherwise a freshly created database fails its own validation.
                _db.x("CREATE TABLE IF NOT EXISTS `profile` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `addressList` TEXT NOT NULL, `email` TEXT, `image` TEXT, `isEmailVerified` INTEGER NOT NULL, `isPhoneVerified` INTEGER NOT NULL, `name` TEXT, `firstName` TEXT, `lastName` TEXT, `phone` TEXT, `shopifyKey` TEXT)");
                _db.x("CREATE TABLE IF NOT EXISTS `myProduct` (`insProductId` TEXT NOT NULL, `productId` TEXT, `warrantyExpiryDate` TEXT, `underMaintenenceContract` TEXT, `isSerialized` INTEGER NOT NULL, `status` TEXT, `state` TEXT, `sorts` TEXT, `showAMC` INTEGER NOT NULL, `serialNumber` TEXT, `scAMCStart` TEXT, `scAMCEnd` TEXT, `purchaseInvoice` TEXT, `purchaseDate` TEXT, `productName` TEXT, `productCode` TEXT, `pincode` TEXT, `machineStatus` TEXT, `landmark` TEXT, `isNCR` INTEGER NOT NULL, `isIOT` INTEGER NOT NULL, `isExtWarranty` INTEGER NOT NULL, `installationDate` TEXT, `insCaseId` TEXT, `image` TEXT, `fanUUID` TEXT, `fanMode` TEXT, `extWarrantyDate` TEXT, `deviceId` TEXT, `customerName` TEXT, `contactNumber` TEXT, `contactName` TEXT, `closeDate` TEXT, `city` TEXT, `amcExpiryDate` TEXT, `amcEffectiveDate` TEXT, `amcContractType` INTEGER NOT NULL, `address2` TEXT, `address1` TEXT, `addressID` TEXT, `productFamily` TEXT, `productCategory` TEXT, `isAMCProduct` INTEGER NOT NULL, PRIMARY KEY(`insProductId`))");
                _db.x("CREATE TABLE IF NOT EXISTS `cases` (`caseID` TEXT NOT NULL, `caseProblem` TEXT, `dateTimeStamp` TEXT, `imageUrl` TEXT, `insProductId` TEXT, `msg` TEXT, `productCode` TEXT, `productName` TEXT, `products` TEXT NOT NULL, `serialNumber` TEXT, `visitDate` TEXT, `warrantyStatus` TEXT, `status` TEXT, `caseNumber` TEXT, `statusList` TEXT NOT NULL, `state` TEXT, `pincode` TEXT, `createDate` TEXT, `city` TEXT, `address2` TEXT, `address1` TEXT, `isNCR` INTEGER NOT NULL, PRIMARY KEY(`caseID`))");
                _db.x("CREATE TABLE IF NOT EXISTS `all_product` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productId` TEXT, `image` TEXT, `isSerialized` INTEGER NOT NULL, `productCode` TEXT, `productName` TEXT NOT NULL, `productFamily` TEXT, `productCategory` TEXT, `enable` INTEGER NOT NULL)");
                _db.x("CREATE TABLE IF NOT EXISTS `user_address` (`id` TEXT NOT NULL, `address1` TEXT, `address2` TEXT, `city` TEXT, `createdDate` TEXT, `customLabel` TEXT, `firstName` TEXT, `isDefault` INTEGER NOT NULL, `landmark` TEXT, `lastName` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `mobileNumber` TEXT, `pincode` TEXT, `state` TEXT, `updatedDate` TEXT, `enable` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.x("CREATE TABLE IF NOT EXISTS `LanguageSelectionReq` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ContactNo` TEXT, `Title` TEXT, `Subtitle` TEXT, `LanguageCode` TEXT, `isLangSelected` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL)");
                _db.x("CREATE TABLE IF NOT EXISTS `case_track_data` (`caseID` TEXT NOT NULL, `statusList` TEXT NOT NULL, `status` TEXT NOT NULL, `productName` TEXT NOT NULL, `productCode` TEXT NOT NULL, `msg` TEXT NOT NULL, `insProductId` TEXT NOT NULL, `imageUrl` TEXT, `dateTimeStamp` TEXT NOT NULL, `caseProblem` TEXT NOT NULL, `caseNumber` TEXT NOT NULL, `warrantyStatus` TEXT NOT NULL, `state` TEXT NOT NULL, `serialNumber` TEXT, `pincode` TEXT NOT NULL, `createDate` TEXT NOT NULL, `city` TEXT NOT NULL, `address2` TEXT NOT NULL, `address1` TEXT NOT NULL, PRIMARY KEY(`caseID`))");
                _db.x("CREATE TABLE IF NOT EXISTS `reported_problem` (`id` TEXT NOT NULL, `name` TEXT, `productCategory` TEXT, `productFamily` TEXT, `type` TEXT, PRIMARY KEY(`id`))");
                // Room's bookkeeping table, created alongside the entity tables so a fresh
                // database already carries its identity hash.
                _db.x("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row id 42 holds the identity hash; Room compares it on open against the hash
                // passed to RoomOpenHelper, so both strings must change together when the schema
                // changes.
                _db.x("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7526d70c6ac20190c23d4c7db052bd24')");
            }

            @Override
            public void dropAllTables(g_2 _db) {
                _db.x("DROP TABLE IF EXISTS `profile`");
                _db.x("DROP TABLE IF EXISTS `myProduct`");
                _db.x("DROP TABLE IF EXISTS `cases`");
                _db.x("DROP TABLE IF EXISTS `all_product`");
                _db.x("DROP TABLE IF EXISTS `user_address`");
                _db.x("DROP TABLE IF EXISTS `LanguageSelectionReq`");
                _db.x("DROP TABLE IF EXISTS `case_track_data`");
                _db.x("DROP TABLE IF EXISTS `reported_problem`");
                // Callbacks are told about the destructive migration only after every table is
                // dropped, so they see an empty schema.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(g_2 _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(g_2 _db) {
                // mDatabase must be set before the invalidation tracker is initialised, since the
                // tracker works against the open database.
                mDatabase = _db;
                // Sets up change tracking on this connection before user onOpen callbacks run, so
                // their writes are already observed.
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(g_2 _db) {
            }

            @Override
            public void onPostMigrate(g_2 _db) {
                // Runs after migrations finish and before the schema is validated.
                t1.b_2.b(_db);
            }

            // Compares each table on disk with the columns the entity classes expect.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(g_2 _db) {
                // Capacity 11 matches the number of profile columns put below.
                final HashMap<String, d_2.a_2> _columnsProfile = new HashMap<String, d_2.a_2>(11);
                // In each column entry, the 1 after the NOT NULL flag is the primary key position;
                // 0 means the column is not part of the key.
                _columnsProfile.put("id", new d_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsProfile.put("addressList", new d_2.a_2("addressList", "TEXT", true, 0, null, 1));
                _columnsProfile.put("email", new d_2.a_2("email", "TEXT", false, 0, null, 1));
                _columnsProfile.put("image", new d_2.a_2("image", "TEXT", false, 0, null, 1));
                _columnsProfile.put("isEmailVerified", new d_2.a_2("isEmailVerified", "INTEGER", true, 0, null, 1));
                _columnsProfile.put("isPhoneVerified", new d_2.a_2("isPhoneVerified", "INTEGER", true, 0, null, 1));
                _columnsProfile.put("name", new d_2.a_2("name", "TEXT", false, 0, null, 1));
                _columnsProfile.put("firstName", new d_2.a_2("firstName", "TEXT", false, 0, null, 1));
                _columnsProfile.put("lastName", new d_2.a_2("lastName", "TEXT", false, 0, null, 1));
                _columnsProfile.put("phone", new d_2.a_2("phone", "TEXT", false, 0, null, 1));
                _columnsProfile.put("shopifyKey", new d_2.a_2("shopifyKey", "TEXT", false, 0, null, 1));
                final HashSet<d_2.c_2> _foreignKeysProfile = new HashSet<d_2.c_2>(0);
                final HashSet<d_2.e_2> _indicesProfile = new HashSet<d_2.e_2>(0);
                final d_2 _infoProfile = new d_2("profile", _columnsProfile, _foreignKeysProfile, _indicesProfile);
                // Reads the table as it exists on disk; any difference in columns, types,
                // nullability, keys or indices makes equals fail.
                final d_2 _existingProfile = d_2.a(_db, "profile");
                // Tables are checked one at a time and the first mismatch returns at once, so
                // later tables are not reported in the same message.
                if (! _infoProfile.equals(_existingProfile)) {
                    // The message names the table, its entity class and both schemas, which is
                    // what appears in the failure raised on a bad migration.
                    return new RoomOpenHelper.ValidationResult(false, "profile(com.galnelix.com.new_version.dataClasses.resonseClasses.ProfileResModel).\n"
                            + " Expected:\n" + _infoProfile + "\n"
                            + " Found:\n" + _existingProfile);
                }
                // Capacity 43 matches the myProduct column count; the primary key is the text
                // insProductId rather than an autoincrement id.
                final HashMap<String, d_2.a_2> _columnsMyProduct = new HashMap<String, d_2.a_2>(43);
                _columnsMyProduct.put("insProductId", new d_2.a_2("insProductId", "TEXT", true, 1, null, 1));
                _columnsMyProduct.put("productId", new d_2.a_2("productId", "TEXT", false, 0, null, 1));
                _columnsMyProduct.put("warrantyExpiryDate", new d_2.a_2("warrantyExpiryDate", "TEXT", false, 0, null, 1));
                _columnsMyProduct.put("underMaintenenceContract", new d_2.a_2("underMaintenenceContract", "TEXT", false, 0, null, 1));
                _columnsMyProduct.put("isSerialized", new d_2.a_2("isSerialized", "INTEGER", true, 0, null, 1));
                _columnsMyProduct.put("status", new d_2.a_2("status", "TEXT", false, 0, null, 1));
                _columnsMyProduct.put("state", new d_2.a_2("state", "TEXT", false, 0, null, 1));
                _columnsMyProduct.put("sorts", new d_2.a_2("sorts", "TEXT", false, 0, null, 1));
                _columnsMyProduct.put("showAMC", new d_2.a_2("showAMC", "INTEGER", true, 0, null, 1));
                _columnsMyProduct.put("serialNumber", new d_2.a_2("serialNumber", "TEXT", false, 0, null, 1));
                _columnsMyProduct.put("scAMCStart", new d_2.a_2("scAMCStart", "TEXT", false, 0, null, 1));
                _columnsMyProduct.put("scAMCEnd", new d_2.a_2("scAMCEnd", "TEXT", false, 0, null, 1));
                _columnsMyProduct.put("purchaseInvoice", new d_2.a_2("purchaseInvoice", "TEXT", false, 0, null, 1));
                _columnsMyProduct.put("purchaseDate", new d_2.a_2("purchaseDate", "TEXT", false, 0, null, 1));
                _columnsMyProduct.put("productName", new d_2.a_2("productName", "TEXT", false, 0, null, 1));
                _columnsMyProduct.put("productCode", new d_2.a_2("productCode", "TEXT", false, 0, null, 1));
                _columnsMyProduct.put("pincode", new d_2.a_2("pincode", "TEXT", false, 0, null, 1));
                _columnsMyProduct.put("machineStatus", new d_2.a_2("machineStatus", "TEXT", false, 0, null, 1));
                _columnsMyProduct.put("landmark", new d_2.a_2("landmark", "TEXT", false, 0, null, 1));
                _columnsMyProduct.put("isNCR", new d_2.a_2("isNCR", "INTEGER", true, 0, null, 1));
                _columnsMyProduct.put("isIOT", new d_2.a_2("isIOT", "INTEGER", true, 0, null, 1));
                _columnsMyProduct.put("isExtWarranty", new d_2.a_2("isExtWarranty", "INTEGER", true, 0, null, 1));
                _columnsMyProduct.put("installationDate", new d_2.a_2("installationDate", "TEXT", false, 0, null, 1));
                _columnsMyProduct.put("insCaseId", new d_2.a_2("insCaseId", "TEXT", false, 0, null, 1));
                _columnsMyProduct.put("image", new d_2.a_2("image", "TEXT", false, 0, null, 1));
                _columnsMyProduct.put("fanUUID", new d_2.a_2("fanUUID", "TEXT", false, 0, null, 1));
                _columnsMyProduct.put("fanMode", new d_2.a_2("fanMode", "TEXT", false, 0, null, 1));
                _columnsMyProduct.put("extWarrantyDate", new d_2.a_2("extWarrantyDate", "TEXT", false, 0, null, 1));
                _columnsMyProduct.put("deviceId", new d_2.a_2("deviceId", "TEXT", false, 0, null, 1));
                _columnsMyProduct.put("customerName", new d_2.a_2("customerName", "TEXT", false, 0, null, 1));
                _columnsMyProduct.put("contactNumber", new d_2.a_2("contactNumber", "TEXT", false, 0, null, 1));
                _columnsMyProduct.put("contactName", new d_2.a_2("contactName", "TEXT", false, 0, null, 1));
                _columnsMyProduct.put("closeDate", new d_2.a_2("closeDate", "TEXT", false, 0, null, 1));
                _columnsMyProduct.put("city", new d_2.a_2("city", "TEXT", false, 0, null, 1));
                _columnsMyProduct.put("amcExpiryDate", new d_2.a_2("amcExpiryDate", "TEXT", false, 0, null, 1));
                _columnsMyProduct.put("amcEffectiveDate", new d_2.a_2("amcEffectiveDate", "TEXT", false, 0, null, 1));
                _columnsMyProduct.put("amcContractType", new d_2.a_2("amcContractType", "INTEGER", true, 0, null, 1));
                _columnsMyProduct.put("address2", new d_2.a_2("address2", "TEXT", false, 0, null, 1));
                _columnsMyProduct.put("address1", new d_2.a_2("address1", "TEXT", false, 0, null, 1));
                _columnsMyProduct.put("addressID", new d_2.a_2("addressID", "TEXT", false, 0, null, 1));
                _columnsMyProduct.put("productFamily", new d_2.a_2("productFamily", "TEXT", false, 0, null, 1));
                _columnsMyProduct.put("productCategory", new d_2.a_2("productCategory", "TEXT", false, 0, null, 1));
                _columnsMyProduct.put("isAMCProduct", new d_2.a_2("isAMCProduct", "INTEGER", true, 0, null, 1));
                final HashSet<d_2.c_2> _foreignKeysMyProduct = new HashSet<d_2.c_2>(0);
                final HashSet<d_2.e_2> _indicesMyProduct = new HashSet<d_2.e_2>(0);
                final d_2 _infoMyProduct = new d_2("myProduct", _columnsMyProduct, _foreignKeysMyProduct, _indicesMyProduct);
                final d_2 _existingMyProduct = d_2.a(_db, "myProduct");
                if (! _infoMyProduct.equals(_existingMyProduct)) {
                    return new RoomOpenHelper.ValidationResult(false, "myProduct(com.galnelix.com.new_version.dataClasses.resonseClasses.MyProductResModel).\n"
                            + " Expected:\n" + _infoMyProduct + "\n"
                            + " Found:\n" + _existingMyProduct);
                }
                // Capacity 22 matches the cases columns; products and statusList are the only TEXT
                // columns required non-null here.
                final HashMap<String, d_2.a_2> _columnsCases = new HashMap<String, d_2.a_2>(22);
                _columnsCases.put("caseID", new d_2.a_2("caseID", "TEXT", true, 1, null, 1));
                _columnsCases.put("caseProblem", new d_2.a_2("caseProblem", "TEXT", false, 0, null, 1));
                _columnsCases.put("dateTimeStamp", new d_2.a_2("dateTimeStamp", "TEXT", false, 0, null, 1));
                _columnsCases.put("imageUrl", new d_2.a_2("imageUrl", "TEXT", false, 0, null, 1));
                _columnsCases.put("insProductId", new d_2.a_2("insProductId", "TEXT", false, 0, null, 1));
                _columnsCases.put("msg", new d_2.a_2("msg", "TEXT", false, 0, null, 1));
                _columnsCases.put("productCode", new d_2.a_2("productCode", "TEXT", false, 0, null, 1));
                _columnsCases.put("productName", new d_2.a_2("productName", "TEXT", false, 0, null, 1));
                _columnsCases.put("products", new d_2.a_2("products", "TEXT", true, 0, null, 1));
                _columnsCases.put("serialNumber", new d_2.a_2("serialNumber", "TEXT", false, 0, null, 1));
                _columnsCases.put("visitDate", new d_2.a_2("visitDate", "TEXT", false, 0, null, 1));
                _columnsCases.put("warrantyStatus", new d_2.a_2("warrantyStatus", "TEXT", false, 0, null, 1));
                _columnsCases.put("status", new d_2.a_2("status", "TEXT", false, 0, null, 1));
                _columnsCases.put("caseNumber", new d_2.a_2("caseNumber", "TEXT", false, 0, null, 1));
                _columnsCases.put("statusList", new d_2.a_2("statusList", "TEXT", true, 0, null, 1));
                _columnsCases.put("state", new d_2.a_2("state", "TEXT", false, 0, null, 1));
                _columnsCases.put("pincode", new d_2.a_2("pincode", "TEXT", false, 0, null, 1));
                _columnsCases.put("createDate", new d_2.a_2("createDate", "TEXT", false, 0, null, 1));
                _columnsCases.put("city", new d_2.a_2("city", "TEXT", false, 0, null, 1));
                _columnsCases.put("address2", new d_2.a_2("address2", "TEXT", false, 0, null, 1));
                _columnsCases.put("address1", new d_2.a_2("address1", "TEXT", false, 0, null, 1));
                _columnsCases.put("isNCR", new d_2.a_2("isNCR", "INTEGER", true, 0, null, 1));
                final HashSet<d_2.c_2> _foreignKeysCases = new HashSet<d_2.c_2>(0);
                final HashSet<d_2.e_2> _indicesCases = new HashSet<d_2.e_2>(0);
                final d_2 _infoCases = new d_2("cases", _columnsCases, _foreignKeysCases, _indicesCases);
                final d_2 _existingCases = d_2.a(_db, "cases");
                if (! _infoCases.equals(_existingCases)) {
                    return new RoomOpenHelper.ValidationResult(false, "cases(com.galnelix.com.new_version.dataClasses.resonseClasses.OpenCaseResModel).\n"
                            + " Expected:\n" + _infoCases + "\n"
                            + " Found:\n" + _existingCases);
                }
                // productName is NOT NULL in all_product but nullable in myProduct and cases; each
                // table is checked against its own rule.
                final HashMap<String, d_2.a_2> _columnsAllProduct = new HashMap<String, d_2.a_2>(9);
                _columnsAllProduct.put("id", new d_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsAllProduct.put("productId", new d_2.a_2("productId", "TEXT", false, 0, null, 1));
                _columnsAllProduct.put("image", new d_2.a_2("image", "TEXT", false, 0, null, 1));
                _columnsAllProduct.put("isSerialized", new d_2.a_2("isSerialized", "INTEGER", true, 0, null, 1));
                _columnsAllProduct.put("productCode", new d_2.a_2("productCode", "TEXT", false, 0, null, 1));
                _columnsAllProduct.put("productName", new d_2.a_2("productName", "TEXT", true, 0, null, 1));
                _columnsAllProduct.put("productFamily", new d_2.a_2("productFamily", "TEXT", false, 0, null, 1));
                _columnsAllProduct.put("productCategory", new d_2.a_2("productCategory", "TEXT", false, 0, null, 1));
                _columnsAllProduct.put("enable", new d_2.a_2("enable", "INTEGER", true, 0, null, 1));
                final HashSet<d_2.c_2> _foreignKeysAllProduct = new HashSet<d_2.c_2>(0);
                final HashSet<d_2.e_2> _indicesAllProduct = new HashSet<d_2.e_2>(0);
                final d_2 _infoAllProduct = new d_2("all_product", _columnsAllProduct, _foreignKeysAllProduct, _indicesAllProduct);
                final d_2 _existingAllProduct = d_2.a(_db, "all_product");
                if (! _infoAllProduct.equals(_existingAllProduct)) {
                    return new RoomOpenHelper.ValidationResult(false, "all_product(com.galnelix.model.GetAllProductResItem).\n"
                            + " Expected:\n" + _infoAllProduct + "\n"
                            + " Found:\n" + _existingAllProduct);
                }
                // latitude and longitude are REAL NOT NULL, so a null coordinate cannot be stored
                // in user_address.
                final HashMap<String, d_2.a_2> _columnsUserAddress = new HashMap<String, d_2.a_2>(17);
                _columnsUserAddress.put("id", new d_2.a_2("id", "TEXT", true, 1, null, 1));
                _columnsUserAddress.put("address1", new d_2.a_2("address1", "TEXT", false, 0, null, 1));
                _columnsUserAddress.put("address2", new d_2.a_2("address2", "TEXT", false, 0, null, 1));
                _columnsUserAddress.put("city", new d_2.a_2("city", "TEXT", false, 0, null, 1));
                _columnsUserAddress.put("createdDate", new d_2.a_2("createdDate", "TEXT", false, 0, null, 1));
                _columnsUserAddress.put("customLabel", new d_2.a_2("customLabel", "TEXT", false, 0, null, 1));
                _columnsUserAddress.put("firstName", new d_2.a_2("firstName", "TEXT", false, 0, null, 1));
                _columnsUserAddress.put("isDefault", new d_2.a_2("isDefault", "INTEGER", true, 0, null, 1));
                _columnsUserAddress.put("landmark", new d_2.a_2("landmark", "TEXT", false, 0, null, 1));
                _columnsUserAddress.put("lastName", new d_2.a_2("lastName", "TEXT", false, 0, null, 1));
                _columnsUserAddress.put("latitude", new d_2.a_2("latitude", "REAL", true, 0, null, 1));
                _columnsUserAddress.put("longitude", new d_2.a_2("longitude", "REAL", true, 0, null, 1));
                _columnsUserAddress.put("mobileNumber", new d_2.a_2("mobileNumber", "TEXT", false, 0, null, 1));
                _columnsUserAddress.put("pincode", new d_2.a_2("pincode", "TEXT", false, 0, null, 1));
                _columnsUserAddress.put("state", new d_2.a_2("state", "TEXT", false, 0, null, 1));
                _columnsUserAddress.put("updatedDate", new d_2.a_2("updatedDate", "TEXT", false, 0, null, 1));
                _columnsUserAddress.put("enable", new d_2.a_2("enable", "INTEGER", true, 0, null, 1));
                final HashSet<d_2.c_2> _foreignKeysUserAddress = new HashSet<d_2.c_2>(0);
                final HashSet<d_2.e_2> _indicesUserAddress = new HashSet<d_2.e_2>(0);
                final d_2 _infoUserAddress = new d_2("user_address", _columnsUserAddress, _foreignKeysUserAddress, _indicesUserAddress);
                final d_2 _existingUserAddress = d_2.a(_db, "user_address");
                if (! _infoUserAddress.equals(_existingUserAddress)) {
                    return new RoomOpenHelper.ValidationResult(false, "user_address(com.galnelix.model.UserAddressListResModel).\n"
                            + " Expected:\n" + _infoUserAddress + "\n"
                            + " Found:\n" + _existingUserAddress);
                }
                final HashMap<String, d_2.a_2> _columnsLanguageSelectionReq = new HashMap<String, d_2.a_2>(7);
                _columnsLanguageSelectionReq.put("id", new d_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsLanguageSelectionReq.put("ContactNo", new d_2.a_2("ContactNo", "TEXT", false, 0, null, 1));
                _columnsLanguageSelectionReq.put("Title", new d_2.a_2("Title", "TEXT", false, 0, null, 1));
                _columnsLanguageSelectionReq.put("Subtitle", new d_2.a_2("Subtitle", "TEXT", false, 0, null, 1));
                _columnsLanguageSelectionReq.put("LanguageCode", new d_2.a_2("LanguageCode", "TEXT", false, 0, null, 1));
                _columnsLanguageSelectionReq.put("isLangSelected", new d_2.a_2("isLangSelected", "INTEGER", true, 0, null, 1));
                _columnsLanguageSelectionReq.put("isSelected", new d_2.a_2("isSelected", "INTEGER", true, 0, null, 1));
                final HashSet<d_2.c_2> _foreignKeysLanguageSelectionReq = new HashSet<d_2.c_2>(0);
                final HashSet<d_2.e_2> _indicesLanguageSelectionReq = new HashSet<d_2.e_2>(0);
                final d_2 _infoLanguageSelectionReq = new d_2("LanguageSelectionReq", _columnsLanguageSelectionReq, _foreignKeysLanguageSelectionReq, _indicesLanguageSelectionReq);
                final d_2 _existingLanguageSelectionReq = d_2.a(_db, "LanguageSelectionReq");
                if (! _infoLanguageSelectionReq.equals(_existingLanguageSelectionReq)) {
                    return new RoomOpenHelper.ValidationResult(false, "LanguageSelectionReq(com.galnelix.com.database.entity.LanguageSelectionReq).\n"
                            + " Expected:\n" + _infoLanguageSelectionReq + "\n"
                            + " Found:\n" + _existingLanguageSelectionReq);
                }
                // Unlike cases, almost every column in case_track_data is NOT NULL; only imageUrl
                // and serialNumber may be null.
                final HashMap<String, d_2.a_2> _columnsCaseTrack = new HashMap<String, d_2.a_2>(19);
                _columnsCaseTrack.put("caseID", new d_2.a_2("caseID", "TEXT", true, 1, null, 1));
                _columnsCaseTrack.put("statusList", new d_2.a_2("statusList", "TEXT", true, 0, null, 1));
                _columnsCaseTrack.put("status", new d_2.a_2("status", "TEXT", true, 0, null, 1));
                _columnsCaseTrack.put("productName", new d_2.a_2("productName", "TEXT", true, 0, null, 1));
                _columnsCaseTrack.put("productCode", new d_2.a_2("productCode", "TEXT", true, 0, null, 1));
                _columnsCaseTrack.put("msg", new d_2.a_2("msg", "TEXT", true, 0, null, 1));
                _columnsCaseTrack.put("insProductId", new d_2.a_2("insProductId", "TEXT", true, 0, null, 1));
                _columnsCaseTrack.put("imageUrl", new d_2.a_2("imageUrl", "TEXT", false, 0, null, 1));
                _columnsCaseTrack.put("dateTimeStamp", new d_2.a_2("dateTimeStamp", "TEXT", true, 0, null, 1));
                _columnsCaseTrack.put("caseProblem", new d_2.a_2("caseProblem", "TEXT", true, 0, null, 1));
                _columnsCaseTrack.put("caseNumber", new d_2.a_2("caseNumber", "TEXT", true, 0, null, 1));
                _columnsCaseTrack.put("warrantyStatus", new d_2.a_2("warrantyStatus", "TEXT", true, 0, null, 1));
                _columnsCaseTrack.put("state", new d_2.a_2("state", "TEXT", true, 0, null, 1));
                _columnsCaseTrack.put("serialNumber", new d_2.a_2("serialNumber", "TEXT", false, 0, null, 1));
                _columnsCaseTrack.put("pincode", new d_2.a_2("pincode", "TEXT", true, 0, null, 1));
                _columnsCaseTrack.put("createDate", new d_2.a_2("createDate", "TEXT", true, 0, null, 1));
                _columnsCaseTrack.put("city", new d_2.a_2("city", "TEXT", true, 0, null, 1));
                _columnsCaseTrack.put("address2", new d_2.a_2("address2", "TEXT", true, 0, null, 1));
                _columnsCaseTrack.put("address1", new d_2.a_2("address1", "TEXT", true, 0, null, 1));
                final HashSet<d_2.c_2> _foreignKeysCaseTrack = new HashSet<d_2.c_2>(0);
                final HashSet<d_2.e_2> _indicesCaseTrack = new HashSet<d_2.e_2>(0);
                final d_2 _infoCaseTrack = new d_2("case_track_data", _columnsCaseTrack, _foreignKeysCaseTrack, _indicesCaseTrack);
                final d_2 _existingCaseTrack = d_2.a(_db, "case_track_data");
                if (! _infoCaseTrack.equals(_existingCaseTrack)) {
                    return new RoomOpenHelper.ValidationResult(false, "case_track_data(com.galnelix.com.new_version.dataClasses.resonseClasses.CaseTrackResModel).\n"
                            + " Expected:\n" + _infoCaseTrack + "\n"
                            + " Found:\n" + _existingCaseTrack);
                }
                // reported_problem is keyed by a text id, so inserts with a repeated id hit the
                // primary key constraint.
                final HashMap<String, d_2.a_2> _columnsReportedProblem = new HashMap<String, d_2.a_2>(5);
                _columnsReportedProblem.put("id", new d_2.a_2("id", "TEXT", true, 1, null, 1));
                _columnsReportedProblem.put("name", new d_2.a_2("name", "TEXT", false, 0, null, 1));
                _columnsReportedProblem.put("productCategory", new d_2.a_2("productCategory", "TEXT", false, 0, null, 1));
                _columnsReportedProblem.put("productFamily", new d_2.a_2("productFamily", "TEXT", false, 0, null, 1));
                _columnsReportedProblem.put("type", new d_2.a_2("type", "TEXT", false, 0, null, 1));
                final HashSet<d_2.c_2> _foreignKeysReportedProblem = new HashSet<d_2.c_2>(0);
                final HashSet<d_2.e_2> _indicesReportedProblem = new HashSet<d_2.e_2>(0);
                final d_2 _infoReportedProblem = new d_2("reported_problem", _columnsReportedProblem, _foreignKeysReportedProblem, _indicesReportedProblem);
                final d_2 _existingReportedProblem = d_2.a(_db, "reported_problem");
                if (! _infoReportedProblem.equals(_existingReportedProblem)) {
                    return new RoomOpenHelper.ValidationResult(false, "reported_problem(com.galnelix.model.ReportedProblemListRes).\n"
                            + " Expected:\n" + _infoReportedProblem + "\n"
                            + " Found:\n" + _existingReportedProblem);
                }
                // Only reached when all eight tables match what the entities expect.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "7526d70c6ac20190c23d4c7db052bd24", "e3475a4cd438c766304d90332a292032");
        // Builds the open-helper configuration from the database name and the callback above, then
        // lets the configured factory create the helper.
        final h_2.b_2 _sqliteConfig = h_2.b_2.a(configuration.context)
                .d(configuration.name)
                .c(_openCallback)
                .b();
        final h_2 _helper = configuration.sqliteOpenHelperFactory.a(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views, so both maps stay empty.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Lists every table whose changes are observed; a new table left off this list would not
        // trigger invalidation.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "profile","myProduct","cases","all_product","user_address","LanguageSelectionReq","case_track_data","reported_problem");
    }

    @Override
    public void clearAllTables() {
        // Deleting every row can take a while, so it is refused on the main thread.
        super.assertNotMainThread();
        final g_2 _db = super.getOpenHelper().k0();
        try {
            // All deletes run in one transaction, so either every table is emptied or none is.
            super.beginTransaction();
            _db.x("DELETE FROM `profile`");
            _db.x("DELETE FROM `myProduct`");
            _db.x("DELETE FROM `cases`");
            _db.x("DELETE FROM `all_product`");
            _db.x("DELETE FROM `user_address`");
            _db.x("DELETE FROM `LanguageSelectionReq`");
            _db.x("DELETE FROM `case_track_data`");
            _db.x("DELETE FROM `reported_problem`");
            super.setTransactionSuccessful();
        } finally {
            // The transaction is ended in finally so a failed delete still releases it, rolling
            // back since it was not marked successful.
            super.endTransaction();
            // Checkpoint the WAL and reclaim space once no transaction is open.
            _db.p0("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while one is still open on
            // this connection.
            if (!_db.Z0()) {
                _db.x("VACUUM");
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO to the type converters it needs, so Room can check they were supplied.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(DataDao.class, DataDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(ExtraDao.class, ExtraDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends a_2>> getRequiredAutoMigrationSpecs() {
        // Empty because this database declares no auto-migration specs.
        final HashSet<Class<? extends a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends a_2>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<b_2> getAutoMigrations(
            final Map<Class<? extends a_2>, a_2> autoMigrationSpecsMap) {
        // No auto-migrations; schema changes need manual migrations or fall back to Room's default
        // handling.
        return new ArrayList<b_2>();
    }

    @Override
    public DataDao getDao() {
        // Fast path reads the volatile field without locking once the DAO exists.
        if (_dataDao != null) {
            return _dataDao;
        } else {
            synchronized(this) {
                // Checked again under the lock so two threads racing past the first check build
                // only one DataDao.
                if(_dataDao == null) {
                    _dataDao = new DataDao_Impl(this);
                }
                return _dataDao;
            }
        }
    }
}
