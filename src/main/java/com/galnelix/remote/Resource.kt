package com.galnelix.remote

/**
 * A request's state for the screens: its [status], the response [data] once there is one and the
 * error [message].
 */
data class Resource<out T>(val status: Status, val data: T?, val message: String?) {

    companion object ResourceFactory {
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)

        fun <T> error(msg: String, data: T? = null): Resource<T> = Resource(Status.ERROR, data, msg)

        fun <T> loading(data: T? = null): Resource<T> = Resource(Status.LOADING, data, null)

        /** Nothing requested yet: no data and no message. */
        fun <T> empty(): Resource<T> = Resource(Status.LOADING, null, null)

        /** A handled result has been cleared, so the same result is not handled twice. */
        fun <T> idle(): Resource<T> = Resource(Status.LOADING, null, null)
    }
}
