/*
 * Delivers each notification model collected from a flow to the callback's onSuccess without
 * examining it.
 */
package com.galnelix.controller

import com.galnelix.model.GetNotificationResModel
import com.galnelix.remote.ApiCallback
import kotlinx.coroutines.flow.FlowCollector

class UpdateNotificationResultCollector(
    private val callback: ApiCallback<GetNotificationResModel>,
) : FlowCollector<GetNotificationResModel> {

    /**
     * One emission yields one callback call, with no error path.
     */
    override suspend fun emit(res: GetNotificationResModel) {
        handleModel(res)
    }

    private fun handleModel(res: GetNotificationResModel) {
        callback.onSuccess(res)
    }
}
