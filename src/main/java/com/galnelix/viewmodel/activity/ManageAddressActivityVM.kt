/*
 * Holds the state for an address management screen: LiveData for the address model, the selected
 * address and save and update results, plus plain fields for the address being entered. Setters
 * copy screen inputs into fields, and isEditMode reads addressLine.
 */
package com.galnelix.viewmodel.activity

import android.app.Application
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import com.galnelix.R
import com.galnelix.model.AddressReqModel
import com.galnelix.model.ManageAddressModel
import com.galnelix.model.UserAddressListResModel
import com.galnelix.remote.ResourceProvider
import listeners.AddressClickListener
import toolbar.ToolbarState

class ManageAddressActivityVM(
    application: Application,
    private val resourcesProvider: ResourceProvider

) : BaseViewModel(application) {

    var manageAddressModel = MutableLiveData<ManageAddressModel>()
    var selectedAddress = MutableLiveData<UserAddressListResModel>()
    var addressList = mutableListOf<UserAddressListResModel>()
    var filteredAddresses = mutableListOf<UserAddressListResModel>()
    /**
     * The title is set once, when the view model is built, from the addresses string resource.
     */
    val toolbarState = ToolbarState().apply { text().set(resourcesProvider.getString(R.string.addresses)) }
    val saveResult =
        MutableLiveData<ManageAddressModel>()
    val updateResult =
        MutableLiveData<UserAddressListResModel>()


    var primary: Boolean = false

    var locality: String? = null
    var pinCode: String? = null
    var addressLine: String? = null
    var latitude: Double = 0.0
    var longitude: Double = 0.0

    var addressId:String?=null
    var addressRequestEvent: AddressClickListener<AddressReqModel>? = null

    /**
     * The customer the list and the saved address belong to; addressLine is the pending
     * "ADD" or "EDIT" action of the list screen.
     */
    var customerId: String? = null
    var addressLabel: String? = null
    var shouldNavigateBack = false

    /**
     * Defaults to false until a caller passes true.
     */
    fun setFromScreen(fromOtherScreen: Boolean) {
        shouldNavigateBack = fromOtherScreen
    }

    /**
     * This writes addressLabel, not addressLine, so it never changes isEditMode.
     */
    fun setData(data: String) {
        addressLabel = data
    }

    fun setCallback(callback: AddressClickListener<AddressReqModel>?) {
        addressRequestEvent = callback
    }

    fun setDefault(isDefault: Boolean) {
        primary = isDefault
    }

    /**
     * The match is exact and case-sensitive, so null, "ADD" or "edit" all give false.
     */
    fun isEditMode(): Boolean = addressLine == "EDIT"

    /**
     * Returns the same ToolbarState instance on every call, so changes to it are shared.
     */
    fun getHeader(): ToolbarState = toolbarState


    var filterText: String = ""
    var selected = false
}
