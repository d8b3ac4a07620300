package database

import com.galnelix.com.new_version.dataClasses.resonseClasses.OpenCaseResModel
import com.galnelix.roomdbnew.repository.DataRepository

/** Stores a fetched case list in the local case history. */
object CaseListDbInserter {
    suspend fun insertAll(list: List<OpenCaseResModel>, repository: DataRepository) = repository.insertCaseHistory(list)
}
