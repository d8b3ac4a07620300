/*
 * Passes every notification model a flow emits straight to the ApiCallback's onSuccess, unchanged,
 * with no storage or filtering; failures never reach this collector.
 */
package com.galnelix.controller

import com.galnelix.model.GetNotificationResModel
import com.galnelix.remote.ApiCallback
import kotlinx.coroutines.flow.FlowCollector

class NotificationResultCollector(
    private val generalCallBack: ApiCallback<GetNotificationResModel>
) : FlowCollector<GetNotificationResModel> {

    override suspend fun emit(value: GetNotificationResModel) {
        deliver(value)
    }

    private suspend fun deliver(model: GetNotificationResModel) {
        generalCallBack.onSuccess(model)
    }
}
