/*
 * Connects a flow of MyProductAPIRes to an ApiCallback. It logs the collecting thread's name for
 * each emitted value, then passes the value to onSuccess.
 */
package com.galnelix.controller

import android.util.Log
import com.galnelix.com.new_version.dataClasses.resonseClasses.MyProductAPIRes
import com.galnelix.remote.ApiCallback
import kotlinx.coroutines.flow.FlowCollector

class ProductResponseCollector(
    private val callback: ApiCallback<MyProductAPIRes>
) : FlowCollector<MyProductAPIRes>
{
    override suspend fun emit(value: MyProductAPIRes) {
        handleResponse(value)
    }

    suspend fun handleResponse(res: MyProductAPIRes) {
        Log.e("APP_THREAD", "Thread name-collect apicontroller: ${Thread.currentThread().name}")  // will print current thread name of collector
        // onSuccess runs on that same logged thread.
        callback.onSuccess(res)
    }
}
