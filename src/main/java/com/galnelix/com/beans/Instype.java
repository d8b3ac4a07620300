/*
 * Holds a code and its description, read by Gson from the "Code" and "Desc" JSON keys. In the
 * Parcel, Code goes first and Desc second, so the constructor must read them back in that order.
 */
package com.galnelix.com.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Instype implements Parcelable {
    @Expose
    @SerializedName(value = "Code")
    public String Code;

    @Expose
    @SerializedName(value = "Desc")
    public String Desc;

    /**
     * Reads Code then Desc, the order writeToParcel uses.
     */
    public Instype(Parcel in) {
        Code = in.readString();
        Desc = in.readString();
    }

    /**
     * Android looks up this exact field to rebuild Instype objects from a Parcel.
     */
    public static final Creator<Instype> CREATOR = new Creator<Instype>() {
        @Override
        public Instype createFromParcel(Parcel in) {
            return new Instype(in);
        }

        @Override
        public Instype[] newArray(int size) {
            return new Instype[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Swapping these two writes without changing the constructor would swap code and
        // description on the way back.
        dest.writeString(Code);
        dest.writeString(Desc);

    }
    @Override
    public int describeContents() {
        return 0;
    }

    public String getCode() {
        return Code;
    }

    public String getDesc() {
        return Desc;
    }
}
