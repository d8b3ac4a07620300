/*
 * Pairs a field name string with a message string.
 */
package com.galnelix.model

data class ValidationCheck(val field: String, val message: String) {
}
