/*
 * Gson model for a case-history reply, adding a serial, product details, warranty status and dated
 * status entries to CommanResponse's fields.
 */
package com.galnelix.com.beans

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.galnelix.com.beans.productdelete.CommanResponse

class CaseHistoryResponse : CommanResponse() {
    /**
     * Read from the JSON key "Serial", with a capital S, unlike the other keys in this class.
     */
    @Expose
    @SerializedName("Serial")
    var serialNo: String? = null

    @Expose
    @SerializedName("productName")
    var productName: String? = null

    @Expose
    @SerializedName("statusList")
    var statusList: ArrayList<CaseStatusList>? = null

    @Expose
    @SerializedName("productCode")
    var productCode: String? = null

    @Expose
    @SerializedName("productImage")
    var productImage: String? = null

    @Expose
    @SerializedName("warrantyStatus")
    var warrantyStatus: String? = null
}
