package com.galnelix.com.new_version.dataClasses.resonseClasses

import androidx.annotation.Keep

import ua.c_2

@Keep
open class CommonApiRes<T> {
    /**
     * result stays null when the payload omits it; status defaults to -1 when absent.
     */
    @c_2("result")
    var result: T? = null
    @c_2("message")
    var message: String = ""
    @c_2("status")
    var status: Int = -1
}
