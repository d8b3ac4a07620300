/*
 * Collects GetAllProductResModel values from a flow. For each one, handleResult passes its result
 * to insertProductsIntoDb, then asks DataRepository for the stored product list, and that callback
 * builds a new model with status 4 and message "Success from db" for onSuccess. onError is never
 * called here, so failures must reach the callback through another path.
 */
package com.galnelix.controller

import android.util.Log
import com.galnelix.model.GetAllProductResModel
import com.galnelix.remote.ApiCallback
import com.galnelix.roomdbnew.repository.DataRepository
import dbhelper.insertProductsIntoDb
import kotlinx.coroutines.flow.FlowCollector

/**
 * Stores fresh products, then always answers from the local database, never from
 * the network response directly.
 */
class GetAllProductsCollector(private val repository: DataRepository, private val key : String,
    generalCallBack : ApiCallback<GetAllProductResModel>
    ) : FlowCollector <GetAllProductResModel> {
    private var generalCallBack : ApiCallback<GetAllProductResModel>? = null
    override suspend fun emit(value: GetAllProductResModel) {
        handleResult(value)
    }
    suspend fun handleResult(viewProductResModel: GetAllProductResModel) {
        // A null result skips both the insert and the log, but the stored list is still read and
        // reported.
        viewProductResModel.result?.let { insertProductsIntoDb(it, repository)
            Log.e("addressList data inserted in db",viewProductResModel.toString())
        }
        repository.getAllProductListFromDB {

                // Both branches set the same status and message; an empty store yields an empty
                // list rather than null, so the callback always receives a non-null result.
                offlineAllProductList ->
            if(!offlineAllProductList.isEmpty()) {
                offlineAllProductList.let {
                    val completeAddressListModel = GetAllProductResModel()
                    completeAddressListModel.status = 4
                    completeAddressListModel.message = "Success from db"
                    completeAddressListModel.result = it
                    generalCallBack!!.onSuccess(completeAddressListModel)
                }
            }
            else{
                val completeAddressListModel = GetAllProductResModel()
                completeAddressListModel.status = 4
                completeAddressListModel.message = "Success from db"
                completeAddressListModel.result = emptyList()
                generalCallBack!!.onSuccess(completeAddressListModel)
            }
        }


    }

    init {
        this.generalCallBack = generalCallBack
    }
}
