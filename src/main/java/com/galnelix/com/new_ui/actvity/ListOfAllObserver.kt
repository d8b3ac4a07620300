/*
 * Acts as a list callback: invoking it stores the given products in InstallationRequestKT's shared
 * field and logs the stored value under a debug tag.
 */
package com.galnelix.com.new_ui.actvity

import android.util.Log
import products.Product

/**
 * Each emitted list replaces InstallationRequestKT.products as a whole.
 */
private object ListOfAllObserver: (List<Product>) -> Unit{
    override fun invoke(installationProducts: List<Product>) {
        InstallationRequestKT.products = installationProducts
        Log.d("DATA__LIVE", "getObserverDataFromViewModel:" + InstallationRequestKT.products)
    }
}
