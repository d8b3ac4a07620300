/*
 * Loads products for the mobile number kept in preferences, either from a server reply or from the
 * local product table, and publishes them through productsLiveData. loadMyProducts chooses the
 * path. With a network it launches a coroutine that runs fetchProducts, which sends the last
 * stored sync time and names this object as the reply listener. onResponse then maps, publishes
 * and stores the products and moves the sync time forward. Offline, or when a reply has no
 * products, rows are observed from the product table instead, and button taps open a service
 * request screen, a case history screen or a product details fragment.
 */
package com.galnelix.com.new_ui.viewmodel.myproductsactivityvm

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import com.google.gson.reflect.TypeToken

import com.galnelix.R
import com.galnelix.com.beans.ProductDetailsResponse
import com.galnelix.com.beans.productdelete.CommanResponse
import com.galnelix.com.database.KentServiceAppDatabase
import products.AMCProduct as MyProductData
import com.galnelix.com.new_ui.actvity.CaseHistoryActivityKT
import com.galnelix.com.new_ui.actvity.ServiceRequestKT
import com.galnelix.com.new_ui.fragment.FragmentProductDetails
import com.galnelix.com.utils.AppUtils2
import com.galnelix.com.utils.AppConstants
import com.galnelix.model.LoginResponse

import entities.SyncApiData

import java.lang.ref.WeakReference

import app.prefs.SharedPrefsHelper as PreferenceManager

import app.events.AppHelper as AnalyticsTracker

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import app.model.DateMobileData
import app.model.DateMobileRequest

import api.ApiRequestManager

import com.galnelix.com.retrofit.ApiInterface.ResponseParserIF as ApiResponseListener

import app.api.ApiService as ApiClient

/**
 * Every Context use goes through weakContext.get(), so the screen is not held strongly. Several
 * paths cast the result to LifecycleOwner or AppCompatActivity, so those paths throw unless the
 * context passed in is an activity of that kind.
 */
class MyProductsActivityVM(private val weakContext:
                           WeakReference<Context>
    ): ViewModel(), ApiResponseListener,CoroutineScope {
    /**
     * Keeps only the most recent coroutine started by getAllProductAndMyProductData, because each
     * call overwrites it.
     */
    private var job: Job? = null // Coroutine's background job
    private val scope = MainScope()
    private var currentFragment: Fragment? = null
    /**
     * Request codes tag each call sent with this object as listener, and onResponse branches on
     * them in order, so a duplicate code would route a reply to the first matching branch.
     */
    private val loginRequestCode = 102
    private val productDeleteRequestCode = 1012
    val productsLiveData = MutableLiveData<List<MyProductData>>()
    private val productDetailsRequestCode = 101
    /**
     * database and dbInstance both come from getInstance with the context read at construction.
     * initSyncStatus uses the first, and every other method uses the second.
     */
    private val database = KentServiceAppDatabase.getInstance(weakContext.get())
    /**
     * Filled by initSyncStatus with one entry per API name before those entries are written.
     */
    private val syncStatusList: MutableList<SyncApiData> = ArrayList()
    private val preferenceManager: PreferenceManager =
        PreferenceManager(weakContext.get())
    private val dbInstance: KentServiceAppDatabase = KentServiceAppDatabase.getInstance(
        weakContext.get())
    /**
     * Delegates to the MainScope above, so every launch in this class runs on the main dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext


    /**
     * Builds the request in order: an authentication header for "Products", then a filter holding
     * the stored mobile number and the last ProductDetails sync time, serialised with the
     * RequestTypeToken type. The reply is parsed as ProductDetailsResponse and delivered to
     * onResponse under code 101, so nothing is returned here.
     */
    fun fetchProducts() {
        // Before any non-empty reply this is whatever initSyncStatus stored. After one, it is the
        // server's ServerDateTime, so the next request carries that time.
        val dateValue: String = getLastSyncDate("ProductDetails")
        Log.e("checkAPIResponse11", "DateValue---$dateValue")
        val productRequest = DateMobileRequest()
        val appHeader = ApiClient.createBaseRequest(weakContext.get(),
            "Products")
        val requestFilter = DateMobileData()
        requestFilter.setMobile(preferenceManager.getString("user_mobile_number"))
        requestFilter.setDate(dateValue)
        productRequest.setAuthentication(appHeader)
        productRequest.setData(requestFilter)
        val type = RequestTypeToken().type
        val productDetailsType = ProductDetailsTypeToken().type
        val jsonString = AppUtils2.toJson(productRequest, type)
        ApiRequestManager.getInstance()
            .sendRequest(jsonString, weakContext.get(), productDetailsType, productDetailsRequestCode, "ProductDetails", this)
    }

    /**
     * Online, this always asks the server. Offline, it shows stored rows and asks the server only
     * if none are stored.
     */
    fun loadMyProducts (){
        if(AppUtils2.isNetworkAvailable(weakContext.get())) {
            getAllProductAndMyProductData()
        }else{
            // The cast requires a LifecycleOwner. Each offline call registers another observer,
            // which keeps firing on every emission until the owner is destroyed.
            dbInstance.productDao().getServiceProducts().observe(weakContext.get() as LifecycleOwner,
                Observer {
                    // Example: 5 stored rows are published as they are. With 0 rows, a network
                    // fetch starts even though no network was detected, and its reply arrives in
                    // onResponse.
                    if ((it as ArrayList<MyProductData>).size != 0) {
                        productsLiveData.value = it
                        Log.e("checkAPIResponse13",it.size.toString())
                    } else {

                        getAllProductAndMyProductData()
                        Log.e("checkAPIResponse14","True")
                    }
                })
        }
    }

    /**
     * Seeds a sync time for each of the three API names only when getSyncCount reports zero, so
     * later calls leave existing times alone.
     */
    fun initSyncStatus(){
            //Here checking where there are any records or not. If no record then create the records.
            val count=database.productDao().getSyncCount()
        Log.e("checkAPIResponse12","Count $count")
            if(count==0)
            {
                syncStatusList.add(SyncApiData("InstallationSync","01-01-2021 09:00:00"))
                syncStatusList.add(SyncApiData("ServiceSync","01-01-2021 09:00:00"))
                syncStatusList.add(SyncApiData("ProductDetails","01-01-2021 09:00:00"))
                // Each entry is written through updateSyncTime, with lastSyncTime as the value and
                // apiName as the key.
                syncStatusList.forEach { database.productDao().updateSyncTime(it.lastSyncTime, it.apiName) }
            }
    }

    /**
     * Replaces whatever is in containerMain and pushes the transaction on the back stack under
     * tag, so Back restores the previous content. The cast throws if the context is gone or is not
     * an AppCompatActivity.
     */
    fun showFragment(fragment: Fragment, tag: String?) {
        currentFragment = fragment
        (weakContext.get() as AppCompatActivity).supportFragmentManager
            .beginTransaction()
            .addToBackStack(tag)
            .replace(R.id.containerMain, fragment, tag)
            .commit()
    }

    /**
     * Chooses the action by comparing buttonText with localized string resources, so the button
     * text must match those strings exactly. Any other text opens the details fragment, with that
     * text trimmed as its type.
     */
    fun onButtonClick(
        productData: MyProductData,
        buttonText: String,
        position: Int,
        productStatus: String,
    ) {
        if (buttonText == weakContext.get()
                ?.getString(R.string.request_service)
        ) {

            var rawModelName = ""
            // The stored row keeps one name (its ProductName column, modelName): any non-null
            // value wins, even an empty string.
            var productName = if (productData.modelName != null || AnalyticsTracker.isValid(productData.modelName)) {
                productData.modelName
            } else {
                ""
            }
            val productCode = productData.productCode
            // rawModelName is the raw model name, or "" when it is null, and is sent separately from
            // productName.
            rawModelName = if (productData.modelName != null) {
                productData.modelName
            } else {
                ""
            }
            val intent =
                Intent(weakContext.get(), ServiceRequestKT::class.java)
            // Extras read by ServiceRequestKT. productName and productNameValue carry the two name
            // values computed above, and selectListPosition carries the list position.
            intent.putExtra("fromInstallation", true)
            intent.putExtra("defaultSelection", true)
            intent.putExtra("productName", productName)
            Log.e("checkValue", rawModelName)
            intent.putExtra("calling_from", "MyProductsActivity")
            intent.putExtra("productNameValue", rawModelName)
            intent.putExtra("productCodeNo", productCode)
            intent.putExtra("selectListPosition", position)
            // The !! throws if the context has been cleared.
            weakContext.get()!!.startActivity(intent)
        } else if (buttonText == weakContext.get()!!
                .getString(R.string.case_history)
        ) {
            val bundle = Bundle()
            // Case history is keyed by the product's serial number. Here type is a Boolean, unlike
            // the String type set in the details branch.
            bundle.putString(AppConstants.extraDataKey, productData.serialNumber)

            bundle.putBoolean("type", true)
            bundle.putInt("position", position)
            val intent = Intent(weakContext.get(), CaseHistoryActivityKT::class.java)
            intent.putExtras(bundle)
            weakContext.get()!!.startActivity(intent)
        } else {
            val bundle = Bundle()
            // The whole product goes in as a Parcelable, so the details fragment receives every
            // field.
            bundle.putParcelable(AppConstants.extraDataKey, productData)
            bundle.putString("type", buttonText.trim())
            bundle.putString("productStatus", productStatus)
            bundle.putInt("position", position)
            val fragment = FragmentProductDetails.newInstance(bundle)
            // The same bundle is set again as arguments, so the fragment ends up with this bundle
            // whatever newInstance does with it.
            fragment.arguments = bundle
            showFragment(
                fragment,
                FragmentProductDetails::class.java.simpleName
            )
        }
    }

    /**
     * Replies are dropped when message is null or the context is no longer active. Each branch
     * casts message to the reply type of its request code, so a reply of another type under that
     * code throws ClassCastException. statusCode is never read.
     */
    override fun onResponse(message: Any?, requestCode: Int, statusCode: Int) {
        if (message != null && AppUtils2.isContextActive(weakContext.get())) {
            if (requestCode == productDeleteRequestCode) {
                val commanResponse = message as CommanResponse
                // Both outcomes show the server's message the same way.
                if (commanResponse.ResponseStatus == "1") {
                    AppUtils2.showMessage(weakContext.get(), commanResponse.message)
                } else {
                    AppUtils2.showMessage(weakContext.get(), commanResponse.message)
                }
            } else if (requestCode == loginRequestCode) {
                // Status "1" saves the login, and any other status logs the user out.
                val loginResponse = message as LoginResponse
                if (loginResponse.responseStatus == "1") { // Save the login data here.
                    AppUtils2.saveLogin(loginResponse, weakContext.get())
                } else {
                    AppUtils2.logout(weakContext.get())
                }
            } else if (requestCode == productDetailsRequestCode) {
                val productDetailsResponse = message as ProductDetailsResponse
                Log.e("checkAPIResponse17",productDetailsResponse.toString())
                val productList = productDetailsResponse.InspData
                val myProductDataList: MutableList<MyProductData> = ArrayList()
                // Example: a reply with 3 InspData items yields 3 products, which are published
                // and inserted, and the ProductDetails sync time becomes ServerDateTime. With 0
                // items the sync time stays as it was, and stored rows are observed instead.
                if (productList.size > 0) {
                    // The list is rebuilt from every non-empty reply, whether or not products are
                    // shown already, so saveMyProducts and setValue below receive its products.
                    for (data in productList) {
                        // Fields are passed to the constructor by position, so their order must
                        // match its parameters. sort is turned into a String, and the two
                        // arguments after it are always empty strings.
                        val productData = MyProductData(
                            data.productId,
                            data.productCode,
                            data.productName,
                            data.serialNum,
                            data.purchaseDate,
                            data.installationDate,
                            data.warrexpirydate,
                            data.address1,
                            data.address2,
                            data.state,
                            data.city,
                            data.pincode,
                            data.landMark,
                            data.MachineStatus,
                            data.UnderMaintenenceContract,
                            data.AMCContractType,
                            data.AMCEffectiveDate,
                            data.AMCExpiryDate,
                            data.image,
                            data.IsIOT,
                            data.pid,
                            data.deviceid,
                            data.customername,
                            data.purchaseinvoice,
                            data.showamc,
                            data.isextwar,
                            data.extwardate,
                            data.sort.toString(),
                            "",
                            "",
                            data.caseId,
                            data.timeLineStatus,
                            data.lastServiceDate,
                            data.isNCR
                        )
                        myProductDataList.add(productData)
                    }
                    productsLiveData.setValue(myProductDataList)
                     // Inserted after publishing, with the same list object that observers
                     // received.
                     saveMyProducts(myProductDataList)
                    val serverDateTime: String = productDetailsResponse.ServerDateTime
                     // The next fetchProducts sends this time as its date filter.
                     updateSyncDate(serverDateTime, "ProductDetails")
                    // Second setValue with the same list, so observers are notified twice with
                    // identical data.
                    productsLiveData.setValue(myProductDataList)


                } else {
                    Log.e("checkAPIResponse15",myProductDataList.toString())
                    // A new observer is registered on each empty reply. Null emissions are
                    // skipped, but an empty list is still published.
                    dbInstance.productDao().getServiceProducts().observe(weakContext.get() as LifecycleOwner,
                        Observer {
                            if (it != null) {
                                productsLiveData.value = it
                            }
                        })
                }
            } else if (requestCode == 404) { // show the network-offline message
                Toast.makeText(
                    weakContext.get(),
                    weakContext.get()?.resources
                        ?.getString(R.string.network_offline_title),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Gson type tokens carrying the full generic type. The first serialises the request, and the
     * second parses the reply.
     */
    class RequestTypeToken : TypeToken<DateMobileRequest?>()
    class ProductDetailsTypeToken : TypeToken<ProductDetailsResponse?>()

    /**
     * Runs fetchProducts in a coroutine on this view model's main scope and keeps its Job in job.
     */
    fun getAllProductAndMyProductData() {
        // launching a new coroutine

        job=launch {
            // runs on the main dispatcher of this view model's scope
            fetchProducts()
        }
    }

    /**
     * Returns the stored time for the API name passed in. The only caller in this class passes
     * "ProductDetails".
     */
    fun getLastSyncDate(ProductDetails:String):String{
        return dbInstance.productDao().getSyncTime(ProductDetails)
    }

    /**
     * Called only from onResponse after a non-empty reply, with the list just published.
     */
    fun saveMyProducts(myProducts: List<MyProductData>){
        dbInstance.productDao().insertServiceProducts(myProducts)

    }
    /**
     * Stores date as the sync time of module. onResponse passes the server's ServerDateTime here.
     */
    fun updateSyncDate(date:String,module:String){

        dbInstance.productDao().updateSyncTime(date,module)
    }
}
