package com.galnelix.com.new_ui.viewmodel.installation

import products.AMCProduct

internal class InstallationRequestRetrofitCallback2(private val viewModel: InstallationViewModel) :
    (List<AMCProduct>?) -> Unit {
    /**
     * A null list is ignored. An empty list is still passed to serviceList.
     */
    override fun invoke(amcProductList: List<AMCProduct>?) {
        amcProductList?.let {
            viewModel.serviceList.postValue(it)
        }
    }
}
