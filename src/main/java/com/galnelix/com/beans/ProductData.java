/*
 * Flat product record with 27 public string fields, filled field by field through its setters or
 * rebuilt from a Parcel. writeToParcel and the Parcel constructor move the fields as one ordered
 * run of strings, so the two lists must stay in step. The no-argument constructor sets every field
 * but amcStatus to an empty string. Only amcStatus carries Gson annotations; the other fields have
 * none.
 */
package com.galnelix.com.beans;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductData implements Parcelable {
    /**
     * Android calls CREATOR to rebuild a ProductData from a Parcel or to size an array of them; it
     * only forwards to the Parcel constructor.
     */
    public static final Creator<ProductData> CREATOR = new Creator<ProductData>() {
        @Override
        public ProductData createFromParcel(Parcel in) {
            return new ProductData(in);
        }

        @Override
        public ProductData[] newArray(int size) {
            return new ProductData[size];
        }
    };
    /**
     * Public fields are read and written directly as well as through setters; only Address1,
     * Address2 and Pincode have getters.
     */
    public String ProductCode;
    public String ProductName;
    public String SerialNum;
    public String PurchaseDate;
    public String InstallationDate;
    public String Address1;
    public String Address2;
    public String State;
    public String City;
    public String Pincode;
    public String MachineStatus;
    public String UnderMaintenenceContract;
    public String AMCContractType;
    public String AMCExpiryDate;
    public String Image;
    public String IsIOT;
    public String pid;
    public String deviceid;
    public String customername;
    public String purchaseinvoice;
    public String warrexpirydate;
    public String Landmark;
    public String showamc;
    public String isextwar;
    public String extwardate;
    public String productid;

    /**
     * Reads the 27 strings in the order writeToParcel writes them: ProductCode first, productid
     * 26th, amcStatus last. Adding, dropping or reordering a read shifts every later field into
     * the wrong slot; for example, reading Image before AMCExpiryDate would put the expiry date
     * into Image and the image into AMCExpiryDate.
     */
    public ProductData(Parcel in) {
        ProductCode = in.readString();
        ProductName = in.readString();
        SerialNum = in.readString();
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
        Image = in.readString();
        IsIOT = in.readString();
        pid = in.readString();
        deviceid = in.readString();
        customername = in.readString();
        purchaseinvoice = in.readString();
        warrexpirydate = in.readString();
        Landmark = in.readString();
        showamc = in.readString();
        isextwar = in.readString();
        extwardate = in.readString();
        productid = in.readString();
        // amcStatus comes after productid in both methods, so a new field must be added at the
        // same position in each.
        amcStatus = in.readString();
    }

    /**
     * writeString accepts null, so a null field is restored as null rather than as an empty
     * string.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ProductCode);
        dest.writeString(ProductName);
        dest.writeString(SerialNum);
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
        dest.writeString(Image);
        dest.writeString(IsIOT);
        dest.writeString(pid);
        dest.writeString(deviceid);
        dest.writeString(customername);
        dest.writeString(purchaseinvoice);
        dest.writeString(warrexpirydate);
        dest.writeString(Landmark);
        dest.writeString(showamc);
        dest.writeString(isextwar);
        dest.writeString(extwardate);
        dest.writeString(productid);
        dest.writeString(amcStatus);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Callers that read fields before setting them get "" rather than null, but amcStatus stays
     * null until setAmcStatus runs.
     */
    public ProductData() {
        ProductCode = "";
        ProductName = "";
        SerialNum = "";
        PurchaseDate = "";
        InstallationDate = "";
        Address1 = "";
        Address2 = "";
        State = "";
        City = "";
        Pincode = "";
        MachineStatus = "";
        UnderMaintenenceContract = "";
        AMCContractType = "";
        AMCExpiryDate = "";
        Image = "";
        IsIOT = "";
        pid = "";
        deviceid = "";
        customername = "";
        purchaseinvoice = "";
        warrexpirydate = "";
        Landmark = "";
        showamc = "";
        isextwar = "";
        extwardate = "";
        productid = "";
    }

    /**
     * These getters return the raw field, so after a Parcel round trip that carried a null they
     * return null.
     */
    public String getAddress1() {
        return Address1;
    }

    public String getAddress2() {
        return Address2;
    }

    public String getPincode() {
        return Pincode;
    }

    public void setAddress1(String value) {
        this.Address1 = value;
    }

    public void setAddress2(String value) {
        this.Address2 = value;
    }

    /**
     * Some setter names differ from the fields they fill: setAmcContractType writes
     * AMCContractType, setImageUrl writes Image, setProductId writes productid and setSerialNumber
     * writes SerialNum.
     */
    public void setAmcContractType(String AMCContractType) {
        this.AMCContractType = AMCContractType;
    }

    public void setAmcExpiryDate(String AMCExpiryDate) {
        this.AMCExpiryDate = AMCExpiryDate;
    }

    /**
     * The one annotated field, read from the AmcStatus key; it is declared among the setters but
     * sits last in the Parcel order.
     */
    @Expose
    @SerializedName("AmcStatus")
    public String amcStatus;

    public void setAmcStatus(String amcStatus) {
        this.amcStatus = amcStatus;
    }

    public void setCity(String value) {
        this.City = value;
    }

    public void setImageUrl(String Image) {
        this.Image = Image;
    }

    public void setInstallationDate(String value) {
        this.InstallationDate = value;
    }

    public void setIsIOT(String value) {
        this.IsIOT = value;
    }

    public void setMachineStatus(String value) {
        this.MachineStatus = value;
    }

    public void setPincode(String value) {
        this.Pincode = value;
    }

    public void setProductCode(String value) {
        this.ProductCode = value;
    }

    public void setProductId(String productid) {
        this.productid = productid;
    }

    public void setProductName(String value) {
        this.ProductName = value;
    }

    public void setPurchaseDate(String value) {
        this.PurchaseDate = value;
    }

    public void setSerialNumber(String SerialNum) {
        this.SerialNum = SerialNum;
    }

    public void setState(String value) {
        this.State = value;
    }
}
