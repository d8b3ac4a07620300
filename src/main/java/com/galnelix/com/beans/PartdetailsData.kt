/*
 * Describes one part: code, name, price and quantity, all kept as nullable strings.
 */
package com.galnelix.com.beans

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PartdetailsData {
    /**
     * Expose only matters if Gson is built to exclude fields without it.
     */
    @Expose
    @SerializedName("productCode")
    private var productCode: String? = null

    @Expose
    @SerializedName("productName")
    var productName: String? = null

    @Expose
    @SerializedName("productPrice")
    private var productPrice: String? = null

    @Expose
    @SerializedName("productQuantity")
    private var productQuantity: String? = null
}
