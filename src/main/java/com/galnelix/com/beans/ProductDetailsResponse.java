/*
 * Gson response holding a server timestamp and the InspData list of installed products, each a
 * nested ProductData with address, contract, warranty and service-case fields. The nested class
 * shadows the package-level ProductData of the same name, so InspData and both list getters hold
 * ProductDetailsResponse.ProductData, not the top-level class. The nested type is Parcelable
 * through a fixed 36-slot sequence shared by its Parcel constructor and writeToParcel. Many of its
 * getters are aliases that return the same field under another name.
 */
package com.galnelix.com.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.galnelix.com.beans.productdelete.CommanResponse;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductDetailsResponse extends CommanResponse {

    /**
     * Server time as a raw string; nothing here parses it.
     */
    @SerializedName("ServerDateTime")
    @Expose
    public String ServerDateTime;


    /**
     * Null when the key is missing; getInspData and getProductList pass it on unchanged, so
     * callers must check for null before iterating.
     */
    @SerializedName("InspData")
    @Expose
    public ArrayList<ProductData> InspData;

    /**
     * Gson calls a no-argument constructor when one exists, so this one runs during parsing; it
     * leaves both fields null until Gson fills them.
     */
    public ProductDetailsResponse() {}

    /**
     * Per-product record inside InspData. Gson fills the annotated fields from keys that sometimes
     * differ from the field names, for example Status into timeLineStatus and Closedate into
     * lastServiceDate.
     */
    public static class ProductData implements Parcelable {

        /**
         * This order must mirror writeToParcel one for one: 29 strings, then sort as an int in
         * slot 30, then productid, isNCR, ballast, description, subtitle and warrantyPeriod.
         * Reading sort with readString, or moving it, misaligns every later field.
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
            // AMCEffectiveDate, caseId, timeLineStatus and lastServiceDate are the four strings
            // after extwardate and fill slots 26 to 29, matching the writes in writeToParcel.
            AMCEffectiveDate = in.readString();
            caseId = in.readString();
            timeLineStatus = in.readString();
            lastServiceDate = in.readString();
            sort = in.readInt();
            productid = in.readString();
            isNCR = in.readString();
            ballast = in.readString();
            description = in.readString();
            subtitle = in.readString();
            warrantyPeriod = in.readString();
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

        @SerializedName("ProductCode")
        @Expose
        public String ProductCode;
        @SerializedName("ProductName")
        @Expose
        public String ProductName;
        @SerializedName("SerialNum")
        @Expose
        public String SerialNum;
        @SerializedName("PurchaseDate")
        @Expose
        public String PurchaseDate;
        @SerializedName("InstallationDate")
        @Expose
        public String InstallationDate;
        @SerializedName("Address1")
        @Expose
        public String Address1;
        @SerializedName("Address2")
        @Expose
        public String Address2;
        @SerializedName("State")
        @Expose
        public String State;
        @SerializedName("City")
        @Expose
        public String City;
        @SerializedName("Pincode")
        @Expose
        public String Pincode;
        @SerializedName("MachineStatus")
        @Expose
        public String MachineStatus;
        @SerializedName("UnderMaintenenceContract")
        @Expose
        public String UnderMaintenenceContract;
        @SerializedName("AMCContractType")
        @Expose
        public String AMCContractType;
        @SerializedName("AMCExpiryDate")
        @Expose
        public String AMCExpiryDate;
        /**
         * The "" initializer is replaced in the Parcel constructor by whatever string was written,
         * which may be null; getImage and getImageUrl both return the field unchanged.
         */
        @SerializedName("Image")
        @Expose
        public String image = "";
        @SerializedName("IsIOT")
        @Expose
        public String IsIOT;
        @SerializedName("pid")
        @Expose
        public String pid;
        @SerializedName("deviceid")
        @Expose
        public String deviceid;
        @SerializedName("customername")
        @Expose
        public String customername;
        @SerializedName("purchaseinvoice")
        @Expose
        public String purchaseinvoice;
        @SerializedName("warrexpirydate")
        @Expose
        public String warrexpirydate;
        /**
         * The JSON key is Landmark while the field is landMark; getLandmark and setLandmark use
         * this field.
         */
        @SerializedName("Landmark")
        @Expose
        public String landMark;
        @SerializedName("showamc")
        @Expose
        public String showamc;
        @SerializedName("isextwar")
        @Expose
        public String isextwar;
        @SerializedName("extwardate")
        @Expose
        public String extwardate;
        @SerializedName("AMCEffectiveDate")
        @Expose
        public String AMCEffectiveDate;
        @SerializedName("caseId")
        @Expose
        public String caseId;
        /**
         * The JSON Status key lands here, not in MachineStatus; getStatus returns MachineStatus,
         * and no getter in this class returns timeLineStatus.
         */
        @SerializedName("Status")
        @Expose
        public String timeLineStatus;

        /**
         * Filled from the Closedate key; there is no getter for it, so readers use the field
         * directly.
         */
        @SerializedName("Closedate")
        @Expose
        public String lastServiceDate;

        /**
         * A primitive int, so it is 0 when the key is absent, and callers cannot tell that from an
         * explicit 0.
         */
        @SerializedName("sort")
        @Expose
        public int sort;

        /**
         * Read from the ProductId key; getProductid maps null to "", while getProductId returns it
         * raw.
         */
        @SerializedName("ProductId")
        @Expose
        public String productid;

        /**
         * No getter reads isNCR, so it is used through the field.
         */
        @SerializedName("isNCR")
        @Expose
        public String isNCR;

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the same 36 values that the Parcel constructor reads; null strings come back as
         * null, while sort, being an int, always comes back as a number.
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
            dest.writeInt(sort);
            dest.writeString(productid);
            dest.writeString(isNCR);
            dest.writeString(ballast);
            dest.writeString(description);
            dest.writeString(subtitle);
            dest.writeString(warrantyPeriod);
        }

        /**
         * The getters from getAddress1 to getState map a null field to ""; the getters after them
         * return fields unchanged and can yield null.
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

    /**
     * getAMCContractType and getContractType both return AMCContractType; getAMCExpiryDate and
     * getAmcExpiryDate both return AMCExpiryDate.
     */
    public String getAMCContractType() {
        return AMCContractType;
    }

    public String getAMCExpiryDate() {
        return AMCExpiryDate;
    }

    public String getAmcEffectiveDate() {
        return AMCEffectiveDate;
    }

    public String getAmcExpiryDate() {
        return AMCExpiryDate;
    }

    public String getContractType() {
        return AMCContractType;
    }

    /**
     * getCustomerName and getCustomername differ only in case and return the same field.
     */
    public String getCustomerName() {
        return customername;
    }

    public String getCustomername() {
        return customername;
    }

    public String getExtwardate() {
        return extwardate;
    }

    public String getImage() {
        return image;
    }

    public String getImageUrl() {
        return image;
    }

    /**
     * getIsIot, getIotStatus and getIsIotProduct all return IsIOT as a string, not as a boolean.
     */
    public String getIsIot() {
        return IsIOT;
    }

    public String getLandmark() {
        return landMark;
    }

    public String getMachineStatus() {
        return MachineStatus;
    }

    public String getProductId() {
        return productid;
    }

    public String getPurchaseinvoice() {
        return purchaseinvoice;
    }

    /**
     * getSerialNo, getSerialNumber and getProductSerialNumber return SerialNum as stored, while
     * getSerialNum maps null to "".
     */
    public String getSerialNo() {
        return SerialNum;
    }

    public String getSerialNumber() {
        return SerialNum;
    }

    public String getStatus() {
        return MachineStatus;
    }

    public String getUnderMaintenenceContract() {
        return UnderMaintenenceContract;
    }

    public String getWarrexpirydate() {
        return warrexpirydate;
    }

    /**
     * Setters store the value as given, null included; after a null is set, the null-safe getters
     * for Address1, Address2, City, Pincode and State return "", while getLandmark returns null.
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

    public void setLandmark(String landMark) {
        this.landMark = landMark;
    }

    public void setPincode(String value) {
        this.Pincode = value;
    }

    public void setState(String value) {
        this.State = value;
    }

        /**
         * Returns showamc as the raw flag string; nothing parses it to a boolean.
         */
        public String getAmcFlag() {
            return showamc;
        }
        /**
         * getInvoiceNo, getInvoiceNumber and getPurchaseinvoice all return purchaseinvoice.
         */
        public String getInvoiceNo() {
            return purchaseinvoice;
        }
        public String getInvoiceNumber() {
            return purchaseinvoice;
        }
        public String getIotStatus() {
            return IsIOT;
        }
        public String getIsIotProduct() {
            return IsIOT;
        }
        /**
         * Returns City alone; State and Pincode are not combined into it.
         */
        public String getLocation() {
            return City;
        }
        /**
         * getModelNumber and getProductModel return ProductCode, the same value getProductCode
         * gives, except that they do not map null to "".
         */
        public String getModelNumber() {
            return ProductCode;
        }
        public String getProductModel() {
            return ProductCode;
        }
        public String getProductSerialNumber() {
            return SerialNum;
        }
        /**
         * The warranty start and effective dates both come from InstallationDate; there is no
         * separate warranty-start field.
         */
        public String getWarrantyEffectiveDate() {
            return InstallationDate;
        }
        public String getWarrantyStartDate() {
            return InstallationDate;
        }
        /**
         * getWarrantyEndDate and getWarrantyExpiryDate both return warrexpirydate as stored.
         */
        public String getWarrantyEndDate() {
            return warrexpirydate;
        }
        public String getWarrantyExpiryDate() {
            return warrexpirydate;
        }
        /**
         * ballast, description, subtitle and warrantyPeriod are declared here among the getters
         * but sit last in the Parcel order, after productid and isNCR.
         */
        @SerializedName("Ballast")
        @Expose
        public String ballast;
        public String getBallast() {
            return ballast;
        }
        @SerializedName("Description")
        @Expose
        public String description;
        public String getDescription() {
            return description;
        }
        @SerializedName("Subtitle")
        @Expose
        public String subtitle;
        public String getSubtitle() {
            return subtitle;
        }
        @SerializedName("WarrantyPeriod")
        @Expose
        public String warrantyPeriod;
        public String getWarrantyPeriod() {
            return warrantyPeriod;
        }
    }

    /**
     * Returns InspData as stored, possibly null; getProductList is an alias for it.
     */
    public ArrayList<ProductData> getInspData() {
        return InspData;
    }

    public ArrayList<ProductData> getProductList() {
        return getInspData();
    }
}
