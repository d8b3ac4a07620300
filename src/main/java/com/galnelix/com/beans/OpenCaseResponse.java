/*
 * Gson response carrying a list of open-case entries under the Opencaseinfo key, made Parcelable
 * so it can travel between Android components. CREATOR rebuilds it through the Parcel constructor,
 * which reads back exactly what writeToParcel wrote.
 */
package com.galnelix.com.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.galnelix.com.beans.productdelete.CommanResponse;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OpenCaseResponse extends CommanResponse implements Parcelable {
    public static final Creator<OpenCaseResponse> CREATOR = new Creator<OpenCaseResponse>() {
        @Override
        public OpenCaseResponse createFromParcel(Parcel in) {
            return new OpenCaseResponse(in);
        }

        @Override
        public OpenCaseResponse[] newArray(int size) {
            return new OpenCaseResponse[size];
        }
    };
    @SerializedName("Opencaseinfo")
    @Expose
    public ArrayList<OpenCaseInfoList> openCaseInfoLists;

    public OpenCaseResponse(Parcel in) {
        // Reads the one typed list that writeToParcel wrote; a list written as null comes back as
        // null, not as an empty list.
        openCaseInfoLists = in.createTypedArrayList(OpenCaseInfoList.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(openCaseInfoLists);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
