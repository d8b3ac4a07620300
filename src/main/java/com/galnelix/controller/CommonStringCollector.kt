/*
 * Lets a flow of string responses be collected straight into an ApiCallback, so that every
 * emission becomes one onSuccess call.
 */
package com.galnelix.controller

import com.galnelix.com.new_version.dataClasses.resonseClasses.CommonApiRes
import com.galnelix.remote.ApiCallback
import kotlinx.coroutines.flow.FlowCollector

/** Passes the emitted response on to the callback. */
internal class CommonStringCollector(private val callback: ApiCallback<CommonApiRes<String>>) :
    FlowCollector<CommonApiRes<String>> {
    override suspend fun emit(res: CommonApiRes<String>) {
        callback.onSuccess(res)
    }
}
