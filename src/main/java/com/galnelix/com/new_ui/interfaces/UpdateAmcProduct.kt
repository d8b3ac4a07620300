/*
 * Callback passing an AMC product's serial number, product, model, years, type, purchase and end
 * dates, and a StringBuilder status.
 */
package com.galnelix.com.new_ui.interfaces

interface UpdateAmcProduct {
    fun updateAmcProduct(
        serial_number: String,
        product: String,
        model: String,
        years:String,
        amcType:String,
        purchase_date: String,
        amc_to_date: String,
        status: StringBuilder
    )

}
