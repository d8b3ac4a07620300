package com.galnelix.com.viewModel.amc

import android.util.Log
import com.galnelix.com.beans.AMCResponseData

class AMCInFormationViewModelGetCountryCodeListDisposable1(private val outer: AmcProductViewModel): (AMCResponseData) -> Unit { override fun invoke(response: AMCResponseData) {
    val data = outer.productMasterList
    Log.e("CheckData",response.toString())
    // Only a non-empty list is pushed, as a fresh ArrayList copy. Otherwise productMasterList
    // keeps its value.
    if (!response.AMCProductMasterList.isNullOrEmpty())
    {

        data.setValue(ArrayList(response.AMCProductMasterList))
    }
}}
