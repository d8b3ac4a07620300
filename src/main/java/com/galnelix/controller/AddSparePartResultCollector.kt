/*
 * Collects a flow of add-spare-part responses into the callback: each emitted value goes to
 * onSuccess unchanged, one call per emission.
 */
package com.galnelix.controller

import com.galnelix.com.new_version.dataClasses.resonseClasses.AddSparePartAPIRes
import com.galnelix.remote.ApiCallback
import kotlinx.coroutines.flow.FlowCollector

internal class AddSparePartResultCollector(private val callback: ApiCallback<AddSparePartAPIRes>) :
    FlowCollector<AddSparePartAPIRes> {
    override suspend fun emit(value: AddSparePartAPIRes) {
        callback.onSuccess(value)
    }
}
