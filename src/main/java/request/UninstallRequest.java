/*
 * Holds the body of a de-installation request as seventeen string fields that callers fill through
 * setters and Gson turns into JSON by reflection. With no getters, code only writes the object and
 * the serializer reads it, so each field name is the JSON key unless the Gson instance sets a
 * naming policy.
 */
package request;

import com.google.gson.annotations.Expose;

/**
 * Body of a de-installation request: the unit taken down at one address and put up again at
 * another.
 */
public class UninstallRequest {
    @Expose private String mobileNumber;
    @Expose private String contactNumber;
    @Expose private String customerName;
    /**
     * Both dates are plain strings: the caller formats them, and nothing here checks that the
     * uninstall date comes before the reinstall date.
     */
    @Expose private String reinstallDate;
    @Expose private String uninstallDate;
    @Expose private String serviceType;
    @Expose private String serialNumber;
    /**
     * The unprefixed pincode, flatNo and streetAddress sit beside a separate uninstall-prefixed
     * address below, so the two addresses are told apart only by field name.
     */
    @Expose private String pincode;
    @Expose private String flatNo;
    @Expose private String streetAddress;
    /**
     * quantity, confirmation and isNewProduct are strings too, so whatever text the caller sets is
     * sent as is, with no number or boolean parsing.
     */
    @Expose private String quantity;
    @Expose private String confirmation;
    @Expose private String isNewProduct;
    @Expose private String uninstallAddress1;
    @Expose private String uninstallAddress2;
    @Expose private String uninstallPincode;
    @Expose private String purchaseDate;

    /**
     * A setter never called leaves its field null, and Gson by default leaves null fields out of
     * the JSON instead of writing null.
     */
    public void setMobileNumber(String mobileNumber) { this.mobileNumber = mobileNumber; }

    public void setContactNumber(String contactNumber) { this.contactNumber = contactNumber; }

    public void setCustomerName(String customerName) { this.customerName = customerName; }

    public void setReinstallDate(String reinstallDate) { this.reinstallDate = reinstallDate; }

    public void setUninstallDate(String uninstallDate) { this.uninstallDate = uninstallDate; }

    public void setServiceType(String serviceType) { this.serviceType = serviceType; }

    public void setSerialNumber(String serialNumber) { this.serialNumber = serialNumber; }

    public void setPincode(String pincode) { this.pincode = pincode; }

    public void setFlatNo(String flatNo) { this.flatNo = flatNo; }

    public void setStreetAddress(String streetAddress) { this.streetAddress = streetAddress; }

    public void setQuantity(String quantity) { this.quantity = quantity; }

    public void setConfirmation(String confirmation) { this.confirmation = confirmation; }

    public void setIsNewProduct(String isNewProduct) { this.isNewProduct = isNewProduct; }

    public void setUninstallAddress1(String uninstallAddress1) { this.uninstallAddress1 = uninstallAddress1; }

    public void setUninstallAddress2(String uninstallAddress2) { this.uninstallAddress2 = uninstallAddress2; }

    public void setUninstallPincode(String uninstallPincode) { this.uninstallPincode = uninstallPincode; }

    public void setPurchaseDate(String purchaseDate) { this.purchaseDate = purchaseDate; }
}
