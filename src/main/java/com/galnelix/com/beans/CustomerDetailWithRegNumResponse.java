/*
 * Plain reply holder with public, unannotated fields for status, message, service name, a customer
 * list, a machine list and profile details. The getters return these fields unchanged, and
 * getStatus returns ResponseStatus.
 */
package com.galnelix.com.beans;

import java.util.ArrayList;

public class CustomerDetailWithRegNumResponse {

    public String ServiceName;

    public String Message;
    public String ResponseStatus;

    public ArrayList<CustomerData> CustomerList;

    /**
     * MachineList is a raw ArrayList, so its element type is not fixed by the declaration.
     */
    public ArrayList getMachineList() {
        return MachineList;
    }

    public String getProfileUrl() {
        return ProfileUrl;
    }

    public String getProfileName() {
        return ProfileName;
    }

    public String getProfileMobile() {
        return ProfileMobile;
    }

    public ArrayList<CustomerData> getCustomerList() {
        return CustomerList;
    }

    public ArrayList MachineList;
    public String ProfileUrl;
    public String ProfileName;
    public String ProfileMobile;

    public String getStatus() {
        return ResponseStatus;
    }
}
