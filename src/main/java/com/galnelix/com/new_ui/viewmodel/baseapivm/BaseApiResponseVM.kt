/*
 * Syncs installation products, product details, service types and reported problems from a remote
 * API into a local database, and keeps a last-sync time for each sync type. Most request methods
 * read the stored time for their type, build an authenticated request and serialize it with Gson
 * type tokens. They then pass it to the request manager with this view model as the callback.
 * onResponse picks a branch by request code, replaces or adds the matching rows, and then stores
 * the server time that the next request for that type will send. Responses are dropped when the
 * object is null or AppUtils says the activity is no longer alive.
 */
package com.galnelix.com.new_ui.viewmodel.baseapivm

import android.content.Context
import android.util.Log

import androidx.lifecycle.ViewModel

import com.google.gson.Gson

import com.galnelix.com.beans.AddressList
import com.galnelix.com.beans.InstallationModel
import com.galnelix.com.beans.InstalledProduct
import com.galnelix.com.beans.Instype
import com.galnelix.com.beans.ProductDetails
import com.galnelix.com.beans.ProductDetailsResponse
import com.galnelix.com.beans.ServiceRequestResponse
import com.galnelix.com.beans.ServiceSyncResponse
import com.galnelix.com.database.KentServiceAppDatabase
import com.galnelix.com.utils.AppUtils

import app.prefs.SharedPrefsHelper
import app.model.DateMobileData
import app.model.DateMobileRequest
import app.model.MobileDateData
import app.model.MobileDateRequest
import app.model.ProblemListRequest
import app.api.ApiService
import api.ApiRequestManager

import products.AMCProduct
import entity.Problem
import products.Product

import com.google.gson.reflect.TypeToken as TypeHolder

import com.galnelix.com.retrofit.ApiInterface.ResponseParserIF as ResponseCallback

import java.lang.ref.WeakReference
import java.lang.reflect.Type

import kotlinx.coroutines.coroutineScope

/**
 * The class implements the response callback itself, so every request sent from here reports back
 * to onResponse.
 */
class BaseApiResponseVM(private val weakContext: WeakReference<Context>) : ViewModel(), ResponseCallback {
    /**
     * prefs and sharedPrefsHelper are built over the same context; prefs supplies mobileNumber and
     * the ServiceSync mobile, and sharedPrefsHelper supplies the Products mobile.
     */
    private var prefs = SharedPrefsHelper(weakContext.get())
    /**
     * Each request code pairs an outgoing request with its branch in onResponse: 200 for
     * installation sync, 100 for ServiceSync and 101 for ProductDetails.
     */
    private val REQUEST_CODE = 200
    private val PRODUCT_SEARCH = 100
    private val REPORTED_PROBLEM_DETAILS = 101
    /**
     * Gathers parsed problems from every 10002 response; nothing in this class clears it.
     */
    private var instypeList: MutableList<Instype>? = ArrayList()
    private var productResponse: List<ProductDetailsResponse.ProductData> = ArrayList()
    /**
     * Reused buffer that insertProductDetailsToDatabase clears at the start of each call.
     */
    private var productList = mutableListOf<AMCProduct>()
    private var sharedPrefsHelper = SharedPrefsHelper(weakContext.get())
    private var mobileNumber: String = ""
    private var database: KentServiceAppDatabase = KentServiceAppDatabase.getInstance(weakContext.get())
    lateinit var productListModel: InstallationModel
    private var apiServiceRequestManager: ApiService<*>? = ApiService<Any>(weakContext.get())
    /**
     * Holds the latest installation product list; each 200 response clears and refills it.
     */
    var map: ArrayList<ProductDetails>? = ArrayList()
    private var product: ArrayList<Product>? = ArrayList()
    private var address: ArrayList<InstalledProduct>? = ArrayList()

    init {
        // Read once at construction; later changes to the stored number are not seen here.
        mobileNumber = prefs.getString("user_mobile_number").toString()
    }


    /**
     * Asks for product details changed since the time stored under "ProductDetails". The reply
     * comes back with code 101, and that branch replaces the service-product table.
     */
    fun getProductsWithUpdatecount() {
        val lastSyncTime = getLastSyncTime("ProductDetails")
        val productRequest = DateMobileRequest()
        val requestProduct = ApiService.createBaseRequest(weakContext.get(), "Products")
        val requestData = DateMobileData()
        requestData.setMobile(sharedPrefsHelper.getString("user_mobile_number"))
        requestData.setDate(lastSyncTime)
        productRequest.setAuthentication(requestProduct)
        productRequest.setData(requestData)

        // The type tokens keep the generic type so that Gson serializes the request and parses the
        // reply as the right classes.
        val type: Type = object : TypeHolder<DateMobileRequest?>() {}.getType()
        val responseType: Type = object : TypeHolder<ProductDetailsResponse?>() {}.getType()
        val requestJson = AppUtils.toJson(productRequest, type)
        ApiRequestManager.getInstance().sendRequest(requestJson, weakContext.get(), responseType, REPORTED_PROBLEM_DETAILS, "ProductDetails", this)
    }


    /**
     * Returns what getInstallationSync returns, or null when apiServiceRequestManager is null. The
     * product data itself arrives later in onResponse under code 200.
     */
    suspend fun getProductData(): Unit? {
        val dateAndTime = getLastSyncTime("InstallationSync")
        Log.d("AquaFlow", "getProductData: $dateAndTime")
        return coroutineScope {
            apiServiceRequestManager?.getInstallationSync(weakContext.get(), REQUEST_CODE, this@BaseApiResponseVM, dateAndTime)
        }
    }


    /**
     * Sends the ServiceSync request stamped with its last sync time; the service types come back
     * under code 100.
     */
    suspend fun getServiceProductData() {
        val dateAndTimeData = getLastSyncTime("ServiceSync")
        coroutineScope {
            val request = MobileDateRequest()
            val authentication = ApiService.createBaseRequest(weakContext.get(), "ServiceSync")
            val requestData = MobileDateData()
            requestData.setMobile(prefs.getString("user_mobile_number"))
            requestData.setDate(dateAndTimeData)
            request.setAuthentication(authentication)
            request.setData(requestData)
            val type: Type = object : TypeHolder<MobileDateRequest?>() {}.getType()
            val responseType: Type = object : TypeHolder<ServiceSyncResponse?>() {}.getType()
            val requestJson = AppUtils.toJson(request, type)
            ApiRequestManager.getInstance().sendRequest(requestJson, weakContext.get(), responseType, PRODUCT_SEARCH, "ServiceSync", this@BaseApiResponseVM)
        }
    }

    /**
     * Turns each ProductDetails into a Product row holding code, image, name and type, then writes
     * all the rows in one insert call.
     */
    fun insertListIntoDatabase(map: ArrayList<ProductDetails>) {
        product?.clear()

        for (item in map) {
            Log.d("Aqua Flow ", "insertListIntoDatabase: $item    ${item.productCode}")
            val productRow = Product(item.productCode, item.image, item.productName, item.type)
            product?.add(productRow)
        }
        Log.d("AquaFlow", "insertListIntoDatabase: ${product?.size}")
        product?.let { database.appDao().insertProducts(it) }
    }

    /**
     * Replaces the table only when the new list has items. For example, 5 stored rows and 3 new
     * ones lead to a delete of all rows and an insert of 3, while 5 stored rows and an empty list
     * change nothing. An empty table always goes to insert.
     */
    fun saveProducts(map: ArrayList<ProductDetails>) {
        Log.d("AquaFlow", "insertListIntoDatabase: ${map.size}")
        //update data
        val count = database.appDao().getProductCount()
        if (count == 0) {
            insertListIntoDatabase(map)
        } else if (count > 0 && map.isNotEmpty()) {
            clearProducts()
            insertListIntoDatabase(map)
        }
    }


    /**
     * Follows the same rule as saveProducts, but for the service-product table: clear and refill
     * only when the new list is non-empty.
     */
    fun saveProductData(map: ArrayList<ProductDetailsResponse.ProductData>) {
        val count = database.appDao().getServiceProductCount()
        if (count == 0) {
            insertProductDetailsToDatabase(map)
        } else if (count > 0 && map.isNotEmpty()) {
            clearServiceProducts()
            insertProductDetailsToDatabase(map)
        }
    }


    /**
     * Copies each ProductData into an AMCProduct in constructor order. sort is stored as a string,
     * and three slots are filled with empty strings.
     */
    fun insertProductDetailsToDatabase(map: ArrayList<ProductDetailsResponse.ProductData>) {
        productList.clear()
        for (item in map) {
            val data = AMCProduct(
                item.productId,
                item.productCode,
                item.productName,
                item.serialNum,
                item.purchaseDate,
                item.installationDate,
                item.warrexpirydate,
                item.address1,
                item.address2,
                item.state,
                item.city,
                item.pincode,
                item.landMark,
                item.MachineStatus,
                item.UnderMaintenenceContract,
                item.AMCContractType,
                item.AMCEffectiveDate,
                item.AMCExpiryDate,
                item.image,
                item.IsIOT,
                item.pid,
                item.deviceid,
                item.customername,
                item.purchaseinvoice,
                item.showamc,
                item.isextwar,
                item.extwardate,
                item.sort.toString(),
                "",
                "",
                item.caseId,
                item.timeLineStatus,
                item.lastServiceDate,
                "",
            )
            productList.add(data)
        }
        database.appDao().insertServiceProducts(productList)
    }


    /**
     * Maps each Instype to Problem(Code, Desc) and inserts them together. Any exception is logged
     * and not rethrown, so the caller goes on to its next step.
     */
    fun insertServiceProblemList(instypeList: List<Instype>) {
        try {
            val list = arrayListOf<Problem>()
            for (item in instypeList) {
                list.add(Problem(item.Code, item.Desc))
            }
            database.appDao().insertProblems(list)
        } catch (e: Exception) {
            Log.d("HH", "insertServiceProblemListIntoDatabase:" + e.localizedMessage)
        }
    }


    /**
     * errorCode is not read here. A requestCode with no branch is ignored.
     */
    override fun onResponse(`object`: Any?, requestCode: Int, errorCode: Int) {
        if (AppUtils.isActivityAlive(weakContext.get()) && `object` != null) {
            when (requestCode) {
                REQUEST_CODE -> {
                    // The cast is not caught here, so any reply other than an InstallationModel
                    // under code 200 throws out of onResponse.
                    productListModel = `object` as InstallationModel
                    map?.clear()
                    map?.addAll(productListModel.listProd)
                    // The sync time advances only when products were returned. An empty reply
                    // keeps the old time, so the next request sends the same time again.
                    if (map?.size!! > 0) {
                        saveProducts(map!!)
                        val serverDateTime = productListModel.serverDateTime
                        saveSyncTime(serverDateTime, "InstallationSync")
                    }
                    if (productListModel.addressList.size > 0) {
                        if (productListModel.addressList.size == 1) {
                            val address0: AddressList = productListModel.addressList[0]
                        }
                    }
                }


                REPORTED_PROBLEM_DETAILS -> {
                    val myProductResponse = `object` as ProductDetailsResponse
                    productResponse = myProductResponse.InspData
                    // As with installation sync, the "ProductDetails" time moves forward only when
                    // InspData has entries.
                    if (productResponse.size > 0) {
                        (productResponse as ArrayList<ProductDetailsResponse.ProductData>?)?.let { saveProductData(it) }
                        val serverDateTime1 = myProductResponse.ServerDateTime
                        saveSyncTime(serverDateTime1, "ProductDetails")
                    }
                }

                PRODUCT_SEARCH -> {
                    val serviceSyncResponse = `object` as ServiceSyncResponse
                    // As above, the sync time is stored only after the service types are saved.
                    if (!serviceSyncResponse.listSERType.isNullOrEmpty()) {
                        insertServiceProblemList(serviceSyncResponse.listSERType)
                        saveSyncTime(serviceSyncResponse.ServerDateTime, "ServiceSync")
                    }
                }

                // The reported problems are serialized back to JSON and parsed as Instype objects,
                // which converts the response's element type to the one the database insert takes.
                // Cast and parse errors are logged by the catch.
                10002 -> {
                    try {
                        val responseProblem = `object` as ServiceRequestResponse
                        val problemData = responseProblem.Reporatedproblem
                        val outputString = Gson().toJson(problemData)
                        val parsedProblems = parseInstypes(outputString)
                        instypeList?.addAll(parsedProblems)
                        // Whether to insert depends on the size of this reply, but the whole
                        // accumulated instypeList is inserted.
                        if (problemData.size > 0) {
                            insertServiceProblemList(instypeList!!)
                        }
                    } catch (e: Exception) {
                        Log.d("ERROR_FIND", "onMyResponse:" + e.localizedMessage)
                    }
                }

                else -> {

                }

            }

        }

    }


    /**
     * Gson parses the string as a list of Instype using the token's generic list type.
     */
    fun parseInstypes(jsonData: String): List<Instype> {
        val listType = object : TypeHolder<List<Instype?>>() {}.getType()
        return Gson().fromJson(jsonData, listType)
    }


    /**
     * Sends only the authentication block, with no mobile number or date. Because the 10002 branch
     * saves no sync time, each call fetches the full list.
     */
    fun fetchReportedProblems() {
        val request = ProblemListRequest()
        request.setAuthentication(ApiService.createBaseRequest(weakContext.get(), "ReportedProblemList"))
        val type: Type = object : TypeHolder<ProblemListRequest?>() {}.getType()
        val responseType: Type = object : TypeHolder<ServiceRequestResponse?>() {}.getType()
        val data: String = AppUtils.toJson(request, type)
        ApiRequestManager.getInstance().sendRequest(data, weakContext.get(), responseType, 10002, "ReportedProblemList", this)
    }


    /**
     * Deletes every product row; saveProducts calls this right before re-inserting.
     */
    fun clearProducts() {
        database.appDao().deleteAllProducts()
    }

    /**
     * Deletes every service-product row before saveProductData re-inserts.
     */
    fun clearServiceProducts() {
        database.appDao().deleteAllServiceProducts()
    }


    /**
     * The keys used in this class are "ProductDetails", "InstallationSync" and "ServiceSync". The
     * value returned here is the date sent in the next request for that key.
     */
    fun getLastSyncTime(type: String): String {
        return database.appDao().getSyncTime(type)
    }

    /**
     * Stores the server time under the given key; each branch calls this only after its rows are
     * written.
     */
    fun saveSyncTime(syncTime: String, type: String) {
        database.appDao().updateSyncTime(syncTime, type)
    }

}
