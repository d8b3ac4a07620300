package com.galnelix.com.viewModel.requestInstallation

import androidx.lifecycle.ViewModel
import com.galnelix.com.beans.AddressList

/** The installation choice screen's state: the customer's addresses handed in by the caller. */
open class RequestInstallationViewModel : ViewModel() {
    var addressList: ArrayList<AddressList>? = null
        private set

    fun setAddressList(list: ArrayList<AddressList>?) {
        addressList = list
    }
}
