/*
 * Passes every response collected from a flow to the callback as a success, without looking at its
 * contents.
 */
package com.galnelix.controller

import com.galnelix.com.new_version.dataClasses.resonseClasses.CommonApiRes
import com.galnelix.remote.ApiCallback
import kotlinx.coroutines.flow.FlowCollector

class ResendOtpResultCollector(
    private val callback: ApiCallback<CommonApiRes<String>>,
) : FlowCollector<CommonApiRes<String>> {

    /**
     * Runs once for each emitted value, in the collecting coroutine.
     */
    override suspend fun emit(res: CommonApiRes<String>) {
        handleResult(res)
    }

    private fun handleResult(res: CommonApiRes<String>) {
        callback.onSuccess(res)
    }
}
