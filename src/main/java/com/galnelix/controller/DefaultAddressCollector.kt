/*
 * Forwards each value the default-address flow emits, unchanged, to the callback's onSuccess;
 * failures never arrive here because the launcher's catch handles them upstream.
 */
package com.galnelix.controller

import com.galnelix.com.new_version.dataClasses.resonseClasses.CommonApiRes
import com.galnelix.remote.ApiCallback
import kotlinx.coroutines.flow.FlowCollector

class DefaultAddressCollector(
    private val generalCallBack: ApiCallback<CommonApiRes<String>>,
) : FlowCollector<CommonApiRes<String>> {
    private fun deliverResult(res: CommonApiRes<String>) {
        generalCallBack.onSuccess(res)
    }

    override suspend fun emit(value: CommonApiRes<String>) {
        deliverResult(value)
    }

}
