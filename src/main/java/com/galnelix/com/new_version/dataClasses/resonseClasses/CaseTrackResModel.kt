/*
 * Carries a tracked case and its status history between Android components as a Parcel.
 * writeToParcel writes the fields in a fixed order and Creator.createFromParcel reads them back in
 * exactly that order, so the two must change together. The platform finds the Creator through
 * CREATOR.
 */
package com.galnelix.com.new_version.dataClasses.resonseClasses

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class CaseTrackResModel(
    val caseID: String,
    val statusList: List<CaseStatus>,
    val status: String,
    val productName: String,
    val productCode: String,
    val msg: String,
    val insProductId: String,
    val imageUrl: String?,
    val dateTimeStamp: String,
    val caseProblem: String,
    val caseNumber: String,
    val warrantyStatus: String,
    val state: String,
    val serialNumber: String?,
    val pincode: String,
    val createDate: String,
    val city: String,
    val address2: String,
    val address1: String
) : Parcelable {

    /**
     * The list goes out as a count followed by each element's own fields, with no class name, so
     * the reader must already know the element type.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(caseID)
        parcel.writeInt(statusList.size)
        for (status in statusList) {
            status.writeToParcel(parcel, flags)
        }
        // Here status is the property again; the loop variable is scoped to the loop.
        parcel.writeString(status)
        parcel.writeString(productName)
        parcel.writeString(productCode)
        parcel.writeString(msg)
        parcel.writeString(insProductId)
        parcel.writeString(imageUrl)
        parcel.writeString(dateTimeStamp)
        parcel.writeString(caseProblem)
        parcel.writeString(caseNumber)
        parcel.writeString(warrantyStatus)
        parcel.writeString(state)
        parcel.writeString(serialNumber)
        parcel.writeString(pincode)
        parcel.writeString(createDate)
        parcel.writeString(city)
        parcel.writeString(address2)
        parcel.writeString(address1)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<CaseTrackResModel> {
        override fun createFromParcel(parcel: Parcel): CaseTrackResModel {
            // Each !! throws NullPointerException when a string reads back null; only imageUrl and
            // serialNumber accept null, matching the nullable writes.
            return CaseTrackResModel(
                parcel.readString()!!,
                parcel.readInt().let { size ->
                    ArrayList<CaseStatus>(size).apply {
                        // For a count of 2, the list is sized to 2 and two elements are read
                        // through the CaseStatus creator from parcelableCreator.
                        repeat(size) {
                            add(parcelableCreator<CaseStatus>().createFromParcel(parcel))
                        }
                    }
                },
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(), // imageUrl can be null
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(), // serialNumber can be null
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CaseTrackResModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CaseTrackResModel> = Creator()
    }
}
