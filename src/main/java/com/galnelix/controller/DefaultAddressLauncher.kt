/*
 * Runs the default-address request and routes its outcome: each emitted response goes to
 * DefaultAddressCollector, which calls onSuccess, and an exception from the repository flow goes
 * to DefaultAddressErrorHandler, which calls onError.
 */
package com.galnelix.controller

import android.content.Context
import com.galnelix.com.new_version.dataClasses.resonseClasses.CommonApiRes
import com.galnelix.model.DefaultAddressReq
import com.galnelix.remote.ApiCallback
import kotlinx.coroutines.flow.catch

class DefaultAddressLauncher(
    private val controller: ApiController,
    private val defaultAddressReq: DefaultAddressReq,
    private val context: Context,
    private val generalCallBack: ApiCallback<CommonApiRes<String>>,
) {
    /**
     * Suspends until the flow finishes. After catch handles an error the flow ends normally, so
     * run returns without throwing, but catch covers only upstream failures, so an exception
     * thrown inside onSuccess escapes run.
     */
    suspend fun run() {
        with(controller) {
            repositoryImpl
                .defaultAddress(defaultAddressReq)
                .catch { DefaultAddressErrorHandler(context, generalCallBack).handle(it) }
                .collect(DefaultAddressCollector(generalCallBack))
        }
    }
}
