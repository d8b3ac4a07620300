/*
 * Collects a flow of string responses by handing each emitted value to the callback's onSuccess,
 * unchanged.
 */
package com.galnelix.controller

import com.galnelix.com.new_version.dataClasses.resonseClasses.CommonApiRes
import com.galnelix.remote.ApiCallback
import kotlinx.coroutines.flow.FlowCollector

internal class StringResultCollector(private val callback: ApiCallback<CommonApiRes<String>>) :
    FlowCollector<CommonApiRes<String>> {
    override suspend fun emit(res: CommonApiRes<String>) {
        callback.onSuccess(res)
    }
}
