/*
 * Adapts a flow of string-typed common responses to the callback, passing each collected value
 * unchanged to onSuccess.
 */
package com.galnelix.controller

import com.galnelix.com.new_version.dataClasses.resonseClasses.CommonApiRes
import com.galnelix.remote.ApiCallback
import kotlinx.coroutines.flow.FlowCollector

class ProfileRegisterEmailVerifyCollector(
        private val generalCallBack: ApiCallback<CommonApiRes<String>>
) : FlowCollector<CommonApiRes<String>> {

    /**
     * Runs once per emitted element, so a multi-value flow calls onSuccess repeatedly.
     */
    override suspend fun emit(value: CommonApiRes<String>) {
        deliverResult(value)
    }

    private suspend fun deliverResult(res: CommonApiRes<String>) {
        generalCallBack.onSuccess(res)
    }
}
