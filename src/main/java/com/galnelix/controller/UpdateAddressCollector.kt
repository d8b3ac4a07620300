/*
 * Wraps an onSuccess callback as a flow collector, so each collected string-typed common response
 * is delivered unchanged.
 */
package com.galnelix.controller

import com.galnelix.com.new_version.dataClasses.resonseClasses.CommonApiRes
import com.galnelix.remote.ApiCallback
import kotlinx.coroutines.flow.FlowCollector

class UpdateAddressCollector(
        private val generalCallBack: ApiCallback<CommonApiRes<String>>
) : FlowCollector<CommonApiRes<String>> {

    /**
     * Invoked for every element the flow emits; nothing is filtered.
     */
    override suspend fun emit(value: CommonApiRes<String>) {
        deliverResult(value)
    }

    private suspend fun deliverResult(res: CommonApiRes<String>) {
        generalCallBack.onSuccess(res)
    }
}
