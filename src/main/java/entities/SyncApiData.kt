package entities

/** One row of the SyncApiData table: the last time the named API was synced. */
data class SyncApiData(val apiName: String, val lastSyncTime: String)
