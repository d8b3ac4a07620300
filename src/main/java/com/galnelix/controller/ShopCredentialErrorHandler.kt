package com.galnelix.controller

import android.content.Context
import com.galnelix.R
import com.galnelix.model.shop.GetShopCredentialResModel
import com.galnelix.remote.ErrorCallBack
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Routes a shop credential request failure to the callback; HTTP errors are delegated to the
 * controller.
 */
class ShopCredentialErrorHandler(
    private val controller: ApiController,
    private val context: Context,
    private val generalCallBack: ErrorCallBack<GetShopCredentialResModel>
) {
    fun handle(e: Throwable) {
        when (e) {
            is HttpException -> {
                // Message extraction for HTTP failures happens inside ApiController, not here.
                controller.forwardCredentialError(e, generalCallBack)
            }

            is SocketTimeoutException -> {
                // Timeouts and unknown hosts share one generic localized message.
                generalCallBack.onError(context.resources.getString(R.string.somthing_went_wrong))
            }

            is UnknownHostException -> {
                generalCallBack.onError(context.resources.getString(R.string.somthing_went_wrong))
            }

            else -> {
                // An exception with a null message produces no callback.
                e.message?.let { generalCallBack.onError(it) }
            }
        }
    }
}
