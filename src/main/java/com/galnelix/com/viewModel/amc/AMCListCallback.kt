package com.galnelix.com.viewModel.amc

import model.ProductData

internal class AMCListCallback(
    private val viewModel: AMCInFormationViewModel
) : (List<ProductData>?) -> Unit {
    /**
     * A null list is dropped, so observers keep the previous value.
     */
    override fun invoke(list: List<ProductData>?) {
        // postValue lets this run off the main thread.
        list?.let { data ->
            viewModel.amcList.postValue(data)
        }
    }
}
