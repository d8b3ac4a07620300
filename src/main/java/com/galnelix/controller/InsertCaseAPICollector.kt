/*
 * Forwards each InsertCaseAPIRes emitted by a flow to onSuccess of the wrapped callback; it
 * handles no errors, so failures need a separate handler.
 */
package com.galnelix.controller

import com.galnelix.model.InsertCaseAPIRes
import com.galnelix.remote.ApiCallback
import kotlinx.coroutines.flow.FlowCollector

class InsertCaseAPICollector(private val generalCallBack: ApiCallback<InsertCaseAPIRes>) :
    FlowCollector<InsertCaseAPIRes> {

    override suspend fun emit(value: InsertCaseAPIRes) {
        emitResult(value)
    }

    suspend fun emitResult(value: InsertCaseAPIRes) {
        generalCallBack.onSuccess(value)
    }
}
