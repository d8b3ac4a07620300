/*
 * Turns coordinates into an address string and publishes it to the view model; a null result keeps
 * the previous value.
 */
package com.galnelix.view.fragment

import android.util.Log

private suspend fun LocationInfoFragment.updateDeviceLocationAddress(
    latitude: Double,
    longitude: Double
) {
    val strAddress = getCompleteAddressString(latitude, longitude)
    if (strAddress != null) {
        Log.e("KENT_ADDRESS", "getCompleteAddressString: $strAddress")
        viewModel.tvCompleteAddress.value = strAddress
    }
}
