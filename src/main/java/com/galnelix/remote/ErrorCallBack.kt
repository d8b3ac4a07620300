package com.galnelix.remote

/**
 * ApiCallback for the shop requests, whose answer may come back empty.
 */
interface ErrorCallBack<T> {
    fun onSuccess(response: T?)
    fun onError(errorMessage: String)
}
