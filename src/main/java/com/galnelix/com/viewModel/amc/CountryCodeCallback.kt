/*
 * Serves as a function object that handles a response by copying its product master list into the
 * view model's productMasterList.
 */
package com.galnelix.com.viewModel.amc

import android.util.Log
import com.galnelix.com.beans.AMCResponseData

internal class CountryCodeCallback(
    private val viewModel: AmcProductViewModel
) : (AMCResponseData) -> Unit {
    /**
     * A non-empty product list of the response replaces the observed list.
     */
    override fun invoke(it: AMCResponseData) {
        val liveData = viewModel.productMasterList
        // The whole response is logged before any check, so responses with null or empty lists
        // still appear.
        Log.e("CheckData", it.toString())

        it.AMCProductMasterList?.let { countryCodes ->
            if (countryCodes.isNotEmpty()) {
                // toList stores a copy, so later changes to the response's list do not reach
                // observers.
                liveData.value = countryCodes.toList()
            }
        }
    }
}
