/*
 * Deletes the rows of every table in the given AppDatabase inside one transaction, logging first.
 */
package app.maintenance

import android.util.Log
import com.galnelix.roomdbnew.AppDatabase

class DatabaseClearer(private val database: AppDatabase) {

    fun scheduleClear() {
        database.runInTransaction {
            Log.e("checkDataClear", "true")
            database.clearAllTables()
        }
    }
}
