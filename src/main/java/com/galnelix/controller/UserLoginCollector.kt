/*
 * Passes each UserLoginData value emitted by a flow directly to the callback's onSuccess, with
 * nothing stored or checked.
 */
package com.galnelix.controller

import com.galnelix.com.new_version.dataClasses.resonseClasses.UserLoginData
import com.galnelix.remote.ApiCallback
import kotlinx.coroutines.flow.FlowCollector

class UserLoginCollector(
    private val callback: ApiCallback<UserLoginData>
) : FlowCollector<UserLoginData> {

    override suspend fun emit(value: UserLoginData) {
        callback.onSuccess(value)
    }
}
