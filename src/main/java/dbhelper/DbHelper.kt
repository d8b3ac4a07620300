/*
 * Top-level suspend helpers that cache network responses through DataRepository: products, the
 * user profile, reported problems and the user's own products. Each one forwards its argument to
 * the matching repository insert and returns whatever that call returns. Because they suspend,
 * they must be called from a coroutine.
 */
package dbhelper

import com.galnelix.com.new_version.dataClasses.resonseClasses.MyProductResModel
import com.galnelix.com.new_version.dataClasses.resonseClasses.ProfileResModel
import com.galnelix.model.GetAllProductResItem
import com.galnelix.model.ReportedProblemListRes
import com.galnelix.roomdbnew.repository.DataRepository

/** Helpers the collectors use to cache a response. */
suspend fun insertProductsIntoDb(list: List<GetAllProductResItem>, repository: DataRepository) = repository.insertProductList(list)

suspend fun insertUserProfile(profile: ProfileResModel, repository: DataRepository) = repository.insertUserProfile(profile)

suspend fun insertReportedProblemListToDB(list: List<ReportedProblemListRes>, repository: DataRepository) =
    repository.insertReportedProblemList(list)

suspend fun insertMyProductList(list: List<MyProductResModel>, repository: DataRepository) = repository.insertMyProductList(list)
