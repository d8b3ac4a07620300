/*
 * Receives product-list responses from a flow, sorts the items by product code, stores them
 * through the repository and then reports success to the callback.
 */
package com.galnelix.controller

import android.util.Log
import com.galnelix.model.GetAllProductResItem
import com.galnelix.model.GetAllProductResModel
import com.galnelix.remote.ApiCallback
import com.galnelix.roomdbnew.repository.DataRepository
import persistence.saveProducts
import kotlinx.coroutines.flow.FlowCollector

class AllProductsCollector(private val repository: DataRepository, private val callback: ApiCallback<GetAllProductResModel>) :
    FlowCollector<GetAllProductResModel>{

    // Orders products by their product code.
    internal class AllProductsComparator : Comparator<GetAllProductResItem?> {
        /**
         * Equal codes keep their response order, because sortedWith is a stable sort.
         */
        override fun compare(o1: GetAllProductResItem?, o2: GetAllProductResItem?): Int {
            return compareValues(o1!!.productCode, o2!!.productCode)
        }
    }
    override suspend fun emit(value: GetAllProductResModel) {
        // With a null result nothing is stored and onSuccess is not called.
        if (value.result != null) {
            // The sorted copy replaces result, so storing and the callback both see the same code
            // order.
            value.result = ArrayList(value.result!!.sortedWith(AllProductsComparator()))
            saveProducts(value.result!!, repository)
            Log.e("addressList data inserted in db", value.toString())
            callback.onSuccess(value)
        }
    }
}
