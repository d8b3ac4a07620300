package com.galnelix.com.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.galnelix.com.beans.productdelete.CommanResponse;

import java.util.ArrayList;

import ua.a_2;
import ua.c_2;

/**
 * The parcel order is Email, Mobile, Image, Name, Doa, Dob, isEmailVerify, addressList, which
 * differs from the declaration order. Follow the constructor and writeToParcel, not the field
 * list.
 */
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
    @c_2("Mobile")
    @a_2
    public String Mobile;
    @c_2("Image")
    @a_2
    public String Image;
    @c_2("Name")
    @a_2
    public String Name;
    @c_2("Doa")
    @a_2
    public String Doa;
    @c_2("Dob")
    @a_2
    public String Dob;
    @a_2
    public String Email;
    /**
     * Kept as an int, so it reads as 0 when never set.
     */
    @c_2("isEmailVerify")
    @a_2
    public int isEmailVerify;
    @a_2
    @c_2("AddressList")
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
     * A null list yields a new empty list that is not stored, so items added to the result are
     * lost.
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

    /**
     * These getters turn null into ""; Doa and Dob have no getter and may be null.
     */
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
}
