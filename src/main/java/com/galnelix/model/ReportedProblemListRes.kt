/*
 * Holds one reported-problem entry: a required id and four optional strings, made Parcelable by
 * hand. writeToParcel writes the five strings in a fixed order, and CREATOR reads them back in
 * that same order, so both must change together.
 */
package com.galnelix.model

import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.common.annotation.KeepName

@KeepName
data class ReportedProblemListRes(
    val id: String,
    val name: String?,
    val productCategory: String?,
    val productFamily: String?,
    val type: String?
) : Parcelable {
    /**
     * Returns 0 because only strings are written, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(id)
            writeString(name)
            writeString(productCategory)
            writeString(productFamily)
            writeString(type)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReportedProblemListRes> =
            object : Parcelable.Creator<ReportedProblemListRes> {
                // The !! on id throws if the parcel held null there; writeToParcel never writes
                // null because id is non-null.
                override fun createFromParcel(`in`: Parcel): ReportedProblemListRes {
                    return ReportedProblemListRes(
                        id = `in`.readString()!!,
                        name = `in`.readString(),
                        productCategory = `in`.readString(),
                        productFamily = `in`.readString(),
                        type = `in`.readString()
                    )

                }

                override fun newArray(size: Int): Array<ReportedProblemListRes?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
