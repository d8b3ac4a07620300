package com.galnelix.com.beans;

import android.os.Parcel;
import android.os.Parcelable;

import json.Exposed;
import json.JsonName;

/**
 * A product registered to the customer, mapped from JSON and passed between components as a
 * Parcelable.
 */
public class InstalledProduct implements Parcelable {


    @Exposed
    @JsonName(value = "ItemCode")
    public String ItemCode;
    @Exposed
    @JsonName(value = "SerialNum")
    public String SerialNum;
    @Exposed
    @JsonName(value = "ProductName")
    public String ProductName;

    @Exposed
    @JsonName(value = "image")
    public String image;
    @Exposed
    @JsonName(value = "PurchaseDate")
    public String PurchaseDate;
    @Exposed
    @JsonName(value = "InstallationDate")
    public String InstallationDate;
    @Exposed
    @JsonName(value = "Address1")
    public String Address1;
    @Exposed
    @JsonName(value = "Address2")
    public String Address2;
    @Exposed
    @JsonName(value = "State")
    public String State;
    @Exposed
    @JsonName(value = "City")
    public String City;
    @Exposed
    @JsonName(value = "Pincode")
    public String Pincode;
    @Exposed
    @JsonName(value = "MachineStatus")
    public String MachineStatus;
    @Exposed
    @JsonName(value = "UnderMaintenenceContract")
    public String UnderMaintenenceContract;
    @Exposed
    @JsonName(value = "AMCContractType")
    public String AMCContractType;
    /**
     * Dates are kept as unparsed strings in whatever format the JSON sends.
     */
    @Exposed
    @JsonName(value = "AMCExpiryDate")
    public String AMCExpiryDate;
    /**
     * IsIOT and UnderMaintenenceContract are strings as received, not booleans; nothing here
     * parses them.
     */
    @Exposed
    @JsonName(value = "IsIOT")
    public String IsIOT;

    @Exposed
    @JsonName(value = "LandMark")
    public String LandMark;

    /**
     * sort is the only int field. In the parcel it sits between LandMark and productid on both the
     * write and read sides.
     */
    @Exposed
    @JsonName(value = "sort")
    public int sort;

    @Exposed
    @JsonName(value = "productid")
    public String productid;

    @Exposed
    @JsonName(value = "ispid")
    public String ispid;

    @Exposed
    @JsonName(value = "InvoiceNumber")
    public String invoiceNumber;


    /**
     * Writes 17 strings, then sort as an int, then three more strings. The Parcel constructor
     * below must read in this exact order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ItemCode);
        dest.writeString(SerialNum);
        dest.writeString(ProductName);
        dest.writeString(image);
        dest.writeString(PurchaseDate);
        dest.writeString(InstallationDate);
        dest.writeString(Address1);
        dest.writeString(Address2);
        dest.writeString(State);
        dest.writeString(City);
        dest.writeString(Pincode);
        dest.writeString(MachineStatus);
        dest.writeString(UnderMaintenenceContract);
        dest.writeString(AMCContractType);
        dest.writeString(AMCExpiryDate);
        dest.writeString(IsIOT);
        dest.writeString(LandMark);
        dest.writeInt(sort);
        dest.writeString(productid);
        dest.writeString(ispid);
        dest.writeString(invoiceNumber);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<InstalledProduct> CREATOR = new Creator<InstalledProduct>() {
        @Override
        public InstalledProduct createFromParcel(Parcel in) {
            return new InstalledProduct(in);
        }

        @Override
        public InstalledProduct[] newArray(int size) {
            return new InstalledProduct[size];
        }
    };

    /**
     * Reads in the same order as writeToParcel above. A new field must be added at the same
     * position in both methods.
     */
    public InstalledProduct(Parcel in) {
        ItemCode = in.readString();
        SerialNum = in.readString();
        ProductName = in.readString();
        image = in.readString();
        PurchaseDate = in.readString();
        InstallationDate = in.readString();
        Address1 = in.readString();
        Address2 = in.readString();
        State = in.readString();
        City = in.readString();
        Pincode = in.readString();
        MachineStatus = in.readString();
        UnderMaintenenceContract = in.readString();
        AMCContractType = in.readString();
        AMCExpiryDate = in.readString();
        IsIOT = in.readString();
        LandMark = in.readString();
        sort = in.readInt();
        productid = in.readString();
        ispid = in.readString();
        invoiceNumber = in.readString();
    }
}
