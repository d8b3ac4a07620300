/*
 * Fetches a pin code result flow for the given system and pin code and collects it into the
 * callback.
 */
package com.galnelix.controller

import android.content.Context
import com.galnelix.model.VerifyPinCodeResModel
import com.galnelix.remote.ApiCallback
import kotlinx.coroutines.flow.catch

class VerifyPinCodeRunner(
    private val controller: ApiController, private val system: String,
    private val pincode: String,
    private val context: Context,
    private val generalCallBack: ApiCallback<VerifyPinCodeResModel>
) {

    suspend fun execute() {
        val repository = controller.repositoryImpl
        val flow = repository.getVerifyPinCode(system, pincode)

        val errorHandler = VerifyPinCodeErrorHandler(context, generalCallBack)
        val collector = VerifyPinCodeCollector(generalCallBack)

        // catch only sees exceptions from the repository flow, not from the collector. Because the
        // handler emits nothing, the flow then simply completes.
        flow.catch { errorHandler(this, it) }
            .collect(collector)
    }
}
