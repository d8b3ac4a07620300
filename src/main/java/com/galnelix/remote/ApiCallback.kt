package com.galnelix.remote

/**
 * How DBController and ApiController hand a request's outcome back to a view model: the parsed
 * response, or a message to show.
 */
interface ApiCallback<T> {
    fun onSuccess(model: T)
    fun onError(errorMessage: String)
}
