package com.galnelix.com.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.galnelix.com.beans.productdelete.CommanResponse;

import java.util.ArrayList;

import ua.a_2;
import ua.c_2;

/**
 * This class is not Parcelable itself; only the nested ProductData entries in InspData can be
 * parcelled.
 */
public class ProductDetailsResponse extends CommanResponse {

    @c_2("ServerDateTime")
    @a_2
    public String ServerDateTime;


    /**
     * May be null; no getter here substitutes an empty list.
     */
    @c_2("InspData")
    @a_2
    public ArrayList<ProductData> InspData;

    public ProductDetailsResponse() {}

    /**
     * Separate from the top-level ProductData class despite the name. It adds AMCEffectiveDate,
     * caseId, timeLineStatus, lastServiceDate, sort and isNCR, and places productid later in the
     * parcel.
     */
    public static class ProductData implements Parcelable {

        /**
         * This order must mirror writeToParcel one for one: 29 strings, then sort as an int in
         * slot 30, then productid and isNCR. Reading sort with readString, or moving it, misaligns
         * every later field.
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
            image = in.readString();
            IsIOT = in.readString();
            pid = in.readString();
            deviceid = in.readString();
            customername = in.readString();
            purchaseinvoice = in.readString();
            warrexpirydate = in.readString();
            landMark = in.readString();
            showamc = in.readString();
            isextwar = in.readString();
            extwardate = in.readString();
            AMCEffectiveDate = in.readString();
            caseId = in.readString();
            timeLineStatus = in.readString();
            lastServiceDate = in.readString();
            sort = in.readInt();
            productid = in.readString();
            isNCR = in.readString();
        }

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

        @c_2("ProductCode")
        @a_2
        public String ProductCode;
        @c_2("ProductName")
        @a_2
        public String ProductName;
        @c_2("SerialNum")
        @a_2
        public String SerialNum;
        @c_2("PurchaseDate")
        @a_2
        public String PurchaseDate;
        @c_2("InstallationDate")
        @a_2
        public String InstallationDate;
        @c_2("Address1")
        @a_2
        public String Address1;
        @c_2("Address2")
        @a_2
        public String Address2;
        @c_2("State")
        @a_2
        public String State;
        @c_2("City")
        @a_2
        public String City;
        @c_2("Pincode")
        @a_2
        public String Pincode;
        @c_2("MachineStatus")
        @a_2
        public String MachineStatus;
        @c_2("UnderMaintenenceContract")
        @a_2
        public String UnderMaintenenceContract;
        @c_2("AMCContractType")
        @a_2
        public String AMCContractType;
        @c_2("AMCExpiryDate")
        @a_2
        public String AMCExpiryDate;
        /**
         * The Parcel constructor overwrites this "" default, possibly with null. image and
         * landMark differ from their annotation strings only in letter case.
         */
        @c_2("Image")
        @a_2
        public String image = "";
        @c_2("IsIOT")
        @a_2
        public String IsIOT;
        @c_2("pid")
        @a_2
        public String pid;
        @c_2("deviceid")
        @a_2
        public String deviceid;
        @c_2("customername")
        @a_2
        public String customername;
        @c_2("purchaseinvoice")
        @a_2
        public String purchaseinvoice;
        @c_2("warrexpirydate")
        @a_2
        public String warrexpirydate;
        @c_2("Landmark")
        @a_2
        public String landMark;
        @c_2("showamc")
        @a_2
        public String showamc;
        @c_2("isextwar")
        @a_2
        public String isextwar;
        @c_2("extwardate")
        @a_2
        public String extwardate;
        @c_2("AMCEffectiveDate")
        @a_2
        public String AMCEffectiveDate;
        @c_2("caseId")
        @a_2
        public String caseId;
        /**
         * The field name and annotation string differ here (timeLineStatus and "Status"); keep
         * both as they are when renaming.
         */
        @c_2("Status")
        @a_2
        public String timeLineStatus;

        /**
         * Likewise, lastServiceDate pairs with "Closedate".
         */
        @c_2("Closedate")
        @a_2
        public String lastServiceDate;

        /**
         * This is a primitive, so it is 0 rather than null when never assigned, and it travels
         * through the parcel as an int.
         */
        @c_2("sort")
        @a_2
        public int sort;

        /**
         * The annotation string uses "ProductId" while the field is productid.
         */
        @c_2("ProductId")
        @a_2
        public String productid;

        @c_2("isNCR")
        @a_2
        public String isNCR;

        @Override
        public int describeContents() {
            return 0;
        }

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
            dest.writeString(image);
            dest.writeString(IsIOT);
            dest.writeString(pid);
            dest.writeString(deviceid);
            dest.writeString(customername);
            dest.writeString(purchaseinvoice);
            dest.writeString(warrexpirydate);
            dest.writeString(landMark);
            dest.writeString(showamc);
            dest.writeString(isextwar);
            dest.writeString(extwardate);
            dest.writeString(AMCEffectiveDate);
            dest.writeString(caseId);
            dest.writeString(timeLineStatus);
            dest.writeString(lastServiceDate);
            // sort is the only int in this parcel; it must stay between lastServiceDate and
            // productid.
            dest.writeInt(sort);
            dest.writeString(productid);
            dest.writeString(isNCR);
        }

        /**
         * Each getter maps null to "". Fields without a getter here return whatever is stored,
         * including null.
         */
        public String getAddress1() {
            return Address1 == null ? "" : Address1;
        }

        public String getAddress2() {
            return Address2 == null ? "" : Address2;
        }

        public String getCity() {
            return City == null ? "" : City;
        }

        public String getInstallationDate() {
            return InstallationDate == null ? "" : InstallationDate;
        }

        public String getPincode() {
            return Pincode == null ? "" : Pincode;
        }

        public String getProductCode() {
            return ProductCode == null ? "" : ProductCode;
        }

        public String getProductid() {
            return productid == null ? "" : productid;
        }

        public String getProductName() {
            return ProductName == null ? "" : ProductName;
        }

        public String getPurchaseDate() {
            return PurchaseDate == null ? "" : PurchaseDate;
        }

        public String getSerialNum() {
            return SerialNum == null ? "" : SerialNum;
        }

        public String getState() {
            return State == null ? "" : State;
        }
    }
}
