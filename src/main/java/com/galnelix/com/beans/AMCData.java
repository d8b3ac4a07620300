/*
 * Carries one product entry of an AMC listing. Gson fills the fields from the JSON keys named in
 * SerializedName, and the Parcelable methods let the object travel between Android components. The
 * Parcel constructor reads thirteen strings and then the isNCR int, in exactly the order
 * writeToParcel writes them, so a new field must go at the same position in both. Getters expose
 * the fields, some under more than one name, and two of them turn null into an empty string.
 */
package com.galnelix.com.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AMCData implements Parcelable {

    @Expose
    @SerializedName(value = "InstalledProduct")
    private String installedProduct;

    @Expose
    @SerializedName(value = "SerialNumber")
    private String serialNumber;

    @Expose
    @SerializedName(value = "ProductCode")
    private String productCode;

    @Expose
    @SerializedName(value = "ProductName")
    private String productName;

    @Expose
    @SerializedName(value = "Mobile")
    private String mobile;

    @Expose
    @SerializedName(value = "Image")
    private String image;

    @Expose
    @SerializedName(value = "ServiceChargeAMCAmount")
    private String serviceChargeAMCAmount;

    @Expose
    @SerializedName(value = "ImageURL")
    private String imageUrl;

    @Expose
    @SerializedName(value = "Address1")
    private String address1;

    @Expose
    @SerializedName(value = "Address2")
    private String address2;

    @Expose
    @SerializedName(value = "City")
    private String city;

    @Expose
    @SerializedName(value = "State")
    private String state;

    @Expose
    @SerializedName(value = "Pincode")
    private String pincode;

    /**
     * Being an int, isNCR takes a JSON number, and it stays 0 when the key is absent.
     */
    @Expose
    @SerializedName(value = "isNCR")
    private int isNCR;

    /**
     * Each read consumes the next value in the Parcel, so a change in order or type here shifts
     * every later field.
     */
    public AMCData(Parcel in) {
        installedProduct = in.readString();
        serialNumber = in.readString();
        productCode = in.readString();
        productName = in.readString();
        mobile = in.readString();
        image = in.readString();
        serviceChargeAMCAmount = in.readString();
        imageUrl = in.readString();
        address1 = in.readString();
        address2 = in.readString();
        city = in.readString();
        state = in.readString();
        pincode = in.readString();
        isNCR = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(installedProduct);
        dest.writeString(serialNumber);
        dest.writeString(productCode);
        dest.writeString(productName);
        dest.writeString(mobile);
        dest.writeString(image);
        dest.writeString(serviceChargeAMCAmount);
        dest.writeString(imageUrl);
        dest.writeString(address1);
        dest.writeString(address2);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeString(pincode);
        // The int goes last, to match the readInt at the end of the Parcel constructor.
        dest.writeInt(isNCR);

    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the contents hold no file descriptors.
        return 0;
    }

    /**
     * Android looks up this exact field name to rebuild instances, for example from Intent extras
     * or from a list read with AMCData's class loader.
     */
    public static final Creator<AMCData> CREATOR = new Creator<AMCData>() {
        @Override
        public AMCData createFromParcel(Parcel in) {
            return new AMCData(in);
        }

        @Override
        public AMCData[] newArray(int size) {
            return new AMCData[size];
        }
    };


    public String getInstalledProduct() {
        return installedProduct;
    }

    public String getPincode() {
        return pincode;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductName() {
        return productName;
    }


    public String getServiceChargeAMCAmount() {
        // A missing amount comes back as "", e.g. a null field yields "", whereas getAmount
        // returns the same field raw, so it may give null.
        return serviceChargeAMCAmount == null ? "" :serviceChargeAMCAmount;
    }

    public int getIsNCR() {
        return isNCR;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getImageUrl() {
        // A null URL is returned as "", so callers can pass the result on without a null check.
        return imageUrl == null ? "" :imageUrl;
    }

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }


    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    /**
     * Reads the same field as getServiceChargeAMCAmount but without the null guard.
     */
    public String getAmount() {
        return serviceChargeAMCAmount;
    }

    /**
     * getAmcId and getProductId both return productCode, as getProductCode does.
     */
    public String getAmcId() {
        return productCode;
    }
    public String getProductId() {
        return productCode;
    }
}
