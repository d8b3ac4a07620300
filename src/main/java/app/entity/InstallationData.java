/*
 * Plain holder of one saved installation address. Eight public string fields are set once by the
 * constructor and read through getters, some of which use names that differ from their fields.
 */
package app.entity;

/**
 * A row of table UserAddress of KentServiceAppDatabase: the customer's installation address,
 * keyed by mobile number.
 */
public class InstallationData {

    public String mobileNumber;

    public String pinCode;

    public String name;

    public String address1;

    public String address2;

    public String city;

    public String state;

    public String landmark;

    /**
     * All eight arguments are strings, so a swapped pair compiles; none is checked for null or
     * blank.
     */
    public InstallationData(String mobileNumber, String pinCode, String name, String address1,
                            String address2, String city, String state, String landmark) {
        this.mobileNumber = mobileNumber;
        this.pinCode = pinCode;
        this.name = name;
        this.address1 = address1;
        this.address2 = address2;
        this.city = city;
        this.state = state;
        this.landmark = landmark;
    }

    /** The name the address is saved under. */
    public String getContactName() {
        return name;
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
     * Returns the field pinCode; the getter name differs only in case, so search by the field name
     * when tracing where the pin code is set.
     */
    public String getPincode() {
        return pinCode;
    }

    public String getLandmark() {
        return landmark;
    }
}
