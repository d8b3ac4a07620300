/*
 * Room database that hands out the app's DAOs and keeps one shared instance. getInstance builds it
 * on the first call with MIGRATION_98_99_PRODUCTS registered and caches it in INSTANCE; later
 * calls return that same object. Room's generated subclass implements each abstract accessor,
 * while languageReqDao and productDao are hand-written wrappers. The Step constants carry the
 * CREATE TABLE statements that a migration runs against the raw SupportSQLiteDatabase.
 */
package com.galnelix.com.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.action.Step;

import app.dao.AmcRequestDao;
import app.dao.CaseRequestDao;
import app.dao.LanguageDao;
import app.dao.ProductDataSource;
import app.dao.ProductRequestDao;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.galnelix.com.database.dao.AddProductDao;
import com.galnelix.com.database.dao.AppDao;
import com.galnelix.com.database.dao.BuyAmcDao;
import com.galnelix.com.database.dao.InActiveProductDao;
import com.galnelix.com.database.dao.InstallationDao;
import com.galnelix.com.database.dao.InstallationProductDao;
import com.galnelix.com.database.dao.ServiceRecordDao;
import com.galnelix.com.database.dao.caserequestdao;

/**
 * This is the Application Database class for this application.
 */
public abstract class KentServiceAppDatabase extends RoomDatabase {

    // For Singleton instantiation
    public static KentServiceAppDatabase INSTANCE;

    /**
     * This method returns instance of Room Database
     *
     * @param context - context for Room Database class.
     * @return - it returns KentServiceAppDatabase object for this application.
     */
    public static KentServiceAppDatabase getInstance(Context context) {
        // Builds only while INSTANCE is null; after that the context argument is ignored and the
        // cached database is returned.
        if (INSTANCE == null) {
            // The application context keeps the database from holding on to the caller's activity.
            // allowMainThreadQueries lets DAO calls run on the UI thread without Room's
            // main-thread check throwing. fallbackToDestructiveMigration makes Room drop and
            // recreate the tables, losing their rows, when no registered migration covers the
            // version change.
            INSTANCE = Room.databaseBuilder(context.getApplicationContext(), KentServiceAppDatabase.class, "KentRiseDB").
                    addMigrations(MIGRATION_98_99_PRODUCTS).allowMainThreadQueries().fallbackToDestructiveMigration().build();
        }

        return INSTANCE;
    }

    /**
     * Room generates the bodies of these abstract accessors, and each returns a DAO bound to this
     * database.
     */
    public abstract ProductDataSource productDataSource();

    public abstract LanguageDao languageDao();

    public abstract ProductRequestDao productRequestDao();

    public abstract AmcRequestDao amcRequestDao();

    public abstract CaseRequestDao caseRequestDao();

    public abstract AddProductDao addProductDao();

    public abstract BuyAmcDao buyAmcDao();

    public abstract InActiveProductDao inActiveProductDao();

    /**
     * caserequestdao comes from the local dao package and is a different type from CaseRequestDao
     * above.
     */
    public abstract caserequestdao caserequestdao();

    public abstract InstallationProductDao installationProductDao();

    public abstract AppDao appDao();

    public abstract InstallationDao installationDao();

    public abstract ServiceRecordDao serviceRecordDao();

    /** The new_ui language screen's DAO, over the same LanguageSelectionReq table. */
    public com.galnelix.com.database.dao.LanguageDao languageReqDao() {
        // Constructs a new LanguageDao_Impl on each call, passing this database.
        return new com.galnelix.com.database.dao.LanguageDao_Impl(this);
    }

    /** The synced product lists, under the name the new_ui view models use. */
    public AppDao productDao() {
        // Returns the same object as appDao(), under a second name.
        return appDao();
    }


    /**
     * Registered by getInstance; its handle issues six CREATE TABLE IF NOT EXISTS statements, so a
     * table that already exists is left unchanged along with its rows.
     */
    public static final Step MIGRATION_98_99_PRODUCTS = new Step(98, 99) {
        @Override
        public void handle(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS InstallationProductDetails (ProductCode TEXT PRIMARY KEY ,Image TEXT,ProductName TEXT,Type TEXT)");
            // Room compares each migrated table with its entity definition, so columns, types or
            // primary keys that differ here make opening the database fail.
            database.execSQL("CREATE TABLE IF NOT EXISTS MyProductData (ProductId TEXT PRIMARY KEY ,ProductCode TEXT,ProductName TEXT,SerialNum TEXT,PurchaseDate TEXT,InstallationDate TEXT,warrexpirydate TEXT,Address1 TEXT,Address2 TEXT,State TEXT,City TEXT,Pincode TEXT,Landmark TEXT,MachineStatus TEXT,UnderMaintenenceContract TEXT,AMCContractType TEXT,AMCEffectiveDate TEXT,AMCExpiryDate TEXT,Image TEXT,IsIOT TEXT,pid TEXT,deviceid TEXT,customername TEXT,purchaseinvoice TEXT,showamc TEXT,isextwar TEXT,extwardate TEXT,sort TEXT,scamcstart TEXT,scamcend TEXT,caseId TEXT,Status TEXT,Closedate TEXT,isNCR TEXT)");
            database.execSQL("CREATE TABLE IF NOT EXISTS ServiceProblemList (Code TEXT PRIMARY KEY ,Des TEXT)");
            // Unlike the other tables, this one is keyed by an auto-increment integer id; the
            // product and serial fields are plain TEXT columns.
            database.execSQL("CREATE TABLE IF NOT EXISTS ServiceProductDetails (id INTEGER PRIMARY KEY AUTOINCREMENT,productid TEXT,ispid TEXT,ItemCode TEXT,SerialNum TEXT,image TEXT,ProductName TEXT,PurchaseDate TEXT,InstallationDate TEXT,Address1 TEXT,Address2 TEXT,State TEXT,City TEXT,Pincode TEXT,LandMark TEXT,MachineStatus TEXT,UnderMaintenenceContract TEXT,AMCContractType TEXT,AMCExpiryDate TEXT,IsIOT TEXT,sort TEXT,InvoiceNumber TEXT)");
            database.execSQL("CREATE TABLE IF NOT EXISTS SyncApiData (apiName TEXT PRIMARY KEY ,lastSyncTime TEXT)");
            database.execSQL("CREATE TABLE IF NOT EXISTS UserAddress (mobileNumber TEXT PRIMARY KEY ,pinCode TEXT,name TEXT,address1 TEXT,address2 TEXT,city TEXT,state TEXT,landmark TEXT)");

        }
    };
    /**
     * Creates two tables of JSON text rows keyed by an auto-increment slNo; the first also holds
     * latitude and longitude as text.
     */
    public static final Step MIGRATION_98_99_CHECKIN = new Step(98, 99) {
        @Override
        public void handle(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS AtCheckinData(slNo INTEGER PRIMARY KEY AUTOINCREMENT,jsonString TEXT, lattitude TEXT, longitude TEXT)");
            database.execSQL("CREATE TABLE IF NOT EXISTS AutoCheckoutOfflineData(slNo INTEGER PRIMARY KEY AUTOINCREMENT,jsonString TEXT)");

        }
    };
    public static final Step MIGRATION_20_21 = new Step(20, 21) {
        @Override
        public void handle(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS paymentrequest (id INTEGER PRIMARY KEY AUTOINCREMENT,ScratchCardNo TEXT,ProductCode TEXT,ProductSerialNo TEXT,MobileNo TEXT,Method TEXT,PaymentMode TEXT,PaymentId TEXT,gstSt TEXT)");
            database.execSQL("CREATE TABLE IF NOT EXISTS LanguageSelectionReq (id INTEGER PRIMARY KEY AUTOINCREMENT,ContactNo TEXT,Title TEXT,Subtitle TEXT,LanguageCode TEXT,isLangSelected INTEGER)");
        }
    };

}
