/*
 * User-profile reply from Gson: contact details, dates, an email-verified flag and a list of
 * addresses, made Parcelable so it can be passed between components. The Parcel constructor and
 * writeToParcel move eight values in one fixed order that starts with Email rather than following
 * field declaration order. The getters for Email, Image, Mobile and Name map null to an empty
 * string; the date getters and getProfileImage do not.
 */
package com.galnelix.com.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.galnelix.com.beans.productdelete.CommanResponse;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileResponse extends CommanResponse implements Parcelable {
    public static final Creator<ProfileResponse> CREATOR = new Creator<ProfileResponse>() {
        @Override
        public ProfileResponse createFromParcel(Parcel in) {
            return new ProfileResponse(in);
        }

        @Override
        public ProfileResponse[] newArray(int size) {
            return new ProfileResponse[size];
        }
    };
    @SerializedName("Mobile")
    @Expose
    public String Mobile;
    @SerializedName("Image")
    @Expose
    public String Image;
    @SerializedName("Name")
    @Expose
    public String Name;
    @SerializedName("Doa")
    @Expose
    public String Doa;
    @SerializedName("Dob")
    @Expose
    public String Dob;
    @Expose
    public String Email;
    /**
     * An int rather than a boolean, so a missing key yields 0; it is the one value parcelled with
     * writeInt, between Dob and the address list.
     */
    @SerializedName("isEmailVerify")
    @Expose
    public int isEmailVerify;
    @Expose
    @SerializedName("AddressList")
    public ArrayList<AddressList> addressList;


    public ProfileResponse(Parcel in) {
        Email = in.readString();
        Mobile = in.readString();
        Image = in.readString();
        Name = in.readString();
        Doa = in.readString();
        Dob = in.readString();
        isEmailVerify = in.readInt();
        addressList = in.createTypedArrayList(AddressList.CREATOR);
    }

    /**
     * Returns a new empty list when addressList is null; items added to that list are not kept,
     * because it is never stored in the field.
     */
    public ArrayList<AddressList> getAddressList() {
        return addressList == null ? new ArrayList<>() : addressList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Email);
        dest.writeString(Mobile);
        dest.writeString(Image);
        dest.writeString(Name);
        dest.writeString(Doa);
        dest.writeString(Dob);
        dest.writeInt(isEmailVerify);
        dest.writeTypedList(addressList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getEmail() {
        return Email == null ? "" : Email;
    }

    public String getImage() {
        return Image == null ? "" : Image;
    }

    public String getMobile() {
        return Mobile == null ? "" : Mobile;
    }

    public String getName() {
        return Name == null ? "" : Name;
    }

    public String getDob() {
        return Dob;
    }

    public String getAnniversary() {
        return Doa;
    }
    public String getProfileImage() {
        return Image;
    }
}
