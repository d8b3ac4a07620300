/*
 * Holds a list reply: a status, a message, a service name and a list of AMCData entries that Gson
 * fills from the JSON keys. The object can also be passed as a Parcel. In that case the three
 * strings travel first and the product list last. Two pairs of getters return the same fields
 * under different names.
 */
package com.galnelix.com.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AMCResponse implements Parcelable {

    @Expose
    @SerializedName(value = "ResponseStatus")
    private String responseStatus;


    /**
     * Starts as null and stays null when the JSON has no AMCProductMasterList key, so callers of
     * the list getters must check for null.
     */
    @Expose
    @SerializedName(value = "AMCProductMasterList")
    private List<AMCData> aMCProductMasterList = null;

    @Expose
    @SerializedName(value = "Message")
    private String message;

    @Expose
    @SerializedName(value = "ServiceAPIName")
    private String serviceAPIName;

    /**
     * Reads the three strings and the product list in the same order writeToParcel writes them.
     */
    public AMCResponse(Parcel in) {
        responseStatus = in.readString();
        message = in.readString();
        serviceAPIName = in.readString();
        // The AMCData class loader lets Parcel find AMCData's CREATOR for each element that
        // writeList stored. A list written as null is read back as null.
        aMCProductMasterList = in.readArrayList(AMCData.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(responseStatus);
        dest.writeString(message);
        dest.writeString(serviceAPIName);
        // writeList stores each element together with its class name, which is why the read side
        // needs a class loader.
        dest.writeList(aMCProductMasterList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AMCResponse> CREATOR = new Creator<AMCResponse>() {
        @Override
        public AMCResponse createFromParcel(Parcel in) {
            return new AMCResponse(in);
        }

        @Override
        public AMCResponse[] newArray(int size) {
            return new AMCResponse[size];
        }
    };

    public List<AMCData> getAMCProductMasterList() {
        return aMCProductMasterList;
    }

    public String getMessage() {
        return message;
    }

    public String getResponseStatus() {
        return responseStatus;
    }

    /**
     * Same value as getResponseStatus, and may be null.
     */
    public String getStatus() {
        return responseStatus;
    }

    /**
     * Same list as getAMCProductMasterList.
     */
    public List<AMCData> getData() {
        return aMCProductMasterList;
    }
}
