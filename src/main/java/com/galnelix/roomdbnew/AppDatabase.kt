/*
 * Holds the app's single Room database over eight entity tables, with two converters that store
 * list fields as JSON text. It exposes two DAOs, and getInstance and getDatabase return the same
 * instance, built lazily under a lock.
 */
package com.galnelix.roomdbnew

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.galnelix.roomdbnew.typeconverter.AddressListTypeConverter
import com.galnelix.roomdbnew.typeconverter.CaseStatusListTypeConverter
import app.data.ProfileDataSource
import app.dao.LanguageDao
import com.galnelix.com.new_version.dataClasses.resonseClasses.CaseTrackResModel
import com.galnelix.com.new_version.dataClasses.resonseClasses.MyProductResModel
import com.galnelix.com.new_version.dataClasses.resonseClasses.OpenCaseResModel
import com.galnelix.com.new_version.dataClasses.resonseClasses.ProfileResModel
import com.galnelix.model.GetAllProductResItem
import com.galnelix.model.ReportedProblemListRes
import com.galnelix.model.UserAddressListResModel
import entity.LanguageItem

/**
 * Version 1 with schema export on; any change to these entities needs a version bump and a
 * migration, or Room fails to open an existing file.
 */
@Database(
    entities = [ProfileResModel::class, MyProductResModel::class, OpenCaseResModel::class, GetAllProductResItem::class,
        UserAddressListResModel::class, LanguageItem::class, CaseTrackResModel::class, ReportedProblemListRes::class],
    version = 1,
    exportSchema = true
)
/**
 * Lets Room store List<Address> and List<CaseStatus> fields as single text columns.
 */
@TypeConverters(AddressListTypeConverter::class ,CaseStatusListTypeConverter::class)
abstract class AppDatabase : RoomDatabase() {
    abstract val primaryDao: ProfileDataSource
    abstract fun getServiceDao(): LanguageDao

    companion object {
        /**
         * Volatile makes a fully built instance visible to other threads that take the lock-free
         * path.
         */
        @Volatile
        private var instance: AppDatabase? = null

        fun getInstance(context: Context): AppDatabase = getDatabase(context)

        fun getDatabase(context: Context): AppDatabase {
            // For immediate instance when first needed
            return instance ?: synchronized(this) {
                // A second check inside the lock: a thread that waited returns the instance built
                // by the first one instead of building another.
                instance?.let { return it }
                // The application context keeps the singleton from holding an activity;
                // allowMainThreadQueries stops Room from throwing when queries run on the main
                // thread.
                val dbInstance = Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java, "kent_service_database.db"
                ).allowMainThreadQueries().build()
                instance = dbInstance
                dbInstance
            }
        }
    }
}
