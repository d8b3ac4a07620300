/*
 * Fetches the tracking status of one shop order for the detail screen. loadTrackOrderStatus passes
 * the order id and the current connectivity state to DBController.getShopOrderTrackStatus on the
 * IO dispatcher. The callback then writes a success or error Resource into trackStatusFlow. The
 * flow starts in the loading state, so collectors see loading until the first callback replaces
 * it. loadTrackOrderStatus does not write the order header, tracking and visibility observables,
 * so they keep their empty or GONE defaults unless another caller sets them.
 */
package com.galnelix.viewmodel.activity

import android.app.Application
import android.util.Log
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.galnelix.R
import com.galnelix.com.utils.AppUtils
import com.galnelix.com.utils.AppUtils2
import com.galnelix.controller.DBController
import com.galnelix.controller.getShopOrderTrackStatus
import com.galnelix.model.shop.ShopOrderTrackStatusResModel
import com.galnelix.remote.ErrorCallBack
import com.galnelix.remote.RepositoryImpl
import com.galnelix.remote.Resource
import com.galnelix.remote.ResourceProvider
import com.galnelix.roomdbnew.repository.DataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import toolbar.ToolbarState

class ActivityShopOrderDetailVM(
    application: Application,
    private val resourcesProvider: ResourceProvider,
    private val repositoryImpl: RepositoryImpl,
    private val dataRepository: DataRepository
) : BaseViewModel(application) {

    /**
     * loadTrackOrderStatus does not read this property, because it takes the id as a parameter.
     */
    var orderId: String? = null
    val toolbarState = ToolbarState()


    /**
     * Created lazily from the constructor repositories on the first load.
     */
    private val dbController: DBController by lazy {
        DBController(repositoryImpl, dataRepository)
    }


    // Observables
    val trackStatusFlow = MutableStateFlow<Resource<ShopOrderTrackStatusResModel>>(
        Resource.loading()
    )
    /**
     * Each shipment text field starts as an empty string. They are declared var, so the field
     * objects themselves can be replaced, not only their contents.
     */
    var trackingNumber = ObservableField("")
    var carrierName = ObservableField("")
    var statusLabel = ObservableField("")
    var estimatedDelivery = ObservableField("")
    var shippingAddress = ObservableField("")
    var orderTotal = ObservableField("")

    val loadingVisibility = ObservableInt(View.GONE)

    // The order's header lines and its tracking state, as the detail screen shows them.
    val orderNumber = ObservableField("")
    val orderDate = ObservableField("")
    val fulfillmentStatus = ObservableField("")
    /**
     * Nullable with no default, unlike the text observables around it.
     */
    var trackingUrl: String? = null
    /**
     * All three visibility flags start hidden as View.GONE.
     */
    val trackingNumberVisibility = ObservableInt(View.GONE)
    val trackButtonVisibility = ObservableInt(View.GONE)
    val errorVisibility = ObservableInt(View.GONE)

    init {

        // Initialize toolbar
        toolbarState.title.set(resourcesProvider.getString(R.string.track_order))
        toolbarState.menuVisibility.set(View.GONE)
        toolbarState.backVisibility.set(View.GONE)
        toolbarState.subtitleVisibility.set(View.GONE)


    }

    /**
     * Requests the tracking status of the given order and publishes it to [trackStatusFlow].
     */
    fun loadTrackOrderStatus(orderId: String) {

        Log.e("getShopCustomerAPI", "getShopCustomerAPI: " + orderId)

        // Runs on Dispatchers.IO. MutableStateFlow.value can be set from any thread, so the
        // callbacks write into it directly.
        viewModelScope.launch(Dispatchers.IO) {
            dbController.getShopOrderTrackStatus(
                resourcesProvider.getContext(),
                AppUtils2.isNetworkConnected(resourcesProvider.getContext()),
                orderId,
                object : ErrorCallBack<ShopOrderTrackStatusResModel> {
                    override fun onSuccess(model: ShopOrderTrackStatusResModel?) {
                        // A null model leaves the flow unchanged, so a null first success keeps
                        // collectors on loading.
                        if ((model != null)) {
                            Log.e("LoginResponseCheck_SUCCESS", "getPost: " + model)
                            trackStatusFlow.value =
                                Resource.success(model)
                        }
                    }

                    override fun onError(errorMessage: String) {
                        Log.e("LoginResponseCheck_ERROR", "getPost: " + errorMessage)
                        // The error carries the message with null data and replaces whatever the
                        // flow held, including an earlier success.
                        trackStatusFlow.value = Resource.error(
                            errorMessage,
                            null
                        )
                    }
                })
        }
    }

}
