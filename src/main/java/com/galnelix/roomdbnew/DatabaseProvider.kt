package com.galnelix.roomdbnew

import android.content.Context
import app.data.ProfileDataSource

/**
 * DatabaseProvider is responsible for creating the Database instance or the DAO
 */
object DatabaseProvider {

    fun provideDatabase(context: Context): AppDatabase {
        // Returns the same process-wide instance on every call.
        return AppDatabase.getDatabase(context)
    }

    /**
     * Hands out only primaryDao; serviceDao has no accessor here.
     */
    fun provideDao(appDatabase: AppDatabase): ProfileDataSource {
        return appDatabase.primaryDao
    }
}
