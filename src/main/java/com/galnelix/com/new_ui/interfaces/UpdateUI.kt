package com.galnelix.com.new_ui.interfaces

/**
 * Passes the product picked in a list to its host: its code, name, number and a label value.
 */
interface UpdateUI {
    fun updateUi(productCode: String, productName: String, prodNumber: String, labelValue: String)
}
