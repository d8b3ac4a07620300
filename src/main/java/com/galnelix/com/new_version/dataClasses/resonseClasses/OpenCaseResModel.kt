/*
 * Moves an open service case between Android components by flattening it into a Parcel and
 * rebuilding it. writeToParcel writes the fields in declaration order, each nested list as a size
 * followed by its items. createFromParcel reads that same order back by position, so both methods
 * must change together when a field is added, removed or moved.
 */
package com.galnelix.com.new_version.dataClasses.resonseClasses

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.galnelix.model.ServiceHistoryProductListItemModel

/**
 * The two list fields default to empty so callers may omit them, but the parcel path always passes
 * them explicitly.
 */
data class OpenCaseResModel(
    val caseID: String,
    val caseProblem: String?,
    val dateTimeStamp: String?,
    val imageUrl: String?,
    val insProductId: String?,
    val msg: String?,
    val productCode: String?,
    val productName: String?,
    val products: List<ServiceHistoryProductListItemModel> = emptyList(),
    val serialNumber: String?,
    val visitDate: String?,
    val warrantyStatus: String?,
    val status: String?,
    val caseNumber: String?,
    val statusList: List<CaseStatus> = emptyList(),
    val state: String?,
    val pincode:String?,
    val createDate:String?,
    val city:String?,
    val address2:String?,
    val address1:String?,
    val isNCR:Boolean

):Parcelable{
    companion object CREATOR : Parcelable.Creator<OpenCaseResModel> {
        /**
         * caseID is forced with !!, so a null in that slot throws NullPointerException;
         * writeToParcel always writes a non-null value there.
         */
        override fun createFromParcel(parcel: Parcel): OpenCaseResModel {
            return OpenCaseResModel(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                // Count followed by the items, as written in writeToParcel
                List(parcel.readInt()) { ServiceHistoryProductListItemModel.CREATOR.createFromParcel(parcel) },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                List(parcel.readInt()) { parcelableCreator<CaseStatus>().createFromParcel(parcel) },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()!=0,



                )
        }

        /**
         * Returns a null-filled array of the requested size, as the Parcelable.Creator contract
         * expects.
         */
        override fun newArray(size: Int): Array<OpenCaseResModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(caseID)
        out.writeString(caseProblem)
        out.writeString(dateTimeStamp)
        out.writeString(imageUrl)
        out.writeString(insProductId)
        out.writeString(msg)
        out.writeString(productCode)
        out.writeString(productName)
        // An empty list writes only the count 0, which reads back as an empty list.
        out.writeInt(products.size)
        products.forEach {
            it.writeToParcel(out,flags)
        }

        out.writeString(serialNumber)
        out.writeString(visitDate)
        out.writeString(warrantyStatus)
        out.writeString(status)
        out.writeString(caseNumber)
        // statusList uses the same count-then-items layout, placed after caseNumber to match the
        // read side.
        out.writeInt(statusList.size)
        statusList.forEach {
            it.writeToParcel(out,flags)
        }
        out.writeString(state)
        out.writeString(pincode)
        out.writeString(createDate)
        out.writeString(city)
        out.writeString(address2)
        out.writeString(address1)
        // Stored as 1 or 0; the reader treats any non-zero int as true.
        out.writeInt(if(isNCR) 1 else 0)
    }

    /**
     * Zero flags no special objects, such as file descriptors, in the contents.
     */
    override fun describeContents(): Int {
        return 0
    }

}
