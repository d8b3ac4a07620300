/*
 * Thin suspend wrappers that hand already-parsed response models straight to a DataRepository, one
 * repository call per function, with no transformation, filtering or checks. Each must be called
 * from a coroutine, and the caller supplies the repository instance.
 */
package data.repository

import com.galnelix.com.new_version.dataClasses.resonseClasses.OpenCaseResModel
import com.galnelix.com.new_version.dataClasses.resonseClasses.ProfileResModel
import com.galnelix.model.GetAllProductResItem
import com.galnelix.model.ReportedProblemListRes
import com.galnelix.model.UserAddressListResModel
import com.galnelix.roomdbnew.repository.DataRepository

suspend fun saveProfile(profile: ProfileResModel, repository: DataRepository) {
    repository.insertUserProfile(profile)
}

suspend fun saveAddresses(addresses: List<UserAddressListResModel>, repository: DataRepository) {
    repository.insertAddressList(addresses)
}

/**
 * Only the address list is cleared here; this function makes no call for profiles, cases, products
 * or reported problems.
 */
suspend fun clearData(repository: DataRepository) {
    repository.deleteAllAddressList()
}

suspend fun saveOpenCases(cases: List<OpenCaseResModel>, repository: DataRepository) {
    repository.insertCaseHistory(cases)
}

suspend fun saveProducts(products: List<GetAllProductResItem>, repository: DataRepository) {
    repository.insertProductList(products)
}
suspend fun saveReportedProblems(
    reportedProblems: List<ReportedProblemListRes>,
    repository: DataRepository
) {
    repository.insertReportedProblemList(reportedProblems)
}
