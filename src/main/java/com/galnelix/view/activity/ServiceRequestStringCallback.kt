/*
 * Acts as a string callback that ignores its argument and does nothing when called.
 */
package com.galnelix.view.activity

object ServiceRequestStringCallback : (String) -> Unit {
    override fun invoke(text: String) {
        // empty
    }
}
