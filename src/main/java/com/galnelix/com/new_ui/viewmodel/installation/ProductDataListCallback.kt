package com.galnelix.com.new_ui.viewmodel.installation

import kb.ProductData

internal class ProductDataListCallback(private val vm: InstallationRequestVM) : Function1<List<ProductData?>?, Unit> {
    override fun invoke(list: List<ProductData?>?) {
        // A null list is dropped, so observers keep the previous value.
        list?.let { vm.liveProductData().setValue(it) }
    }
}
