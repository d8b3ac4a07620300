/*
 * Bridges a notification flow to the callback interface. Each emitted model is passed unchanged to
 * onSuccess, with no filtering or storage.
 */
package com.galnelix.controller

import com.galnelix.model.GetNotificationResModel
import com.galnelix.remote.ApiCallback
import kotlinx.coroutines.flow.FlowCollector

class NotificationFlowCollector(private val callback: ApiCallback<GetNotificationResModel>) : FlowCollector<GetNotificationResModel> {
    override suspend fun emit(value: GetNotificationResModel) {
        deliverModel(value)
    }

    private suspend fun deliverModel(model: GetNotificationResModel) {
        callback.onSuccess(model)
    }
}
