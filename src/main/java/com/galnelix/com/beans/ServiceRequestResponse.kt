/*
 * Holds a service request reply: status, message and reported problems. Writing to a Parcel and
 * reading it back must keep the same field order.
 */
package com.galnelix.com.beans

import android.os.Parcel
import android.os.Parcelable

data class ServiceRequestResponse(
    private val status: String,
    private val message: String,
    val Reporatedproblem: List<ReportedProblem>
) :Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createTypedArrayList(ReportedProblem.CREATOR)!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(message)
        // Writes the list size and then each problem through its own writeToParcel.
        parcel.writeTypedList(Reporatedproblem)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ServiceRequestResponse> {
        override fun createFromParcel(parcel: Parcel): ServiceRequestResponse {
            return ServiceRequestResponse(parcel)
        }

        override fun newArray(size: Int): Array<ServiceRequestResponse?> {
            return arrayOfNulls(size)
        }
    }
}
