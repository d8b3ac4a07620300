/*
 * Relays each address-update response collected from a flow to the callback's onSuccess, leaving
 * any status inside the response unchecked.
 */
package com.galnelix.controller

import com.galnelix.com.new_version.dataClasses.resonseClasses.CommonApiRes
import com.galnelix.remote.ApiCallback
import kotlinx.coroutines.flow.FlowCollector

class UpdateAddressResultCollector(
    private val callback: ApiCallback<CommonApiRes<String>>,
) : FlowCollector<CommonApiRes<String>> {

    /**
     * Each emission produces exactly one onSuccess call.
     */
    override suspend fun emit(res: CommonApiRes<String>) {
        handleResult(res)
    }

    private fun handleResult(res: CommonApiRes<String>) {
        callback.onSuccess(res)
    }
}
