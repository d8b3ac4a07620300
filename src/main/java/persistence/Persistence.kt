package persistence

import com.galnelix.com.new_version.dataClasses.resonseClasses.OpenCaseResModel
import com.galnelix.model.GetAllProductResItem
import com.galnelix.roomdbnew.repository.DataRepository

/** Helpers the product and case collectors use to cache a response. */
suspend fun saveProducts(list: List<GetAllProductResItem>, repository: DataRepository) = repository.insertProductList(list)

suspend fun saveOpenCases(list: List<OpenCaseResModel>, repository: DataRepository) = repository.insertCaseHistory(list)
