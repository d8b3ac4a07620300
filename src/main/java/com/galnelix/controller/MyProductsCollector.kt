/*
 * Takes each product-list response a flow emits, stores a sorted copy of any non-empty result
 * through insertMyProductList, then reads the stored list back from the database and reports it to
 * the ApiCallback. The callback gets database rows tagged with status 4, not the network payload.
 * listType chooses between the AMC list and the user's product list.
 */
package com.galnelix.controller

import android.util.Log
import com.galnelix.com.new_version.dataClasses.resonseClasses.MyProductAPIRes
import com.galnelix.remote.ApiCallback
import com.galnelix.roomdbnew.repository.DataRepository
import dbhelper.insertMyProductList
import kotlinx.coroutines.flow.FlowCollector

class MyProductsCollector(
    private val listType: String,
    private val repository: DataRepository,
    private val callback: ApiCallback<MyProductAPIRes>
) : FlowCollector<MyProductAPIRes> {

    override suspend fun emit(value: MyProductAPIRes) {
        collectProducts(value)
    }

    private suspend fun collectProducts(res: MyProductAPIRes) {
        Log.e(
            "KENT_THREAD",
            "Thread name-collect apicontroller: " + Thread.currentThread().name
        )
        Log.e("KENT_MY__PRODUCTS_DEBUG", "collect called myproducts")

        if (res.result != null && res.result?.isNotEmpty() == true) {
            // Sorted by product name, with insProductId breaking ties, so two entries both named
            // "Filter" with ids 7 and 3 are inserted as 3, then 7.
            val sortedList = res.result!!.sortedWith(
                ProductIdTieBreakComparator(ProductNameComparator())
            )
            insertMyProductList(sortedList, repository)
            Log.e("insertMyProductListToDB data inserted in db", res.result.toString())
        }

        // This is an exact string match, so any other value, misspelt ones included, reads the
        // product list instead.
        if (listType == "BUY_AMC_LIST") {
            Log.e(
                "KENT_THREAD",
                "Thread name-onError: " + Thread.currentThread().name
            )
            repository.getAMCProductListFromDB { offlineMyProductList ->
                if (offlineMyProductList.isNotEmpty()) {
                    val dbRes = MyProductAPIRes()
                    dbRes.status = 4
                    dbRes.message = "Success from db"
                    dbRes.result = offlineMyProductList
                    callback.onSuccess(dbRes)
                } else {
                    val emptyDbRes = MyProductAPIRes()
                    emptyDbRes.status = 4
                    emptyDbRes.message = "Success from db"
                    emptyDbRes.result = emptyList()
                    callback.onSuccess(emptyDbRes)
                }
            }
        } else {
            repository.getMyProductListFromDB { offlineMyProductList ->
                if (offlineMyProductList.isNotEmpty()) {
                    val dbRes = MyProductAPIRes()
                    dbRes.status = 4
                    dbRes.message = "Success from db"
                    dbRes.result = offlineMyProductList
                    callback.onSuccess(dbRes)
                }
            }
        }
    }
}
