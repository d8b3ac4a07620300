package com.galnelix.com.viewModel.amc

import android.util.Log
import com.galnelix.com.beans.AMCResponseData

internal class CountryCodeCallback(
    private val viewModel: AMCInFormationViewModel
) : (AMCResponseData) -> Unit {
    /**
     * The response argument is only logged; the list comes from AMCProductMasterList.
     */
    override fun invoke(it: AMCResponseData) {
        val liveData = viewModel.countryCodeList
        Log.e("CheckData", it.toString())

        com.galnelix.com.beans.AMCProductMasterList?.let { countryCodes ->
            if (countryCodes.isNotEmpty()) {
                liveData.value = countryCodes.toList()
            }
        }
    }
}
