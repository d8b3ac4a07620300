package com.galnelix.controller

import android.util.Log
import com.galnelix.roomdbnew.repository.DataRepository

/**
 * Only clears the stored product list; it loads nothing itself.
 */
class MyProductsLoader(
    private val dataRepository: DataRepository
) {

    /**
     * Runs in onStart() and deletes the existing myproductlist
     * from local DB.
     */
    suspend operator fun invoke() {

        Log.e("KENT_MY__PRODUCTS_DEBUG", "onStart called myproducts")

        // Removes all locally stored products.
        dataRepository.deleteMyProducts()
    }
}
