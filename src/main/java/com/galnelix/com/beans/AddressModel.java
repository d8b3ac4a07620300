/*
 * Holds a postal address with optional distance and coordinates, filled by Gson from the annotated
 * JSON keys and passed between Android components as a Parcelable. toString builds a one-line
 * display form from whichever parts are present. writeToParcel and the Parcel constructor must
 * list the eight fields in the same order, since the Parcel stores values by position only.
 */
package com.galnelix.com.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galnelix.com.utils.Common;

@SuppressWarnings("all")
public class AddressModel implements Parcelable {

    @SerializedName("address1")
    @Expose
    public String address1;

    @SerializedName("address2")
    @Expose
    public String address2;

    @SerializedName("state")
    @Expose
    public String state;

    @SerializedName("city")
    @Expose
    public String city;


    @SerializedName("pincode")
    @Expose
    public String pincode;

    @SerializedName("distance")
    @Expose
    public String distance;

    /**
     * The "0.0" defaults remain when Gson builds the object through the no-arg constructor and the
     * key is absent; the Parcel constructor replaces them with whatever was written.
     */
    @SerializedName("latitude")
    @Expose
    public String latitude = "0.0";

    @SerializedName("longitude")
    @Expose
    public String longitude = "0.0";


    @Override
    public String toString() {
        // Each part is added only if Common.isStringNotEmpty accepts it; e.g. address1 "A", city
        // "B", state "C", pincode "123" gives "A, B ( C )  PIN - 123", with two spaces before PIN.
        // With address1 absent the text starts with ", ".
        StringBuilder stringBuilder = new StringBuilder();
        if (Common.isStringNotEmpty(address1)) {
            stringBuilder.append(address1);
        }
        if (Common.isStringNotEmpty(address2)) {
            stringBuilder.append(", ");
            stringBuilder.append(address2);
        }
        if (Common.isStringNotEmpty(city)) {
            stringBuilder.append(", ");
            stringBuilder.append(city);
        }
        if (Common.isStringNotEmpty(state)) {
            stringBuilder.append(" ( ");
            stringBuilder.append(state);
            stringBuilder.append(" ) ");
        }
        if (Common.isStringNotEmpty(pincode)) {
            stringBuilder.append(" PIN - ");
            stringBuilder.append(pincode);
        }
        return stringBuilder.toString();
    }



    public AddressModel() {

    }

    @Override
    public int describeContents() {
        return 0;
    }



    /**
     * Required by Parcelable to rebuild single instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<AddressModel> CREATOR = new Parcelable.Creator<AddressModel>() {
        @Override
        public AddressModel createFromParcel(Parcel pc) {
            return new AddressModel(pc);
        }

        @Override
        public AddressModel[] newArray(int size) {
            return new AddressModel[size];
        }
    };
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address1);
        dest.writeString(address2);
        dest.writeString(state);
        dest.writeString(city);
        dest.writeString(pincode);
        dest.writeString(distance);
        dest.writeString(latitude);
        dest.writeString(longitude);
    }

    public AddressModel(Parcel pc) {
        address1 = pc.readString();
        address2 = pc.readString();
        state = pc.readString();
        city = pc.readString();
        pincode = pc.readString();
        distance = pc.readString();
        latitude = pc.readString();
        longitude = pc.readString();
    }
}
