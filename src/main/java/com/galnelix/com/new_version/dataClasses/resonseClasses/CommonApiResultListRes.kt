package com.galnelix.com.new_version.dataClasses.resonseClasses

import androidx.annotation.Keep

import ua.c_2

@Keep
open class CommonApiResultListRes<T> {
    /**
     * Same envelope as CommonApiRes, but result is a list; null when absent, distinct from an
     * empty list.
     */
    @c_2("result")
    var result: List<T>? = null
    @c_2("message")
    var message: String = ""
    @c_2("status")
    var status: Int = -1
}
