package com.galnelix.controller

import android.content.Context
import com.galnelix.R
import com.galnelix.model.shop.ShopOrderTrackStatusResModel
import com.galnelix.remote.ErrorCallBack
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Routes an order track status failure to the callback; HTTP errors go through the controller.
 */
class ShopTrackStatusErrorHandler(
    private val controller: ApiController,
    private val context: Context,
    private val generalCallBack: ErrorCallBack<ShopOrderTrackStatusResModel>
) {
    fun handle(e: Throwable) {
        when (e) {
            is HttpException -> {
                // HTTP error parsing is done by ApiController.forwardOrderTrackError.
                controller.forwardOrderTrackError(e, generalCallBack)
            }

            is SocketTimeoutException -> {
                // Timeout and no-host failures both report the same generic localized string.
                generalCallBack.onError(context.resources.getString(R.string.somthing_went_wrong))
            }

            is UnknownHostException -> {
                generalCallBack.onError(context.resources.getString(R.string.somthing_went_wrong))
            }

            else -> {
                e.message?.let { generalCallBack.onError(it) }
            }
        }
    }
}
