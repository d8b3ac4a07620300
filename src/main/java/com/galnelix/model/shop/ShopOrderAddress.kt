/*
 * Carries one shipping address of a shop order and lets it pass between Android components as a
 * Parcel. writeToParcel writes the fields in a fixed sequence, and Creator.createFromParcel reads
 * them back in that same sequence, so the two must change together. The nullable country code, lat
 * and lng are each preceded by an int flag: 0 means null, and 1 means a value follows.
 */
package com.galnelix.model.shop

import android.os.Parcel
import android.os.Parcelable
import com.shopify.buy3.Storefront
import com.shopify.graphql.support.ID

data class ShopOrderAddress(
    val id: ID,
    val firstName: String?,
    val lastName: String?,
    val address1: String?,
    val address2: String?,
    val province: String?,
    val provinceCode: String?,
    val city: String?,
    val country: String?,
    val countryCodeV2: Storefront.CountryCode?,
    val zip: String?,
    val formattedArea: String?,
    val lat: Double? = 0.0,
    val lng: Double? = 0.0,
    val phone: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Written as a Serializable, so createFromParcel casts the result back to ID.
        dest.writeSerializable(id)
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(address1)
        dest.writeString(address2)
        dest.writeString(province)
        dest.writeString(provinceCode)
        dest.writeString(city)
        dest.writeString(country)

        // Stored by enum name, and reading relies on valueOf, which throws if the name matches no
        // CountryCode constant.
        if (countryCodeV2 == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(countryCodeV2.name)
        }

        dest.writeString(zip)
        dest.writeString(formattedArea)

        // A flag is needed because writeDouble cannot express null, and lat, though it defaults to
        // 0.0, may still be passed as null.
        if (lat == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(lat)
        }

        if (lng == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(lng)
        }

        dest.writeString(phone)

    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ShopOrderAddress> {

        override fun createFromParcel(source: Parcel): ShopOrderAddress {
            // Arguments are read in writeToParcel's order, and each flag int is consumed before
            // deciding whether to read the value after it.
            return ShopOrderAddress(
                source.readSerializable() as ID,
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else Storefront.CountryCode.valueOf(source.readString()!!),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readDouble(),
                if (source.readInt() == 0) null else source.readDouble(),
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<ShopOrderAddress?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShopOrderAddress> = Creator()

    }

}
