/*
 * A timeline entry with a message, a date string and an OrderStatus that can travel in a Parcel.
 * writeToParcel and CREATOR must use the same field order.
 */
package com.galnelix.timelineview.model

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.annotation.KeepName

@KeepName
class TimeLineModel(val message: String, val date: String, val status: OrderStatus) :
    Parcelable {
    override fun toString(): String {
        return "TimeLineModel(message=$message, date=$date, status=$status)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes message, date and then the status name; createFromParcel reads them back in that
     * exact order, so both sides must change together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(message)
        out.writeString(date)
        // The status is stored as its name and rebuilt with valueOf, so renaming a constant makes
        // valueOf throw when it reads an older name.
        out.writeString(status.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimeLineModel> = object : Parcelable.Creator<TimeLineModel> {
            // The non-null assertions hold because the constructor only accepts non-null strings,
            // so writeToParcel never writes a null.
            override fun createFromParcel(parcel: Parcel): TimeLineModel {
                return TimeLineModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    OrderStatus.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<TimeLineModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
