/*
 * Pairs a problem code with its description.
 */
package com.galnelix.com.beans

data class ProblemList(
    private var Code: String,
    private var Desc: String
)
