package com.galnelix.view.fragment

import android.util.Log

private suspend fun LocationInfoFragment.updateAddressOnCameraIdle() {
    // Throws if selectedLatLng is null; it must be set before the camera goes idle.
    val strAddress = getCompleteAddressString(
        selectedLatLng!!.latitude,
        selectedLatLng!!.longitude
    )
    if (strAddress != null) {
        Log.e("KENT_ADDRESS", "setOnCameraIdleListener: getCompleteAddressString: $strAddress")
        viewModel.tvCompleteAddress.value = strAddress
    }
}
