/*
 * Holds one installed-product record with its customer, address, warranty and AMC fields, filled
 * from JSON by Gson and passed between Android components as a Parcelable. Every value is kept as
 * a nullable string, so dates, amounts and flags are not parsed here. Parceling is positional:
 * writeToParcel writes the 26 fields in constructor order, and CREATOR reads them back in that
 * same order to rebuild the object.
 */
package com.galnelix.com.beans

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName key matches the property name exactly. A key absent from the JSON leaves its
 * field null. Because this is a data class, equality and hashCode compare all 26 values.
 */
data class AMCProductMasterList(

    @SerializedName("installedProductId")
    val installedProductId: String? = null,
    @SerializedName("serialNumber")
    val serialNumber: String? = null,
    @SerializedName("productCode")
    val productCode: String? = null,
    @SerializedName("productName")
    val productName: String? = null,
    @SerializedName("purchaseDate")
    val purchaseDate: String? = null,
    @SerializedName("installationDate")
    val installationDate: String? = null,
    @SerializedName("warrExpirydate")
    val warrExpirydate: String? = null,
    @SerializedName("mobile")
    val mobile: String? = null,
    @SerializedName("address1")
    val address1: String? = null,
    @SerializedName("address2")
    val address2: String? = null,
    @SerializedName("state")
    val state: String? = null,
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("pincode")
    val pincode: String? = null,
    @SerializedName("landmark")
    val landmark: String? = null,
    @SerializedName("AMCContractType")
    val AMCContractType: String? = null,
    @SerializedName("AMCEffectiveDate")
    val AMCEffectiveDate: String? = null,
    @SerializedName("AMCExpiryDate")
    val AMCExpiryDate: String? = null,
    @SerializedName("serviceChargeAMCAmount")
    val serviceChargeAMCAmount: String? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("pId")
    val pId: String? = null,
    @SerializedName("customerName")
    val customerName: String? = null,
    @SerializedName("showAMC")
    val showAMC: String? = null,
    @SerializedName("isExtwar")
    val isExtwar: String? = null,
    @SerializedName("extWardate")
    val extWardate: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("isNCR")
    val isNCR: String? = null

) : Parcelable {

    // Any field added, removed or reordered must change here and in createFromParcel at the same
    // position. Otherwise every later value is read into the wrong field. Null fields are written
    // as null and read back as null. The flags argument is not used.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(installedProductId)
        out.writeString(serialNumber)
        out.writeString(productCode)
        out.writeString(productName)
        out.writeString(purchaseDate)
        out.writeString(installationDate)
        out.writeString(warrExpirydate)
        out.writeString(mobile)
        out.writeString(address1)
        out.writeString(address2)
        out.writeString(state)
        out.writeString(city)
        out.writeString(pincode)
        out.writeString(landmark)
        out.writeString(AMCContractType)
        out.writeString(AMCEffectiveDate)
        out.writeString(AMCExpiryDate)
        out.writeString(serviceChargeAMCAmount)
        out.writeString(image)
        out.writeString(pId)
        out.writeString(customerName)
        out.writeString(showAMC)
        out.writeString(isExtwar)
        out.writeString(extWardate)
        out.writeString(status)
        out.writeString(isNCR)
    }

    // Returning 0 reports that no file descriptors are among the parcelled contents.
    override fun describeContents(): Int {
        return 0
    }

    // The companion is named CREATOR so that the class gets the static CREATOR field that Android
    // looks up when it unparcels this type.
    companion object CREATOR : Parcelable.Creator<AMCProductMasterList> {
        /**
         * The 26 readString calls fill the constructor parameters positionally, from
         * installedProductId through isNCR. Their order must stay exactly the order of the writes.
         */
        override fun createFromParcel(parcel: Parcel): AMCProductMasterList {
            return AMCProductMasterList(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<AMCProductMasterList?> {
            return arrayOfNulls(size)
        }
    }
}
