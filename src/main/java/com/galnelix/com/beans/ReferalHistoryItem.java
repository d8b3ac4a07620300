/*
 * Holds one referral record as five public strings (name, mobile, prductName, refID, status), each
 * with a plain getter and setter. Nothing is validated or defaulted, so a getter returns null for
 * any value never set.
 */
package com.galnelix.com.beans;

public class ReferalHistoryItem {

    public String name;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String mobile;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrductName() {
        return prductName;
    }

    public void setPrductName(String prductName) {
        this.prductName = prductName;
    }

    public String prductName;

    public String getRefID() {
        return refID;
    }

    public void setRefID(String refID) {
        this.refID = refID;
    }

    public String refID;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String status;
}
