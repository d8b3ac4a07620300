/*
 * Wraps the list of part details, read from the JSON key "partdetails".
 */
package com.galnelix.com.beans

import java.util.ArrayList

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DisplayData {
    @Expose
    @SerializedName("partdetails")
    var partDetailsData: ArrayList<PartdetailsData>? = null
}
