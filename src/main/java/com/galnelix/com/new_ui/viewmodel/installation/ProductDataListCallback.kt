/*
 * Publishes a received product list to the view model's serviceList; a null list is dropped and
 * nothing is set.
 */
package com.galnelix.com.new_ui.viewmodel.installation

import products.AMCProduct as ProductData

internal class ProductDataListCallback(private val vm: InstallationViewModel) : Function1<List<ProductData?>?, Unit> {
    override fun invoke(list: List<ProductData?>?) {
        list?.let { vm.serviceList.setValue(it as List<ProductData>) }
    }
}
