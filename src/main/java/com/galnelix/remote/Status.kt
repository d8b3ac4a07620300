package com.galnelix.remote

/** The state a [Resource] is in. */
enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
