/*
 * Receives a list of installation products, logs its size, and publishes it to the view model's
 * liveProducts.
 */
package com.galnelix.com.new_ui.viewmodel.installation

import android.util.Log
import com.galnelix.com.new_ui.viewmodel.intallation_product_vm.InstallationRequestProductsVm
import com.galnelix.com.database.entity.InstallationProduct

internal class InstallationListCallback(private val vm: InstallationRequestProductsVm) : Function1<List<InstallationProduct?>?, Unit> {
    override fun invoke(list: List<InstallationProduct?>?) {
        // A null list throws here before anything is published.
        Log.e("insertListIntoDatabase11", list!!.size.toString())
        vm.liveProducts.setValue(list as ArrayList<InstallationProduct>?)
    }
}
