/*
 * Describes one installed product: item code, serial, dates, address, machine and contract status,
 * and an integer sort key. Gson fills the public fields from JSON, and the Parcelable methods
 * carry seventeen strings, then the sort int, then three more strings, in one fixed order. A
 * static comparator orders products by sort. Many getters and setters are aliases over the same
 * field.
 */
package com.galnelix.com.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Comparator;

public class InstalledProduct implements Parcelable {


    @Expose
    @SerializedName(value = "ItemCode")
    public String ItemCode;
    @Expose
    @SerializedName(value = "SerialNum")
    public String SerialNum;
    @Expose
    @SerializedName(value = "ProductName")
    public String ProductName;

    @Expose
    @SerializedName(value = "image")
    public String image;
    @Expose
    @SerializedName(value = "PurchaseDate")
    public String PurchaseDate;
    @Expose
    @SerializedName(value = "InstallationDate")
    public String InstallationDate;
    @Expose
    @SerializedName(value = "Address1")
    public String Address1;
    @Expose
    @SerializedName(value = "Address2")
    public String Address2;
    @Expose
    @SerializedName(value = "State")
    public String State;
    @Expose
    @SerializedName(value = "City")
    public String City;
    @Expose
    @SerializedName(value = "Pincode")
    public String Pincode;
    @Expose
    @SerializedName(value = "MachineStatus")
    public String MachineStatus;
    /**
     * The key is spelled "UnderMaintenenceContract" and must match the JSON exactly.
     */
    @Expose
    @SerializedName(value = "UnderMaintenenceContract")
    public String UnderMaintenenceContract;
    @Expose
    @SerializedName(value = "AMCContractType")
    public String AMCContractType;
    @Expose
    @SerializedName(value = "AMCExpiryDate")
    public String AMCExpiryDate;
    /**
     * IsIOT is kept as a string and returned unchanged by getIsIOT.
     */
    @Expose
    @SerializedName(value = "IsIOT")
    public String IsIOT;

    @Expose
    @SerializedName(value = "LandMark")
    public String LandMark;

    /**
     * The comparator reads this field; it is 0 when the JSON has no "sort" key.
     */
    @Expose
    @SerializedName(value = "sort")
    public int sort;

    @Expose
    @SerializedName(value = "productid")
    public String productid;

    @Expose
    @SerializedName(value = "ispid")
    public String ispid;

    /**
     * Returned by both getInvoiceNo and getInvoiceNumber.
     */
    @Expose
    @SerializedName(value = "InvoiceNumber")
    public String invoiceNumber;


    /**
     * The order here must match the Parcel constructor: seventeen strings, then the sort int, then
     * productid, ispid and invoiceNumber.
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
        // sort sits at position eighteen as an int. Reading it with readString would shift every
        // later field.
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
     * Allows building an instance directly and then filling the public fields or the setters.
     */
    public InstalledProduct() {
    }

    /** Orders products by their sort value, lowest first. */
    public static final Comparator<InstalledProduct> SortInstallProducts = (first, second) -> Integer.compare(first.sort, second.sort);

    /**
     * Reads values in writeToParcel's order. A field added to one method must be added at the same
     * place in the other.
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
        // The only int read, matching writeInt(sort).
        sort = in.readInt();
        productid = in.readString();
        ispid = in.readString();
        invoiceNumber = in.readString();
    }

    public String getAMCContractType() {
        return AMCContractType;
    }

    public String getAddress1() {
        return Address1;
    }

    public String getAddress2() {
        return Address2;
    }

    /**
     * Returns AMCExpiryDate as stored, with no date parsing.
     */
    public String getAmcExpiryDate() {
        return AMCExpiryDate;
    }

    public String getCity() {
        return City;
    }

    public String getImage() {
        return image;
    }

    public String getInstallationDate() {
        return InstallationDate;
    }

    public String getInvoiceNo() {
        return invoiceNumber;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public String getIsIOT() {
        return IsIOT;
    }

    public String getIspid() {
        return ispid;
    }

    public String getItemCode() {
        return ItemCode;
    }

    /**
     * getLandMark and getLandmark return the same LandMark field.
     */
    public String getLandMark() {
        return LandMark;
    }

    public String getLandmark() {
        return LandMark;
    }

    public String getMachineStatus() {
        return MachineStatus;
    }

    public String getPincode() {
        return Pincode;
    }

    /**
     * Returns ItemCode, not productid. Use getProductid for that value.
     */
    public String getProductCode() {
        return ItemCode;
    }

    public String getProductName() {
        return ProductName;
    }

    public String getProductid() {
        return productid;
    }

    public String getPurchaseDate() {
        return PurchaseDate;
    }

    /**
     * getSerialNo and getSerialNum both return SerialNum.
     */
    public String getSerialNo() {
        return SerialNum;
    }

    public String getSerialNum() {
        return SerialNum;
    }

    public String getState() {
        return State;
    }

    /**
     * Returns MachineStatus, the same value as getMachineStatus.
     */
    public String getStatus() {
        return MachineStatus;
    }

    public String getUnderMaintenenceContract() {
        return UnderMaintenenceContract;
    }


    /**
     * Setters store the value as given, null included; the getters have no null guard.
     */
    public void setAddress1(String value) {
        this.Address1 = value;
    }


    public void setAddress2(String value) {
        this.Address2 = value;
    }


    public void setCity(String value) {
        this.City = value;
    }


    /**
     * setLandMark and setLandmark both write LandMark.
     */
    public void setLandMark(String value) {
        this.LandMark = value;
    }

    public void setLandmark(String LandMark) {
        this.LandMark = LandMark;
    }


    public void setPincode(String value) {
        this.Pincode = value;
    }

    public void setProductName(String value) {
        this.ProductName = value;
    }


    public void setState(String value) {
        this.State = value;
    }
}
