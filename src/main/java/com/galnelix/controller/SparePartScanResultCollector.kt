/*
 * Feeds each spare-part scan response emitted by a flow into the callback's onSuccess unchanged,
 * one call per value.
 */
package com.galnelix.controller

import com.galnelix.com.new_version.dataClasses.resonseClasses.SparePartScanAPIRes
import com.galnelix.remote.ApiCallback
import kotlinx.coroutines.flow.FlowCollector

internal class SparePartScanResultCollector(private val callback: ApiCallback<SparePartScanAPIRes>) :
    FlowCollector<SparePartScanAPIRes> {
    override suspend fun emit(value: SparePartScanAPIRes) {
        callback.onSuccess(value)
    }
}
