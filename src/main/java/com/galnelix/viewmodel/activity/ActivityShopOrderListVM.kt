/*
 * Fetches the signed-in shop customer's orders and exposes them to observers as LiveData.
 * loadOrders reads a stored customer access token and, only when one exists, starts an IO
 * coroutine that asks shopRepository for the orders. A successful result goes out through
 * publishOrders, and a failure is only logged. shopRepository must be assigned before loadOrders
 * is called, or the call returns null and nothing is published. Nothing in this class changes the
 * visibility fields or emptyState; they are left at their initial values for binding.
 */
package com.galnelix.viewmodel.activity

import android.app.Application
import android.util.Log
import android.view.View
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.galnelix.R
import com.galnelix.remote.ResourceProvider
import com.galnelix.shop.ShopRepositoryImpl
import com.shopify.buy3.Storefront
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.prefs.SharedPrefsHelper
import toolbar.ToolbarState

class ActivityShopOrderListVM(application: Application, private val resourcesProvider: ResourceProvider) :
    BaseViewModel(application) {
    var shopRepository: ShopRepositoryImpl? = null

    private val mutableOrders = MutableLiveData<List<Storefront.OrderEdge>>()
    val orders: LiveData<List<Storefront.OrderEdge>> = mutableOrders

    val emptyState = ToolbarState().apply {
        title.set(resourcesProvider.getString(R.string.no_order_messages))
        imageVisibility.set(View.GONE)
        actionVisibility.set(View.GONE)
        subtitleVisibility.set(View.GONE)
    }

    var shopClient: com.shopify.buy3.GraphClient? = null

    val listVisibility = ObservableInt(View.GONE)
    val loadingVisibility = ObservableInt(View.GONE)
    val messageVisibility = ObservableInt(View.GONE)

    val preferenceManager by lazy {
        SharedPrefsHelper(resourcesProvider.context)
    }

    fun loadOrders() {
        // With no stored token, no coroutine is launched and orders keeps whatever value it had
        // before.
        preferenceManager.getString("shopCustomerAccessToken")?.let {
            viewModelScope.launch(Dispatchers.IO) {
                val result = shopRepository?.getCustomerOrders(it, 250)
                // A successful empty result still publishes an empty list, so observers can show
                // the empty state. A failure publishes nothing and leaves the previous list in
                // place.
                if(result?.isSuccess == true) {
                    result.getOrNull()?.let { orders ->
                        if (orders.isNotEmpty()) {
                            publishOrders(orders)
                        } else
                            publishOrders(emptyList())
                    }
                }
                // A null result, which happens when shopRepository is unset, skips both the
                // publish and the log.
                result?.exceptionOrNull()?.let {
                    Log.e("KENT_SHOPIFY_ERROR", it.message ?: "Unknown error")
                }
            }
        }
    }

    /**
     * postValue is used because this runs off the main thread. If several values are posted before
     * the main thread picks them up, only the latest one reaches observers.
     */
    fun publishOrders(orders: List<Storefront.OrderEdge>) {
        // called from a background dispatcher
        mutableOrders.postValue(orders)
    }
}
