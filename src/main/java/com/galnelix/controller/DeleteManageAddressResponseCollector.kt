/*
 * Connects a coroutine flow of CommonApiRes<String> results to an ApiCallback, so that each value
 * the flow emits is passed to onSuccess unchanged.
 */
package com.galnelix.controller

import com.galnelix.com.new_version.dataClasses.resonseClasses.CommonApiRes
import com.galnelix.remote.ApiCallback
import kotlinx.coroutines.flow.FlowCollector

class DeleteManageAddressResponseCollector(
    private val callback: ApiCallback<CommonApiRes<String>>
) : FlowCollector<CommonApiRes<String>> {
    override suspend fun emit(value: CommonApiRes<String>) {
        handleResponse(value)
    }

    /**
     * Public, so it can also be called outside a flow; it does no status check.
     */
    suspend fun handleResponse(res: CommonApiRes<String>) {
        callback.onSuccess(res)
    }
}
