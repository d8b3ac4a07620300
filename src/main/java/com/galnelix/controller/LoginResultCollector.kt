package com.galnelix.controller

import com.galnelix.com.new_version.dataClasses.resonseClasses.UserLoginData
import com.galnelix.remote.ApiCallback
import kotlinx.coroutines.flow.FlowCollector

/** Passes the emitted login data on to the callback. */
internal class LoginResultCollector(private val callback: ApiCallback<UserLoginData>) :
    FlowCollector<UserLoginData> {
    /**
     * Every emitted value goes straight to onSuccess; errors never arrive here and are handled
     * elsewhere.
     */
    override suspend fun emit(value: UserLoginData) {
        callback.onSuccess(value)
    }
}
