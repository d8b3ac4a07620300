/*
 * Loads the signed-in user's products for a screen, serving them from the local database and
 * fetching them from the server when none are stored. getProductListData observes the stored
 * product table. When that table is empty, it goes through a logged-in check and a coroutine to
 * requestProductDetails, which sends the saved mobile number and the last sync date. The reply
 * arrives in onResponse, which maps each entry into an AMCProduct, posts the list, saves it and
 * moves the sync date to the server's time. Sync dates are kept in a table keyed by names such as
 * ProductDetails, which seedSyncDefaults fills when it is empty.
 */
package com.galnelix.com.new_ui.viewmodel.fragmentmyproducts

import android.content.Context
import android.util.Log

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.api.ApiService

import com.galnelix.com.retrofit.ApiInterface.ResponseParserIF as ResponseCallback

import com.google.gson.reflect.TypeToken
import com.galnelix.com.beans.ProductDetailsResponse
import com.galnelix.com.database.KentServiceAppDatabase
import com.galnelix.com.new_ui.actvity.ApiClient
import com.galnelix.com.utils.AppUtils

import products.AMCProduct
import entities.SyncApiData

import java.lang.ref.WeakReference

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import app.model.DateMobileData
import app.model.DateMobileRequest

import api.ApiRequestManager

import app.prefs.SharedPrefsHelper

/**
 * The context is held weakly, and each use calls get() again; the database and preferences helpers
 * are built from it once, when the view model is constructed.
 */
class FragmentMyProductsVM(
    private val weakContext: WeakReference<Context>
) : ViewModel(), ResponseCallback, CoroutineScope {

    private val scope = MainScope()
    /**
     * launch in this class runs in the MainScope context, so the request is started on the main
     * dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    private var job: Job? = null

    val loading = MutableLiveData<Boolean>()

    /**
     * Sent with the product request and matched in onResponse to pick out its reply.
     */
    private val productRequestCode = 101
    val productListLiveData = MutableLiveData<List<AMCProduct>>()

    private val database = KentServiceAppDatabase.getInstance(weakContext.get())
    private val prefs = SharedPrefsHelper(weakContext.get())

    /**
     * Holds the default sync rows built by seedSyncDefaults until insertSync writes them.
     */
    private val syncList = ArrayList<SyncApiData>()

    fun getAllProductAndMyProductData() {
        val user_profile = ApiClient.getInstance()
        // Nothing is requested when there is no client instance or its user is not logged in, so
        // no server data reaches productListLiveData.
        if (user_profile != null && user_profile.isLoggedIn()) {
            job = Job()

            // The coroutine only builds and sends the request; the reply comes back later through
            // onResponse, not from this job.
            job = launch {
                requestProductDetails()
            }
        }
    }


    private fun requestProductDetails() {

        // The key must match the one that updateSyncTime and seedSyncDefaults write, or the stored
        // date is not the one sent.
        val lastSync = getSyncDate("ProductDetails")

        val request = DateMobileRequest()

        val credentials = ApiService.createBaseRequest(weakContext.get(), "Products")

        val data = DateMobileData()
        data.setMobile(prefs.getString("user_mobile_number"))
        data.setDate(lastSync)

        request.setAuthentication(credentials)
        request.setData(data)

        // The request is serialised with its declared type, and returnType tells the request
        // manager what type to parse the reply into, which onResponse later casts to.
        val type = object : TypeToken<DateMobileRequest>() {}.type
        val returnType = object : TypeToken<ProductDetailsResponse>() {}.type

        val requestString = AppUtils.toJson(request, type)

        // this is passed as the callback, so the reply is delivered to onResponse together with
        // productRequestCode.
        ApiRequestManager.getInstance()
            .sendRequest(
                requestString,
                weakContext.get(),
                returnType,
                productRequestCode,
                "ProductDetails",
                this
            )
    }


    // Shows the stored products, or fetches them from the server when none are stored yet.
    fun getProductListData() = database.appDao()
        .getServiceProducts().observe(weakContext.get() as LifecycleOwner) { storedProducts ->
            if (!storedProducts.isEmpty()) {
                // weakContext must hold a LifecycleOwner, such as an activity, or the cast above
                // throws.
                productListLiveData.postValue(storedProducts)
            } else {
                // An empty table starts a server fetch, whose reply onResponse posts and saves.
                getAllProductAndMyProductData()
            }
        }

    override fun onResponse(data: Any?, requestCode: Int, error: Int) {
        // Replies are dropped once the context is no longer alive, and so are null data and any
        // request code other than productRequestCode; error is not read.
        if (AppUtils.isActivityAlive(weakContext.get())) {
            data?.let { res ->
                when (requestCode) {
                    productRequestCode -> {
                        // The cast relies on the returnType given in requestProductDetails.
                        val response = res as ProductDetailsResponse
                        val inspectionDataList = response.InspData
                        val productArrayList: ArrayList<AMCProduct> = ArrayList()
                        // An empty InspData leaves the stored products, the posted list and the
                        // sync date as they were.
                        if (inspectionDataList.isNotEmpty()) {
                            // The list is built from every non-empty reply, whether or not
                            // products are shown already, so saveProducts stores its products
                            // before the sync date moves past them.
                            for (i in inspectionDataList.indices) {

                                val product = inspectionDataList[i]

                                val productid = product.productId
                                val productCode = product.productCode
                                val productName = product.productName
                                val serialNum = product.serialNum
                                val purchaseDate = product.purchaseDate
                                val installationDate = product.installationDate
                                val warrexpirydate = product.warrexpirydate
                                val address1 = product.address1
                                val address2 = product.address2
                                val state = product.state
                                val city = product.city
                                val pincode = product.pincode
                                val landMark = product.landMark
                                val machineStatus = product.MachineStatus
                                val underMaintenenceContract = product.UnderMaintenenceContract
                                val amcContractType = product.AMCContractType
                                val amcEffectiveDate = product.AMCEffectiveDate
                                val amcExpiryDate = product.AMCExpiryDate
                                val image = product.image
                                val IsIOT = product.IsIOT
                                val pid = product.pid
                                val deviceid = product.deviceid
                                val customername = product.customername
                                val purchaseinvoice = product.purchaseinvoice
                                val showamc = product.showamc
                                val isextwar = product.isextwar
                                val extwardate = product.extwardate
                                val sort = product.sort

                                val caseId = product.caseId
                                val timeLineStatus = product.timeLineStatus
                                val lastServiceDate = product.lastServiceDate


                                // Arguments must follow the order of AMCProduct's constructor;
                                // sort is turned into text, and the three empty strings fill
                                // fields this reply does not carry.
                                productArrayList.add(
                                    AMCProduct(
                                        productid,
                                        productCode,
                                        productName,
                                        serialNum,
                                        purchaseDate,
                                        installationDate,
                                        warrexpirydate,
                                        address1,
                                        address2,
                                        state,
                                        city,
                                        pincode,
                                        landMark,
                                        machineStatus,
                                        underMaintenenceContract,
                                        amcContractType,
                                        amcEffectiveDate,
                                        amcExpiryDate,
                                        image,
                                        IsIOT,
                                        pid,
                                        deviceid,
                                        customername,
                                        purchaseinvoice,
                                        showamc,
                                        isextwar,
                                        extwardate,
                                        sort.toString(),
                                        "",
                                        "",
                                        caseId,
                                        timeLineStatus,
                                        lastServiceDate,
                                        ""
                                    )
                                )
                            }
                            // The mapped list is posted right away, before it is saved.
                            productListLiveData.postValue(productArrayList)

                            saveProducts(productArrayList)

                            // The server's time, not the device's, becomes the next sync date.
                            val serverDateTime = response.ServerDateTime
                            updateSyncTime(serverDateTime, "ProductDetails")
                        }
                    }
                }
            }

        }

    }


    // Stored products are replaced only when the new list is not empty.
    private fun saveProducts(list: List<AMCProduct>) {
        // Example: with 3 stored and 5 received, the 3 are deleted and the 5 inserted; with 0
        // stored, the list is inserted as it is; a negative count changes nothing.
        val product_count = product_count()

        if (product_count == 0) {
            insertProducts(list)
        } else if (product_count > 0) {
            if (list.isNotEmpty()) {
                // Clearing first keeps only the new list instead of adding it to the old rows.
                clearProducts()
                insertProducts(list)
            }
        }
    }

    // Seeds default sync dates when the sync table is empty.
    fun seedSyncDefaults() {
        // Only an empty sync table gets defaults, so stored dates are never reset here.
        val count = len()
        Log.d("Purifix ", "Count $count")
        if (count == 0) {
            // All three names start from the same default date; ProductDetails is the key that
            // requestProductDetails reads.
            syncList.add(SyncApiData("InstallationSync", "01-01-2021 09:00:00"))
            syncList.add(SyncApiData("ServiceSync", "01-01-2021 09:00:00"))
            syncList.add(SyncApiData("ProductDetails", "01-01-2021 09:00:00"))
            insertSync()
        }

    }


    /**
     * Writes each default row by its API name through updateSyncTime.
     */
    private fun insertSync() = syncList.forEach { database.appDao().updateSyncTime(it.lastSyncTime, it.apiName) }

    private fun insertProducts(list: List<AMCProduct>) = database.appDao().insertServiceProducts(list)

    private fun clearProducts() = database.appDao().deleteAllServiceProducts()

    private fun getSyncDate(fileName: String) = database.appDao().getSyncTime(fileName)

    private fun updateSyncTime(LastDate: String, fileName: String) =
        database.appDao().updateSyncTime(LastDate, fileName)

    private fun len() = database.appDao().getSyncCount()


    private fun product_count() = database.appDao().getServiceProductCount(
    )

}
