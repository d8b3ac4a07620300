/*
 * Connects a coroutine flow of SparePartScanAPIRes results to an ApiCallback, so that each value
 * the flow emits is passed to onSuccess unchanged.
 */
package com.galnelix.controller

import com.galnelix.com.new_version.dataClasses.resonseClasses.SparePartScanAPIRes
import com.galnelix.remote.ApiCallback
import kotlinx.coroutines.flow.FlowCollector

class SparePartScanResponseCollector(
    private val callback: ApiCallback<SparePartScanAPIRes>
) : FlowCollector<SparePartScanAPIRes> {
    override suspend fun emit(value: SparePartScanAPIRes) {
        handleResponse(value)
    }

    /**
     * Public, so it can also be called outside a flow; it does no status check.
     */
    suspend fun handleResponse(res: SparePartScanAPIRes) {
        callback.onSuccess(res)
    }
}
