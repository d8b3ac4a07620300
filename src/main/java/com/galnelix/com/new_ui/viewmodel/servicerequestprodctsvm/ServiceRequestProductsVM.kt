/*
 * Loads two product lists, installation products and the user's own products, from a local
 * database and from the server, and exposes them to a screen through LiveData.
 * getAllProductAndMyProductData starts one coroutine per request. Server replies come back through
 * onResponse, keyed by request code. For each reply, onResponse posts the fresh list when nothing
 * is shown yet, replaces the stored rows when the reply is non-empty, and saves the server time so
 * the next request asks only for later changes. getProductDataFromAppDataBase observes the stored
 * tables, so the Context passed in must be a LifecycleOwner. The sync-time table is shared state:
 * each request reads its date by service name, and each non-empty reply writes it back.
 */
package com.galnelix.com.new_ui.viewmodel.servicerequestprodctsvm

import android.content.Context
import android.util.Log

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import com.google.gson.reflect.TypeToken

import com.galnelix.com.R
import com.galnelix.com.beans.InstallationModel
import com.galnelix.com.beans.ProductDetails
import com.galnelix.com.beans.ProductDetailsResponse
import com.galnelix.com.database.KentServiceAppDatabase
import com.galnelix.com.new_ui.actvity.ApiClient as SessionHolder
import com.galnelix.com.utils.AppLogger as AppLog
import com.galnelix.com.utils.AppUtils2

import java.lang.ref.WeakReference

import app.prefs.SharedPrefsHelper as PreferenceManager
import app.events.Event as Resource2

import com.galnelix.com.database.entity.InstallationProduct
import products.AMCProduct as ProductData
import com.galnelix.com.database.entity.ProductItem

import entities.SyncApiData

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

import app.model.DateMobileData
import app.model.DateMobileRequest

import api.ApiRequestManager

import com.galnelix.com.retrofit.ApiInterface.ResponseParserIF as ApiResponseListener

import app.api.ApiService as ApiClient

/**
 * Both requests report into onResponse because the class is their listener. It is also its own
 * CoroutineScope backed by MainScope, so every launch here runs on the main dispatcher.
 */
class ServiceRequestProductsVM(weakContext: WeakReference<Context>) : ViewModel(), ApiResponseListener,
    CoroutineScope {
    private val contextRef: WeakReference<Context> = weakContext
    private val coroutineScope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext
    /**
     * Used only by getProductDataFromAppDataBase to observe the stored tables.
     */
    private var database: KentServiceAppDatabase = KentServiceAppDatabase.getInstance(weakContext.get())
    /**
     * Set to true once a list is posted. Nothing in this class sets either flag back to false.
     */
    var myProductsVisible: Boolean = false
    var installationVisible: Boolean = false
    var loadingState = MutableLiveData<Boolean>()
    var installationUpdates = MutableLiveData<ArrayList<ProductItem>>()
    /**
     * Set only when onResponse sees request code 404, carrying the service_hit_error string.
     */
    val errorState: MutableLiveData<Resource2<String>> = MutableLiveData()
    private var userPreferences: PreferenceManager = PreferenceManager(contextRef.get())
    var installationProducts = MutableLiveData<List<InstallationProduct>>()
    var myProducts = MutableLiveData<List<ProductData>>()
    /**
     * Used for every insert, delete and sync-time read and write.
     */
    private var localDatabase: KentServiceAppDatabase = KentServiceAppDatabase.getInstance(weakContext.get())
    private var productDataJob : Job? = null
    private var productRequestJob : Job? = null
    // Request codes handed to the API layer and echoed back in onResponse
    private val installationRequestCode = 200
    private val productRequestCode = 101
    private var productSync: ApiClient<*>? = null
    /**
     * Does nothing unless a session instance exists and reports a logged-in user. The two
     * coroutines run independently, so either reply may reach onResponse first.
     */
    fun getAllProductAndMyProductData() {
        val sessionInstance: SessionHolder? = SessionHolder.getInstance()
        if (sessionInstance != null && sessionInstance.isLoggedIn()) {
            productDataJob = Job()
            productRequestJob = Job()
            productDataJob = launch {
                getProductData()
            }
            productRequestJob = launch {
                requestProductDetails()
            }
        }
    }
    /**
     * The sync date for "ProductDetails" bounds the request, so only changes after the last saved
     * server time come back. The result arrives in onResponse under productRequestCode.
     */
    fun requestProductDetails() {

        val syncDate = getSyncDate("ProductDetails")
        val productRequest = DateMobileRequest()
        val apiRequestData = ApiClient.createBaseRequest(contextRef.get(), "Products")
        val requestFilter = DateMobileData()
        // The stored mobile number goes into the request filter next to the sync date.
        requestFilter.setMobile(userPreferences!!.getString( "user_mobile_number"))
        requestFilter.setDate(syncDate)
        productRequest.setAuthentication(apiRequestData)
        productRequest.setData(requestFilter)
        // The TypeTokens keep the generic types for Gson. responseType tells the request manager
        // to parse the reply as ProductDetailsResponse, which onResponse then casts it to.
        val requestToken = object : TypeToken<DateMobileRequest?>() {}.type
        val responseType = object : TypeToken<ProductDetailsResponse?>() {}.type
        val jsonReq = AppUtils2.toJson(productRequest, requestToken)
        ApiRequestManager.getInstance().sendRequest(jsonReq, contextRef.get(), responseType, productRequestCode, "ProductDetails", this)
    }
    /**
     * fetchData reports back through onResponse with installationRequestCode. This function
     * returns before that response arrives.
     */
    suspend fun getProductData(): Unit = coroutineScope {
        // Reads the stored time for the InstallationSync service name, which bounds what the
        // server returns.
        val syncDate = getSyncDate("InstallationSync")
        Log.d("KentRO", "getProductData: $syncDate")
        // Each call replaces productSync with a new client.
        productSync = ApiClient<ProductDetails>(contextRef.get())
        productSync?.getInstallationSync(contextRef.get(), installationRequestCode, this@ServiceRequestProductsVM, syncDate)

    }

    fun getProductDataFromAppDataBase() {
        // Needs the referenced Context to still exist and to be a LifecycleOwner; otherwise the
        // cast throws. The observer lives as long as that owner.
        database.productDao().getInstallationProducts().observe(contextRef.get() as LifecycleOwner,
            Observer { list ->
                Log.e("insertListIntoDatabase11",list.size.toString())
                installationVisible = true;
                // Posts on every emission, including an empty list, and marks installation
                // products visible even then.
                installationProducts.postValue(list)
                Log.e("checkVisibility5","True")

            }
        )
        database.productDao().getServiceProducts().observe(contextRef.get() as LifecycleOwner,
            Observer {
                // Ignores a null emission, so myProducts keeps its previous value.
                if(it != null) {
                    myProducts.postValue(it)
                    myProductsVisible = true;
                    Log.e("checkVisibility3","True")
                }
            })
    }
    /**
     * Maps each ProductDetails to an InstallationProduct, passing productName as both the name and
     * the full name, and type as the product line.
     */
    private fun insertInstallationProducts(list: ArrayList<ProductDetails>) {

        val mData = ArrayList<InstallationProduct>()

        for (item in list) {

            val productCode: String = item.productCode
            val productName = item.productName
            val fullPrdName = item.productName
            val productLine = item.type

            mData.add(
                InstallationProduct(
                    productCode,
                    productName,
                    fullPrdName,
                    productLine

                )
            )
        }
        Log.d("KentRO", "insertListIntoDatabase: " + mData.size)

        localDatabase.installationProductDao().insertAll(mData)
    }
    /**
     * Has three outcomes. An empty table gets the list inserted. A filled table with a non-empty
     * list is wiped and refilled, so the table mirrors the latest reply rather than merging; for
     * example, 5 stored rows and a 3-item reply leave 3 rows. A filled table with an empty list is
     * left as it is.
     */
    private fun insertInstallationProductsIfEmpty(list: ArrayList<ProductDetails>){
        Log.e("insertdataIntoDatabase2",list.size.toString())
        val count = localDatabase.installationProductDao().getCount();
        if(count == 0){
            Log.e("insertdataIntoDatabase",count.toString())
            insertInstallationProducts(list)
        }else if(count > 0 && list.size > 0) {
            Log.e("insertdataIntoDatabase1",count.toString())
            clearInstallationProducts()
            insertInstallationProducts(list)
        }
    }
    /**
     * Follows the same three cases as insertInstallationProductsIfEmpty, applied to the
     * service-product table.
     */
    private fun insertMyProductsIfEmpty(list : ArrayList<ProductDetailsResponse.ProductData>){

        val count = localDatabase.productDao().getServiceProductCount();
        if(count == 0){
            insertMyProducts(list)
        }else if(count > 0 && list.size > 0) {
            clearMyProducts()
            insertMyProducts(list)
        }
    }
    /**
     * Each response item maps field by field to a ProductData row (see toProductData).
     */
    private fun insertMyProducts(list : ArrayList<ProductDetailsResponse.ProductData>) {

        val mData = ArrayList<ProductData>()
        for (item in list) {
            mData.add(toProductData(item))
        }
        localDatabase.productDao().insertServiceProducts(mData);
    }

    // Creates the default sync timestamps when none are stored yet
    private fun seedSyncTimestamps() {

        // Seeds only when the sync table is empty. The three service names get the same start
        // time, which becomes the date sent on the first request for each.
        val count = localDatabase.productDao().getSyncCount()
        Log.d("KentRO ", "Count $count")
        if (count == 0) {

            pendingSyncEntries.add(
                SyncApiData(
                    "InstallationSync",
                    "01-01-2021 09:00:00"
                )
            )
            pendingSyncEntries.add(
                SyncApiData(
                    "ServiceSync",
                    "01-01-2021 09:00:00"
                )
            )
            pendingSyncEntries.add(
                SyncApiData(
                    "ProductDetails",
                    "01-01-2021 09:00:00"
                )
            )

            pendingSyncEntries.forEach { localDatabase.productDao().updateSyncTime(it.lastSyncTime, it.apiName) }
        }
    }
    /**
     * Declared below the function that fills it. Property initializers run during construction, so
     * the list exists before any call.
     */
    private val pendingSyncEntries = ArrayList<SyncApiData>()

    /**
     * If the device is offline or data is null, the reply is dropped before anything is stored.
     * The sync time stays unchanged, so the next request asks for the same range again.
     */
    override fun onResponse(data: Any?, callingownerID: Int, dropdowncallingcode: Int) {
        if (!AppUtils2.isNetworkAvailable(contextRef.get()) || data == null) {
            return
        }

        // A reply of the wrong type fails its cast and lands in the catch below. It is logged and
        // dropped, and nothing is rethrown to the caller.
        try {
            if (callingownerID == installationRequestCode) {
                val productListModel = data as InstallationModel

                val installationItems = ArrayList<ProductDetails>()
                installationItems.addAll(productListModel.listProd)
                Log.e("insertdataIntoDatabase3",productListModel.listProd.size.toString())
                Log.e("insertdataIntoDatabase4",installationItems.size.toString())
                if (installationItems.size > 0) {
                    Log.e("insertdataIntoDatabase5",installationItems.size.toString())
                    // Builds and posts a list straight from the reply only when nothing is shown
                    // yet. Otherwise the screen keeps its current list until the observed table
                    // query delivers again.
                    val data = installationProducts.value;
                    if(data == null || data.isEmpty()){
                        val mData = ArrayList<InstallationProduct>()

                        for (item in installationItems) {

                            val productCode: String = item.productCode
                            val productName = item.productName
                            val fullPrdName = item.productName
                            val productLine = item.type

                            mData.add(
                                InstallationProduct(
                                    productCode,
                                    productName,
                                    fullPrdName,
                                    productLine
                                )
                            )
                        }
                        installationVisible = true;
                        installationProducts.postValue(mData)
                        Log.e("checkVisibility4","True")
                    }
                    // Runs whether or not the list was posted above. Because installationItems is
                    // non-empty here, any stored rows are always replaced.
                    insertInstallationProductsIfEmpty(installationItems)
                    // The server's own timestamp is saved, not the device clock, and only for a
                    // non-empty reply. An empty reply leaves the date where it was.
                    val syncTime: String = productListModel.serverDateTime
                    saveSyncTime(syncTime, "InstallationSync")
                }
            } else if (callingownerID == productRequestCode) {

                val myProductResponse = data as ProductDetailsResponse

                val productItemList = myProductResponse.InspData

                val menuList = ArrayList<ProductData>()

                // An empty InspData skips both storage and the sync-time update.
                if (productItemList.size > 0) {
                    val data = myProducts.value;
                    if(data == null || data.isEmpty()){
                        for (item in productItemList) {
                            menuList.add(toProductData(item))
                        }
                        myProducts.postValue(menuList)
                        Log.e("checkVisibility2","True")
                        myProductsVisible = true
                    }
                    // The list is non-empty at this point, so stored service products are always
                    // cleared and rewritten.
                    insertMyProductsIfEmpty(productItemList)


                    val syncTime: String = myProductResponse.ServerDateTime

                    saveSyncTime(syncTime, "ProductDetails")
                }
            } else if (callingownerID == 404) {
                // Uses setValue, so this path must run on the main thread. If the Context is gone,
                // the value set is null.
                errorState.value =
                    contextRef.get()?.resources?.let {
                        Resource2(
                            it.getString(R.string.service_hit_error)
                        )
                    }
            }

        } catch (e: Exception) {
            // Exceptions without a message are swallowed without logging.
            if (e.message != null) AppLog.error("Error", e.message)
        }
    }


    /**
     * Deletes every stored installation product. insertInstallationProductsIfEmpty calls it just
     * before reinserting.
     */
    fun clearInstallationProducts() {

        localDatabase.installationProductDao().deleteAll()

    }
    /**
     * Deletes every stored service product, ahead of insertMyProducts in the refresh path.
     */
    fun clearMyProducts() {

        localDatabase.productDao().deleteAllServiceProducts()

    }

    private fun getSyncDate(service: String): String {

        // Returns the stored string for the given service name, in the form seedSyncTimestamps
        // writes or the server last sent.
        return localDatabase.productDao().getSyncTime(service)

    }

    private fun saveSyncTime(syncDate: String, service: String) {
        // Overwrites the row for the service name, so the next request starts from this time.
        localDatabase.productDao().updateSyncTime(syncDate, service)

    }

    /**
     * The response item as a ProductData row; the constructor is positional, in the column order
     * of MyProductData. The "" arguments fill the columns the response does not supply.
     */
    private fun toProductData(item: ProductDetailsResponse.ProductData) = ProductData(
        item.productId, item.productCode, item.productName, item.serialNum, item.purchaseDate,
        item.installationDate, item.warrexpirydate, item.address1, item.address2, item.state,
        item.city, item.pincode, item.landMark, item.MachineStatus, item.UnderMaintenenceContract,
        item.AMCContractType, item.AMCEffectiveDate, item.AMCExpiryDate, item.image, item.IsIOT,
        item.pid, item.deviceid, item.customername, item.purchaseinvoice, item.showamc,
        item.isextwar, item.extwardate, item.sort.toString(), "", "", item.caseId,
        item.timeLineStatus, item.lastServiceDate, ""
    )
}
