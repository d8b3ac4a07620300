package com.galnelix.controller

import com.galnelix.com.new_version.dataClasses.resonseClasses.SignUpResponse
import com.galnelix.remote.ApiCallback
import kotlinx.coroutines.flow.FlowCollector

/** Passes the emitted sign-up response on to the callback. */
internal class SignUpResultCollector(private val callback: ApiCallback<SignUpResponse>) :
    FlowCollector<SignUpResponse> {
    /**
     * Each emitted value goes to onSuccess; failures reach the callback by another path.
     */
    override suspend fun emit(response: SignUpResponse) {
        callback.onSuccess(response)
    }
}
