/*
 * Holds the parsed result of a case track-status response and lets it be passed between Android
 * components as a Parcelable. Parcelize builds the parcel code from the 22 constructor properties.
 * The hand-written equals and hashCode cover those same 22 properties in the same order. A new
 * constructor property must be added to both methods, or two objects that differ only in it will
 * compare equal.
 */
package com.galnelix.com.new_version.dataClasses.resonseClasses

import android.os.Parcelable
import com.galnelix.model.ServiceHistoryProductListItemModel
import kotlinx.parcelize.Parcelize

/*
* Model class to parse the response of track status api call
* */

@Parcelize
data class OpenCaseTrackResModel(
    val caseID: String,
    val caseProblem: String?,
    val dateTimeStamp: String?,
    val imageUrl: String?,
    val insProductId: String?,
    val msg: String?,
    val productCode: String?,
    val productName: String?,
    val products: List<ServiceHistoryProductListItemModel>,
    val serialNumber: String?,
    val visitDate: String?,
    val warrantyStatus: String?,
    val status: String?,
    val caseNumber: String?,
    val statusList: List<CaseTrackStatus>,
    val state: String?,
    val pincode: String?,
    val createDate: String?,
    val city: String?,
    val address2: String?,
    val address1: String?,
    val isNCR: Boolean,
) : Parcelable {

    /**
     * Checks every property in turn, and the first mismatch returns false, so later checks never
     * run.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // When other is null the right side is null and the result is false. Comparing exact
        // classes keeps equals symmetric.
        if (javaClass != other?.javaClass) return false

        // This cast cannot fail, because the class check above already matched.
        other as OpenCaseTrackResModel

        if (caseID != other.caseID) return false
        if (caseProblem != other.caseProblem) return false
        if (dateTimeStamp != other.dateTimeStamp) return false
        if (imageUrl != other.imageUrl) return false
        if (insProductId != other.insProductId) return false
        if (msg != other.msg) return false
        if (productCode != other.productCode) return false
        if (productName != other.productName) return false
        // List equality compares elements pairwise in order, so the same products in a different
        // order are unequal.
        if (products != other.products) return false
        if (serialNumber != other.serialNumber) return false
        if (visitDate != other.visitDate) return false
        if (warrantyStatus != other.warrantyStatus) return false
        if (status != other.status) return false
        if (caseNumber != other.caseNumber) return false
        if (statusList != other.statusList) return false
        if (state != other.state) return false
        if (pincode != other.pincode) return false
        if (createDate != other.createDate) return false
        if (city != other.city) return false
        if (address2 != other.address2) return false
        if (address1 != other.address1) return false
        return isNCR == other.isNCR
    }

    /**
     * Combines the property hashes with multiplier 31, so objects that are equal under equals
     * always get the same hash.
     */
    override fun hashCode(): Int {
        var result = caseID.hashCode()
        // A null property contributes 0: with caseID hashing to 5 and caseProblem null, result
        // becomes 31 * 5 + 0 = 155. Int arithmetic wraps on overflow without error.
        result = 31 * result + (caseProblem?.hashCode() ?: 0)
        result = 31 * result + (dateTimeStamp?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (insProductId?.hashCode() ?: 0)
        result = 31 * result + (msg?.hashCode() ?: 0)
        result = 31 * result + (productCode?.hashCode() ?: 0)
        result = 31 * result + (productName?.hashCode() ?: 0)
        result = 31 * result + products.hashCode()
        result = 31 * result + (serialNumber?.hashCode() ?: 0)
        result = 31 * result + (visitDate?.hashCode() ?: 0)
        result = 31 * result + (warrantyStatus?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (caseNumber?.hashCode() ?: 0)
        result = 31 * result + statusList.hashCode()
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (pincode?.hashCode() ?: 0)
        result = 31 * result + (createDate?.hashCode() ?: 0)
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + (address2?.hashCode() ?: 0)
        result = 31 * result + (address1?.hashCode() ?: 0)
        result = 31 * result + isNCR.hashCode()
        return result
    }
}
