/*
 * Carries a case identifier and a mobile value as the payload of a case history request.
 */
package com.galnelix.com.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CaseHistoryReqData {

    @SerializedName("CaseId")
    @Expose
    var caseId: String=""

    @SerializedName("Mobile")
    @Expose
    var mobile: String? = null

}
