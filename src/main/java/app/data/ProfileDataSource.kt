/*
 * Declares a local store for profile-related data, grouped by kind: profile, products, my
 * products, addresses, open cases with case track, and reported problems. Each kind has a get, a
 * suspending save and a plain clear. clearUserData is a general clear beside the per-kind ones.
 */
package app.data

import com.galnelix.com.new_version.dataClasses.resonseClasses.CaseTrackResModel
import com.galnelix.com.new_version.dataClasses.resonseClasses.MyProductResModel
import com.galnelix.com.new_version.dataClasses.resonseClasses.OpenCaseResModel
import com.galnelix.com.new_version.dataClasses.resonseClasses.ProfileResModel
import com.galnelix.model.GetAllProductResItem
import com.galnelix.model.ReportedProblemListRes
import com.galnelix.model.UserAddressListResModel

interface ProfileDataSource {

    // Profile
    fun getProfile(): ProfileResModel?
    suspend fun saveProfile(profile: ProfileResModel)
    /**
     * The profile and the case track are single nullable values, and every other kind is read as a
     * list.
     */
    fun clearProfile()

    // Products
    fun getProducts(): List<GetAllProductResItem>
    suspend fun saveProducts(products: List<GetAllProductResItem>)
    fun clearProducts()

    // My Products
    fun getMyProducts(): List<MyProductResModel>
    suspend fun saveMyProducts(products: List<MyProductResModel>)
    fun clearMyProducts()

    // Addresses
    fun getAddresses(): List<UserAddressListResModel>
    suspend fun saveAddresses(addresses: List<UserAddressListResModel>)
    fun clearAddresses()

    // Cases
    fun getOpenCases(): List<OpenCaseResModel>
    /**
     * The case track has its own clear, separate from clearCases.
     */
    fun getCaseTrack(): CaseTrackResModel?
    fun clearCaseTrack()
    suspend fun saveOpenCases(cases: List<OpenCaseResModel>)
    fun clearCases()

    // Reported Problems
    suspend fun saveReportedProblems(problems: List<ReportedProblemListRes>)
    /**
     * Reported problems use the same suspending save and plain get as the other lists.
     */
    fun getReportedProblems(): List<ReportedProblemListRes>
    fun clearReportedProblems()

    // General
    fun clearUserData()
}
