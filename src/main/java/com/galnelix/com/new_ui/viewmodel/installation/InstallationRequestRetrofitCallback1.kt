package com.galnelix.com.new_ui.viewmodel.installation

import android.util.Log

import products.Product

internal class InstallationRequestRetrofitCallback1(private val viewModel: InstallationViewModel) :
    (List<Product>) -> Unit {
    /**
     * Every list is passed on to productList, including an empty one. Its size is logged first.
     */
    override fun invoke(inspectionDataList: List<Product>) {
        Log.e("insertListIntoDatabase11", inspectionDataList.size.toString() + "")
        viewModel.productList.postValue(inspectionDataList)
    }
}
