package com.galnelix.viewmodel.activity

import android.app.Application
import androidx.lifecycle.e0_2
import base.BaseViewModel
import com.galnelix.R
import com.galnelix.model.AddressReqModel
import com.galnelix.model.ManageAddressModel
import com.galnelix.model.UserAddressListResModel
import com.galnelix.remote.ResourcesProvider
import listener.AddressSelectListener
import ui.ObservableText

/**
 * Keeps the address list, the current filter and the fields of the address being edited for the
 * manage-address screen.
 */
class ManageAddressActivityVM(
    application: Application,
    private val resourcesProvider: ResourcesProvider

) : BaseViewModel(application) {

    var manageAddressModel = e0_2<ManageAddressModel>()
    var selectedAddress = e0_2<UserAddressListResModel>()
    var addressList = mutableListOf<UserAddressListResModel>()
    /**
     * Holds the entries matching filterText, kept apart from addressList so the full list stays
     * intact.
     */
    var filteredAddresses = mutableListOf<UserAddressListResModel>()
    val toolbar = ObservableText().apply { text().set(resourcesProvider.getString(R.string.addresses)) }
    val saveResult =
        e0_2<ManageAddressModel>()
    val updateResult =
        e0_2<UserAddressListResModel>()


    var primary: Boolean = false

    var locality: String? = null
    var pinCode: String? = null
    var addressLine: String? = null
    /**
     * Zero means no coordinates have been set yet.
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0

    /**
     * Stays null until an existing address is chosen.
     */
    var addressId:String?=null
    var addressRequestEvent: AddressSelectListener<AddressReqModel>? = null


    var filterText: String = ""
    var selected = false
}
