/*
 * Holds the state behind the shop screens: the toolbar setup, the product and category lists, the
 * cart badge, the cart ids and the loading flags. The init block fills the toolbar once, at
 * construction. getDiscountAPI shows the progress indicator, then asks DBController for the shop
 * discount on the IO dispatcher. The callback stores the result in discountResult and hides the
 * indicator again, whether the call succeeds or fails.
 */
package com.galnelix.viewmodel.activity

import android.app.Application
import android.util.Log
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galnelix.R
import com.galnelix.com.utils.AppUtils
import com.galnelix.controller.DBController
import com.galnelix.model.ShopCategorySpecificListModel
import com.galnelix.model.ShopProductsCategoryModel
import com.galnelix.model.shop.ShopDiscountResModel
import com.galnelix.remote.ApiCallback
import com.galnelix.remote.ResourceProvider
import com.galnelix.shop.ShopRepositoryImpl
import app.prefs.SharedPrefsHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import base.BaseViewModel
import base.ProgressState
import toolbar.ToolbarState
import java.util.ArrayList

class ShopVM(
    application: Application,
    private val resourcesProvider: ResourceProvider,
    private val dbController: DBController
) : BaseViewModel(application) {

    /**
     * Both start null, and nothing in this class assigns them.
     */
    var shopifyClient : com.shopify.buy3.GraphClient? = null
    var shopRepository : ShopRepositoryImpl ? = null
    /**
     * Built from the resource provider's context, like the other context-bound calls in this
     * class.
     */
    val preferenceManager =
        SharedPrefsHelper(resourcesProvider.context)
    val toolbarConfig = ToolbarState()

    var categoryName : String?=null
    var orderId : String?=null

    /**
     * Runs after toolbarConfig is created, because initializers run in source order; moving this
     * block above that declaration would touch an uninitialized property.
     */
    init {
        toolbarConfig.title.set(resourcesProvider.getString(R.string.shop))
        toolbarConfig.titleVisibility.set(View.VISIBLE)
        toolbarConfig.startIconVisibility.set(View.VISIBLE)
        toolbarConfig.startIcon.set(R.drawable.left_arrow)
        toolbarConfig.endIcon.set(R.drawable.preview_add)
        // The end icon is set but stays hidden until a screen makes it visible.
        toolbarConfig.endIconVisibility.set(View.GONE)
        toolbarConfig.menuIcon.set(R.drawable.ic_preview_menu)
    }
    private val _loadingStatus = MutableLiveData<Boolean>()
    val loadingStatus: LiveData<Boolean> get() = _loadingStatus

    val categories = ArrayList<ShopProductsCategoryModel>()

    // Filled by the dashboard's product fetch: the "Best Sellers" collection, the other listed
    // collections, and every product fetched.
    val bestSellers = ArrayList<ShopCategorySpecificListModel>()
    val categoryProducts = ArrayList<ShopCategorySpecificListModel>()
    val allProducts = ArrayList<ShopCategorySpecificListModel>()

    /**
     * These lists accept null elements, unlike the product lists above.
     */
    val featuredList  = ArrayList<ShopCategorySpecificListModel?>()
    val newArrivalsList  = ArrayList<ShopCategorySpecificListModel?>()
    val saleList = ArrayList<ShopCategorySpecificListModel?>()

    /**
     * Declared var, so a screen can swap in a whole new list rather than editing this one.
     */
    var filteredList  =  ArrayList<ShopCategorySpecificListModel>()

    // Cart ids shared by the shop screens; the cart screen clears them when it goes back to shopping.
    val cartIds = ArrayList<String>()

    // The cart badge of the shop screens: the total count of the products in the cart.
    val cartBadgeVisibility = ObservableInt(View.GONE)
    val cartBadgeText = ObservableField("")


    val loading = ProgressState()


    /**
     * Stays null until a discount request succeeds.
     */
    var discountResult = MutableLiveData<ShopDiscountResModel?>()

    fun getDiscountAPI(){
        loading.visibility.set(View.VISIBLE)
        viewModelScope.launch(Dispatchers.IO) {
            // Network availability is read once, when the request starts, and passed along with
            // the context.
            dbController.getShopDiscount(resourcesProvider.context,AppUtils.isNetworkAvailable(resourcesProvider.context),object : ApiCallback<ShopDiscountResModel>{
                override fun onSuccess(model: ShopDiscountResModel) {
                    if (model!=null){
                        discountResult.value = model
                        loading.visibility.set(View.GONE)
                    }
                }

                // The progress indicator is hidden here too, so a failed request does not leave it
                // showing.
                override fun onError(errorMessage: String) {
                    Log.e("LoginResponseCheck_ERROR", "getPost: $errorMessage")
                    loading.visibility.set(View.GONE)
                }

            })
        }
    }

    /**
     * Only ever sets the flag to true; nothing in this class sets it back to false.
     */
    fun showLoading(){
        _loadingStatus.value = true
    }
}
