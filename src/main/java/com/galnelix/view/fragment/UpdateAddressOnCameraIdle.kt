package com.galnelix.view.fragment

import android.util.Log

private suspend fun LocationInfoFragment.updateAddressOnCameraIdle() {
    // Throws if deliveryLocationLatLng is null; it must be set before the camera goes idle.
    val strAddress = getCompleteAddressString(
        deliveryLocationLatLng!!.latitude,
        deliveryLocationLatLng!!.longitude
    )
    if (strAddress != null) {
        Log.e("KENT_ADDRESS", "setOnCameraIdleListener: getCompleteAddressString: $strAddress")
        viewModel.addressLiveData().o(strAddress)
    }
}
