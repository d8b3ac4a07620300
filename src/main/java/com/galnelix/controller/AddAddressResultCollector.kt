package com.galnelix.controller

import com.galnelix.com.new_version.dataClasses.resonseClasses.CommonApiRes
import com.galnelix.remote.ApiCallback
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes each emitted add-address response on to the callback.
 */
internal class AddAddressResultCollector(private val callback: ApiCallback<CommonApiRes<String>>) :
    FlowCollector<CommonApiRes<String>> {
    override suspend fun emit(value: CommonApiRes<String>) {
        callback.onSuccess(value)
    }
}
