/*
 * Holds an installation's product list and a filtered copy for a search screen; setProductList
 * must be called before filterProducts, which fills filteredProducts on subscription.
 */
package com.galnelix.com.new_ui.searchProduct.viewModel

import androidx.lifecycle.ViewModel

import com.galnelix.com.beans.InstallationModel
import com.galnelix.com.beans.ProductDetails

import io.reactivex.Completable

class SearchViewModel : ViewModel() {
    private var installationModel: InstallationModel? = null
    val filteredProducts :  MutableList<ProductDetails> = mutableListOf()
    val allProducts : MutableList<ProductDetails> = mutableListOf()

    init {
        installationModel?.let{
            it.ListProd?.apply {
                allProducts.addAll(this)
            }
        }
    }

    fun setProductList(productList: InstallationModel) {
        installationModel = productList
    }

    /**
     * Case-insensitive substring match on ProductName; runs only when subscribed, and a missing
     * model or ListProd makes !! throw, which Completable.create reports as onError.
     */
    fun filterProducts(query: String): Completable = Completable.create {
        val filteredProductsTemp =
            installationModel?.ListProd?.filter { it.ProductName.lowercase().contains(query.lowercase()) }!!.toList()
        filteredProducts.clear()
        filteredProducts.addAll(filteredProductsTemp)
        it.onComplete()
    }
}
