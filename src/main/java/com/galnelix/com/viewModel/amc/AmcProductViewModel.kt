/*
 * Loads out-of-warranty AMC products as soon as the view model is built and publishes them to
 * observers through productMasterList. The request goes through ApiService with this object as the
 * callback, and onResponse matches replies by requestCode. A successful reply with products fills
 * the LiveData, a successful empty reply opens a bottom sheet, and a failed reply shows the server
 * message as a toast. The nested callback classes offer another way to push product lists into the
 * same LiveData fields.
 */
package com.galnelix.com.viewModel.amc

import android.content.Context
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.ApiService
import com.galnelix.com.beans.AMCProductMasterList
import com.galnelix.com.beans.AMCResponseData
import com.galnelix.com.database.KentServiceAppDatabase
import com.galnelix.com.new_ui.fragment.PhotoOptionsBottomSheet
import com.galnelix.com.utils.AppUtils
import io.reactivex.disposables.CompositeDisposable
import com.galnelix.com.retrofit.ApiInterface.ResponseParserIF as ResponseCallback
import products.AMCProduct
import app.prefs.SharedPrefsHelper
import java.lang.ref.WeakReference

class AmcProductViewModel(private val contextRef: WeakReference<Context>) : ViewModel(),
    ResponseCallback {
    private val repository = SharedPrefsHelper(contextRef.get())
    val products = MutableLiveData<List<AMCProduct>>()
    /**
     * Sent with the request and checked in onResponse, so replies with other tags are ignored.
     */
    private val requestCode = 10111
    private var amcResponse: AMCResponseData? = null
    private val responseLiveData = MutableLiveData<AMCResponseData>()
    private val selectedProducts = ArrayList<AMCProductMasterList>()
    private val allProducts = ArrayList<AMCProductMasterList>()
    val productMasterList = MutableLiveData<List<AMCProductMasterList>>()
    private val disposables = CompositeDisposable()
    private val database = KentServiceAppDatabase.getInstance(contextRef.get())
    private var amcApi: ApiService<*>? = ApiService<Any>(contextRef.get())


    /**
     * Property initializers run before this block because they come first, so amcApi and
     * contextRef are already set when the fetch starts.
     */
    init {
        fetchAmcData()
    }

    fun fetchAmcData() {
        if (amcApi != null) {
            amcApi!!.getOutOfWarrantyProducts(contextRef.get(), requestCode, this)
        }
    }

    /**
     * Assumes the payload is an AMCResponseData whenever the tag matches; any other type makes the
     * cast throw.
     */
    override fun onResponse(`object`: Any?, tag: Int, reason: Int) {
        if (tag == requestCode) {
            amcResponse = `object` as AMCResponseData
            responseLiveData.postValue(amcResponse!!)
            // A null ResponseStatus throws here; only status 1 counts as success.
            if (amcResponse!!.ResponseStatus!! == 1) {
                if (amcResponse!!.AMCProductMasterList != null && amcResponse!!.AMCProductMasterList!!.size != 0) {
                    populateProducts(amcResponse!!)
                    return
                }
                // No products in the response: show the bottom sheet instead
                val context = contextRef.get()
                if (context != null) {
                    // Needs the context to be an AppCompatActivity, otherwise the cast throws.
                    val fm = (context as AppCompatActivity).supportFragmentManager
                    val photoOptionsDialogFragment =
                        PhotoOptionsBottomSheet.create()
                    photoOptionsDialogFragment.show(
                        fm,
                        photoOptionsDialogFragment.getTag()
                    )
                }
            } else {
                AppUtils.showToast(contextRef.get(), "" + amcResponse!!.Message)
            }
        }
    }

    fun populateProducts(amcResponse: AMCResponseData) {
        // Uses setValue, so this must run on the main thread.
        productMasterList.value = amcResponse.AMCProductMasterList
    }

    /**
     * Posts only non-null lists, so a null result leaves the last products unchanged.
     */
    class ProductsCallback (private val outer: AmcProductViewModel): (List<AMCProduct>?) -> Unit { override fun invoke(list: List<AMCProduct>?) { if (list != null) { this.outer.products.postValue(list) } }}

    class ProductMasterListCallback(private val outer: AmcProductViewModel): (AMCResponseData) -> Unit { override fun invoke(response: AMCResponseData) {
        val data = outer.productMasterList
        Log.e("CheckData",response.toString())
        // Null or empty lists are skipped, keeping the last published value.
        if (!response.AMCProductMasterList.isNullOrEmpty())
        {

            data.setValue(ArrayList(response.AMCProductMasterList))
        }
    }}
}
