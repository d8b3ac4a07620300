package com.galnelix.com.new_ui.interfaces

/**
 * Receives the edited address fields as separate strings.
 */
interface UpdateAddress {
    fun updateAddress(addressline1: String, addressline2: String, outletCity:String, state:String, pincode:String)
}
