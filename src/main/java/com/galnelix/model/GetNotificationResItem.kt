/*
 * Pairs a name with an active flag and parcels both, writing the flag as an int and then the name
 * as a string.
 */
package com.galnelix.model

import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.common.annotation.KeepName

@KeepName
data class GetNotificationResItem(
    val isActive: Boolean,
    val name: String
) : Parcelable {
    /**
     * Any nonzero int reads as true; a null name throws from !! instead of producing an item.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (isActive) 1 else 0)
        out.writeString(name)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetNotificationResItem> {
        override fun createFromParcel(parcel: Parcel): GetNotificationResItem {
            return GetNotificationResItem(parcel)
        }

        override fun newArray(size: Int): Array<GetNotificationResItem?> {
            return arrayOfNulls(size)
        }
    }
}
