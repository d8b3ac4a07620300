/*
 * Gson model for one entry of CaseHistoryResponse.statusList, with a date, sort value, status and
 * lines of display text.
 */
package com.galnelix.com.beans

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CaseStatusList {
    @Expose
    @SerializedName("date")
    var date: String? = null

    @Expose
    @SerializedName("displayData")
    var displayData: ArrayList<String>? = null

    @Expose
    @SerializedName("sort")
    var sort: String? = null

    @Expose
    @SerializedName("Status")
    var Status: String? = null
}
