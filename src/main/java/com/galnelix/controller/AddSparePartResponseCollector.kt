/*
 * Connects a coroutine flow of AddSparePartAPIRes results to an ApiCallback, so that each value
 * the flow emits is passed to onSuccess unchanged.
 */
package com.galnelix.controller

import com.galnelix.com.new_version.dataClasses.resonseClasses.AddSparePartAPIRes
import com.galnelix.remote.ApiCallback
import kotlinx.coroutines.flow.FlowCollector

class AddSparePartResponseCollector(
    private val callback: ApiCallback<AddSparePartAPIRes>
) : FlowCollector<AddSparePartAPIRes> {
    override suspend fun emit(value: AddSparePartAPIRes) {
        handleResponse(value)
    }

    /**
     * Public, so it can also be called outside a flow; it does no status check.
     */
    suspend fun handleResponse(res: AddSparePartAPIRes) {
        callback.onSuccess(res)
    }
}
