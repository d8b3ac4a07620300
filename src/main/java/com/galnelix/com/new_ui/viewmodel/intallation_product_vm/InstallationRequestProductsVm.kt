/*
 * Loads all installation products from the local database and publishes them through liveProducts.
 * getDataFromDatabase subscribes to the DAO's LiveData with the context as lifecycle owner. Each
 * result is copied into products, then into displayProducts, and that same list object is
 * published again.
 */
package com.galnelix.com.new_ui.viewmodel.intallation_product_vm

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galnelix.com.database.KentServiceAppDatabase
import com.galnelix.com.database.entity.InstallationProduct
import java.lang.ref.WeakReference

class InstallationRequestProductsVm(private val weakContext: WeakReference<Context>) : ViewModel() {

    private val database: KentServiceAppDatabase = KentServiceAppDatabase.getInstance(weakContext.get())
    /**
     * Holds the latest query result; displayProducts is refilled from it each time.
     */
    private val products = ArrayList<InstallationProduct?>()
    private val displayProducts = ArrayList<InstallationProduct?>()

    val liveProducts = MutableLiveData<ArrayList<InstallationProduct>>()

    /**
     * The context must be a LifecycleOwner or the cast throws, and each call adds one more
     * observer.
     */
    fun getDataFromDatabase() {
        database.installationProductDao().getAllProducts().observe(
            weakContext.get() as LifecycleOwner,
            InstallationRequestProductsObserver { productsList: List<InstallationProduct> ->
                products.clear()
                products.addAll(productsList)
                displayProducts.clear()
                displayProducts.addAll(products)
                liveProducts.setValue(displayProducts as ArrayList<InstallationProduct>?)
            }
        )
        // Set once, before any query result arrives; each query result then sets the value again
        // so observers are notified.
        liveProducts.setValue(displayProducts as ArrayList<InstallationProduct>?)
    }
}
