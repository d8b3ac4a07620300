/*
 * Describes one service case: product, dates, engineer, contact, address, status and a list of
 * history entries. Gson fills the public fields from the JSON keys named in SerializedName.
 * Twenty-five strings travel in the Parcel in a fixed order, followed by the history list. Three
 * getters turn null into "", while the others return fields raw. Many getters are aliases that
 * return the same field under another name, such as rdate through getRdate, getCaseDate and
 * getDate.
 */
package com.galnelix.com.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.galnelix.com.request.CasesHistoryData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CaseData implements Parcelable {
    @Expose
    @SerializedName(value = "CaseId")
    public String CaseId;

    /**
     * "CloseDate" and "closedate" are separate JSON keys because Gson matches names
     * case-sensitively. getCloseDate and its setter use only this field.
     */
    @Expose
    @SerializedName(value = "CloseDate")
    public String CloseDate;

    @Expose
    @SerializedName(value = "Status")
    public String Status;

    @Expose
    @SerializedName(value = "pname")
    public String pname;

    @Expose
    @SerializedName(value = "serial")
    public String serial;

    @Expose
    @SerializedName(value = "rdate")
    public String rdate;

    @Expose
    @SerializedName(value = "createdby")
    public String createdby;

    @Expose
    @SerializedName(value = "problem")
    public String problem;

    /**
     * Kept apart from CloseDate. It has no getter, but the Parcel carries it as the ninth string.
     */
    @Expose
    @SerializedName(value = "closedate")
    public String closedate;

    @Expose
    @SerializedName(value = "invalue")
    public String invalue;

    /**
     * The JSON key is spelled "enginnername", and that spelling must match the server's key.
     */
    @Expose
    @SerializedName(value = "enginnername")
    public String enginnername;

    @Expose
    @SerializedName(value = "enginnercontact")
    public String enginnercontact;

    /**
     * Kept as a string; getUnderWarranty returns it unchanged.
     */
    @Expose
    @SerializedName(value = "isfreeservice")
    public String isfreeservice;

    @Expose
    @SerializedName(value = "prefredvisitdate")
    public String prefredvisitdate;

    @Expose
    @SerializedName(value = "contactname")
    public String contactname;

    @Expose
    @SerializedName(value = "contactnumber")
    public String contactnumber;

    @Expose
    @SerializedName(value = "remarks")
    public String remarks;

    @Expose
    @SerializedName(value = "address1")
    public String address1;

    @Expose
    @SerializedName(value = "address2")
    public String address2;

    @Expose
    @SerializedName(value = "landmark")
    public String landmark;

    @Expose
    @SerializedName(value = "city")
    public String city;

    @Expose
    @SerializedName(value = "state")
    public String state;

    @Expose
    @SerializedName(value = "pincode")
    public String pincode;

    /**
     * The JSON key "Image" maps to productImage, which goes into the parcel after pincode.
     */
    @Expose
    @SerializedName(value = "Image")
    public String productImage;

    @Expose
    @SerializedName(value = "active")
    public String active;

    /**
     * For the parcel round trip, the CasesHistoryData elements are written as Parcelables by
     * Parcel.writeList.
     */
    @Expose
    @SerializedName(value = "CasesHistoryData")
    public ArrayList<CasesHistoryData> casesHistoryData;

    /**
     * Here sort is a String, not an int as in InstalledProduct, so it cannot feed an integer
     * comparison directly.
     */
    @Expose
    @SerializedName(value = "sort")
    public String    sort;

    /**
     * Returned by getProductCode, getModel and getModelName alike.
     */
    @Expose
    @SerializedName(value = "productcode")
    public String    productCode;

    /**
     * Field order must match writeToParcel exactly. casesHistoryData is read last, using
     * CasesHistoryData's class loader so its elements can be rebuilt.
     */
    public CaseData(Parcel in) {
        CaseId = in.readString();
        CloseDate = in.readString();
        Status = in.readString();
        pname = in.readString();
        serial = in.readString();
        rdate = in.readString();
        createdby = in.readString();
        problem = in.readString();
        closedate = in.readString();
        invalue = in.readString();
        enginnername = in.readString();
        enginnercontact = in.readString();
        isfreeservice = in.readString();
        prefredvisitdate = in.readString();
        contactname = in.readString();
        contactnumber = in.readString();
        remarks = in.readString();
        address1 = in.readString();
        address2 = in.readString();
        landmark = in.readString();
        city = in.readString();
        state = in.readString();
        pincode = in.readString();
        productImage = in.readString();
        active = in.readString();
        // A list written as null by writeList is read back as null, so casesHistoryData may be
        // null after the round trip.
        casesHistoryData = in.readArrayList(CasesHistoryData.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(CaseId);
        dest.writeString(CloseDate);
        dest.writeString(Status);
        dest.writeString(pname);
        dest.writeString(serial);
        dest.writeString(rdate);
        dest.writeString(createdby);
        dest.writeString(problem);
        dest.writeString(closedate);
        dest.writeString(invalue);
        dest.writeString(enginnername);
        dest.writeString(enginnercontact);
        dest.writeString(isfreeservice);
        dest.writeString(prefredvisitdate);
        dest.writeString(contactname);
        dest.writeString(contactnumber);
        dest.writeString(remarks);
        dest.writeString(address1);
        dest.writeString(address2);
        dest.writeString(landmark);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeString(pincode);
        dest.writeString(productImage);
        dest.writeString(active);
        // The list goes last, matching the readArrayList at the end of the constructor.
        dest.writeList(casesHistoryData);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CaseData> CREATOR = new Creator<CaseData>() {
        @Override
        public CaseData createFromParcel(Parcel in) {
            return new CaseData(in);
        }

        @Override
        public CaseData[] newArray(int size) {
            return new CaseData[size];
        }
    };

    /**
     * A case whose JSON lacks CaseId yields "" here rather than null.
     */
    public String getCaseId() {
        return CaseId==null ?"":CaseId;
    }

    public String getStatus() {
        return Status==null ?"":Status;
    }

    public String getCloseDate() {
        return CloseDate==null ?"":CloseDate;
    }

    /**
     * Setters change only this object. A parcel written afterwards carries the new value.
     */
    public void setCloseDate(String closeDate) {
        CloseDate = closeDate;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getActive() {
        return active;
    }

    public String getCity() {
        return city;
    }

    public String getContactNumber() {
        return contactnumber;
    }

    public String getPname() {
        return pname;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getRdate() {
        return rdate;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getSerial() {
        return serial;
    }

    /**
     * Alias of getSerial; both read serial.
     */
    public String getSerialNumber() {
        return serial;
    }

    public void setActive(String active) {
        this.active = active;
    }

    /**
     * getAddress and getCustomerAddress return address1 only; address2, landmark, city, state and
     * pincode are not joined in.
     */
    public String getAddress() {
        return address1;
    }
    public String getCustomerAddress() {
        return address1;
    }
    /**
     * getAlternatePhone, getPhone and getContactNumber all return the same contactnumber.
     */
    public String getAlternatePhone() {
        return contactnumber;
    }
    public String getPhone() {
        return contactnumber;
    }
    /**
     * getCaseDate, getDate and getRdate all return rdate.
     */
    public String getCaseDate() {
        return rdate;
    }
    public String getDate() {
        return rdate;
    }
    /**
     * getComplaint and getProblemDescription both return problem.
     */
    public String getComplaint() {
        return problem;
    }
    public String getProblemDescription() {
        return problem;
    }
    /**
     * Returns contactname, the name given for contact on the case.
     */
    public String getCustomerName() {
        return contactname;
    }
    public String getEngineerContact() {
        return enginnercontact;
    }
    public String getInvoice() {
        return invalue;
    }
    /**
     * Both model getters return productCode, not pname.
     */
    public String getModel() {
        return productCode;
    }
    public String getModelName() {
        return productCode;
    }
    /**
     * getProduct, getProductName and getPname all return pname.
     */
    public String getProduct() {
        return pname;
    }
    public String getProductName() {
        return pname;
    }
    /**
     * Same field as getRemarks.
     */
    public String getTechnicianRemarks() {
        return remarks;
    }
    /**
     * Returns the isfreeservice string as it came from JSON; no conversion to a boolean is done.
     */
    public String getUnderWarranty() {
        return isfreeservice;
    }
    @Expose
    @SerializedName("Email")
    public String email;
    public String getEmail() {
        return email;
    }
    @Expose
    @SerializedName("EngineerEmail")
    public String engineerEmail;
    public String getEngineerEmail() {
        return engineerEmail;
    }
    @Expose
    @SerializedName("PurchaseDate")
    public String purchaseDate;
    public String getPurchaseDate() {
        return purchaseDate;
    }
    @Expose
    @SerializedName("ServiceCenter")
    public String serviceCenter;
    public String getServiceCenter() {
        return serviceCenter;
    }
}
