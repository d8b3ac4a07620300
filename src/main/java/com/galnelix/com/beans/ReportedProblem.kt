/*
 * Holds one reported problem, a code and its description, and can be written to and rebuilt from a
 * Parcel.
 */
package com.galnelix.com.beans

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ReportedProblem(

  @SerializedName("Code") private val Code: String,
  @SerializedName("Desc") private val Desc: String
) : Parcelable {

  /**
   * Reads fields in the same order writeToParcel writes them; a null string throws here.
   */
  constructor(parcel: Parcel) : this(
      parcel.readString()!!,
      parcel.readString()!!
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(Code)
    parcel.writeString(Desc)
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Android finds the creator through this field name, CREATOR.
   */
  companion object CREATOR : Parcelable.Creator<ReportedProblem> {
    override fun createFromParcel(parcel: Parcel): ReportedProblem {
      return ReportedProblem(parcel)
    }

    override fun newArray(size: Int): Array<ReportedProblem?> {
      return arrayOfNulls(size)
    }
  }
}
