/*
 * Passes each InsertCaseAPIRes the flow emits straight to the callback's onSuccess; error handling
 * happens separately, in InsertCaseErrorHandler.
 */
package com.galnelix.controller

import com.galnelix.model.InsertCaseAPIRes
import com.galnelix.remote.ApiCallback
import kotlinx.coroutines.flow.FlowCollector

class InsertCaseCollector(
    private val generalCallBack: ApiCallback<InsertCaseAPIRes>,
) : FlowCollector<InsertCaseAPIRes> {
    private fun deliverResult(res: InsertCaseAPIRes) {
        generalCallBack.onSuccess(res)
    }

    override suspend fun emit(value: InsertCaseAPIRes) {
        deliverResult(value)
    }

}
