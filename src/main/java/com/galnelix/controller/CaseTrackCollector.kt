/*
 * Forwards each OpenCaseTrackAPIRes emitted by a flow directly to the callback's onSuccess,
 * without storing or changing it.
 */
package com.galnelix.controller

import com.galnelix.com.new_version.dataClasses.resonseClasses.OpenCaseTrackAPIRes
import com.galnelix.remote.ApiCallback
import kotlinx.coroutines.flow.FlowCollector

class CaseTrackCollector(private val callback: ApiCallback<OpenCaseTrackAPIRes>) :
    FlowCollector<OpenCaseTrackAPIRes>{
    override suspend fun emit(value: OpenCaseTrackAPIRes) {
        callback.onSuccess(value)
    }
}
