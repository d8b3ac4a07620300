/*
 * Provides a local cache through ProfileDataSource for the profile, addresses, product lists,
 * reported problems, open cases, owned products and case tracking. Reads start a new coroutine on
 * Dispatchers.IO, fetch from the data source, then switch to Dispatchers.Main to log and hand the
 * result to a callback, so callers get results later, on the main thread. Save functions are
 * suspend functions and run on whatever dispatcher the caller uses. The delete functions launch
 * their clear and return at once, while clearAddressList suspends until the clear is done.
 */
package com.galnelix.roomdbnew.repository

import android.util.Log

import app.data.ProfileDataSource

import com.galnelix.com.new_version.dataClasses.resonseClasses.CaseTrackResModel
import com.galnelix.com.new_version.dataClasses.resonseClasses.MyProductResModel
import com.galnelix.com.new_version.dataClasses.resonseClasses.OpenCaseResModel
import com.galnelix.com.new_version.dataClasses.resonseClasses.ProfileResModel
import com.galnelix.model.GetAllProductResItem
import com.galnelix.model.ReportedProblemListRes
import com.galnelix.model.UserAddressListResModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds no state beyond the data source; each coroutine here is started in a new CoroutineScope
 * whose job is not returned, so a caller cannot cancel or wait for it.
 */
class DataRepository(private val dataDao : ProfileDataSource) {

fun getUserProfileFromDB( callback: (profileModel : ProfileResModel?) -> Unit ) {

    // If getProfile throws, the exception stays in this launched coroutine and the callback is
    // never invoked.
    CoroutineScope(Dispatchers.IO).launch {
        val profileModel = dataDao.getProfile()
        withContext(Dispatchers.Main) {
            // With no stored profile the callback gets null, so a caller waiting on it still hears.
            if(profileModel != null) {
                Log.e("DB", profileModel.toString())
            }
            callback.invoke(profileModel)
        }
    }

}
    /**
     * Returns before clearProfile runs, so a read made right after this call may still return the
     * old profile.
     */
    fun deleteUserProfileFromDB() {

        CoroutineScope(Dispatchers.IO).launch {
            dataDao.clearProfile()
            Log.e("KENT_RO_DB","Profile Deleted Successfully")
        }
    }

    /**
     * Runs in the caller's coroutine context with no switch to Dispatchers.IO, unlike
     * clearAddressList.
     */
    suspend fun insertUserProfile(profileModel: ProfileResModel) {
        dataDao.saveProfile(profileModel)
    }

    //Address List Operation from DB
    fun getAddressListFromDB( callback: (addressList : List<UserAddressListResModel>) -> Unit ) {
        CoroutineScope(Dispatchers.IO).launch {
            // Unlike the profile read, the result type is a non-null list, so it is logged without
            // a null check.
            val profileModel = dataDao.getAddresses()
            withContext(Dispatchers.Main) {
                Log.e("DB", profileModel.toString())
                callback.invoke(profileModel)
            }
        }
    }

    /** Empties the cached addresses before returning, so a save that follows is not undone. */
    suspend fun clearAddressList() = withContext(Dispatchers.IO) { dataDao.clearAddresses() }

    suspend fun insertAddressList(addressList: List<UserAddressListResModel>) {
        dataDao.saveAddresses(addressList)
    }

    /**
     * Launches the same clear as clearAddressList but returns before it runs, so a caller that
     * saves addresses right after should use clearAddressList instead.
     */
    fun deleteAllAddressList() {
        CoroutineScope(Dispatchers.IO).launch {
            dataDao.clearAddresses()
            Log.e("KENT_RO_DB","Address List Deleted Successfully")
        }
    }


    //Product List Operation from DB
    fun getAllProductListFromDB( callback: (productList : List<GetAllProductResItem>) -> Unit ) {
        CoroutineScope(Dispatchers.IO).launch {
            val productList = dataDao.getProducts()
            withContext(Dispatchers.Main) {
                Log.e("DB", productList.toString())
                callback.invoke(productList)
            }
        }
    }

    /**
     * Like the other saves, this adds to the cache without clearing it first; the matching delete
     * has to be called separately.
     */
    suspend fun insertProductList(productList: List<GetAllProductResItem>) {
        dataDao.saveProducts(productList)
    }

    fun deleteAllProductListFromDB() {
        CoroutineScope(Dispatchers.IO).launch {
            dataDao.clearProducts()
            Log.e("KENT_RO_DB","All Product List Deleted Successfully")
        }
    }


    //Reported Problems
    fun getReportedProblemList( callback: (reportedProblemList : List<ReportedProblemListRes>) -> Unit ) {
        CoroutineScope(Dispatchers.IO).launch {
            val productList = dataDao.getReportedProblems()
            withContext(Dispatchers.Main) {
                Log.e("DB", productList.toString())
                callback.invoke(productList)
            }
        }
    }

    suspend fun insertReportedProblemList(reportedProblemList: List<ReportedProblemListRes>) {
        dataDao.saveReportedProblems(reportedProblemList)
    }

    fun deleteAllReportedProblemList() {
        CoroutineScope(Dispatchers.IO).launch {
            dataDao.clearReportedProblems()
            Log.e("KENT_RO_DB","Reported Problem List Deleted Successfully")
        }
    }


    //Case History
    fun getAllCaseHistoryFromDB( callback: (caseHistoryList : List<OpenCaseResModel>) -> Unit ) {
        CoroutineScope(Dispatchers.IO).launch {
            val productList = dataDao.getOpenCases()
            withContext(Dispatchers.Main) {
                Log.e("DB", productList.toString())
                callback.invoke(productList)
            }
        }
    }

    /**
     * Stores the list read back by getAllCaseHistoryFromDB, which uses getOpenCases, while
     * deleteAllCaseHistoryData removes it through clearCases.
     */
    suspend fun insertCaseHistory(caseHistoryList: List<OpenCaseResModel>) {
        dataDao.saveOpenCases(caseHistoryList)
    }

    fun deleteAllCaseHistoryData() {
        CoroutineScope(Dispatchers.IO).launch {
            dataDao.clearCases()
            Log.e("KENT_RO_DB","Case History Deleted Successfully")
        }
    }

    //My Product
    fun getMyProductListFromDB( callback: (myProductList : List<MyProductResModel>) -> Unit ) {
        CoroutineScope(Dispatchers.IO).launch {
            val productList = dataDao.getMyProducts()
            withContext(Dispatchers.Main) {
                Log.e("DB", productList.toString())
                // getAMCProductListFromDB passes a wrapping callback, so its filter runs here on
                // Main; for example, with three stored products of which one has isAMCProduct
                // true, the AMC callback receives a list of one.
                callback.invoke(productList)
            }
        }
    }

    /** Only the products that an AMC can be bought for. */
    fun getAMCProductListFromDB( callback: (myProductList : List<MyProductResModel>) -> Unit ) =
        getMyProductListFromDB { callback(it.filter { product -> product.isAMCProduct }) }

    suspend fun insertMyProductList(productList: List<MyProductResModel>) {
        dataDao.saveMyProducts(productList)
    }

    fun deleteMyProducts() {
        CoroutineScope(Dispatchers.IO).launch {
            dataDao.clearMyProducts()
            Log.e("KENT_RO_DB","My Product List Deleted Successfully")
        }
    }
    //Case Track
    fun getCaseTrackDataFromDB( callback: (caseTrackData : CaseTrackResModel?) -> Unit ) {
        CoroutineScope(Dispatchers.IO).launch {
            // Unlike the list reads, this result may be null, so logging is skipped in that case.
            val productList = dataDao.getCaseTrack()
            withContext(Dispatchers.Main) {
                if(productList != null)
                    Log.e("DB", productList.toString())

                // As in the profile read, null is passed through, so callers must handle it.
                callback.invoke(productList)
            }
        }
    }

    /**
     * Returns before clearCaseTrack runs, so a case-track read made right after this call may
     * still get the old data.
     */
    fun deleteAllCaseTrackData() {
        CoroutineScope(Dispatchers.IO).launch {
            dataDao.clearCaseTrack()
            Log.e("KENT_RO_DB","Case Track Deleted Successfully")
        }
    }
}
