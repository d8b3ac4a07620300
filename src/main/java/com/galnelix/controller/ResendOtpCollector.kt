/*
 * Forwards every string-typed common response collected from a flow to onSuccess, unchanged.
 */
package com.galnelix.controller

import com.galnelix.com.new_version.dataClasses.resonseClasses.CommonApiRes
import com.galnelix.remote.ApiCallback
import kotlinx.coroutines.flow.FlowCollector

class ResendOtpCollector(
    private val generalCallBack: ApiCallback<CommonApiRes<String>>
) : FlowCollector<CommonApiRes<String>> {

    /**
     * Runs per element, so a multi-value flow triggers onSuccess repeatedly.
     */
    override suspend fun emit(value: CommonApiRes<String>) {
        deliverResult(value)
    }

    private suspend fun deliverResult(res: CommonApiRes<String>) {
        generalCallBack.onSuccess(res)
    }
}
