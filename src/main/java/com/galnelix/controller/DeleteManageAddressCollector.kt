/*
 * Adapts a flow of CommonApiRes<String> values to an ApiCallback, passing each emitted value
 * unchanged to onSuccess; this collector never calls onError.
 */
package com.galnelix.controller

import com.galnelix.com.new_version.dataClasses.resonseClasses.CommonApiRes
import com.galnelix.remote.ApiCallback
import kotlinx.coroutines.flow.FlowCollector

class DeleteManageAddressCollector(
    generalCallBack : ApiCallback<CommonApiRes<String>>) : FlowCollector <CommonApiRes<String>> {
    private var generalCallBack : ApiCallback<CommonApiRes<String>>? = null
    override suspend fun emit(value: CommonApiRes<String>) {
        handleResult(value)
    }
    suspend fun handleResult(response: CommonApiRes<String>) {
        // The field is set from the constructor argument in init, so the non-null assertion holds
        // here.
        generalCallBack!!.onSuccess(response)
    }

    init {
        this.generalCallBack = generalCallBack
    }
}
