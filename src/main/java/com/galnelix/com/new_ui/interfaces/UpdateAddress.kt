/*
 * Callback handing back an edited address: pincode, city, state and two address lines.
 */
package com.galnelix.com.new_ui.interfaces

interface UpdateAddress {
    fun updateAddress(pincode: String, city: String, state: String, address1: String, address2: String)
}
