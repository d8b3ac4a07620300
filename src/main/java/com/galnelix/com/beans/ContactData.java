/*
 * Holds one contact's name, id, mobile number, photo and a selection flag in public mutable
 * fields; the getters and setters only read or assign those fields, so callers may also touch the
 * fields directly.
 */
package com.galnelix.com.beans;

import android.graphics.Bitmap;
import android.net.Uri;

public class ContactData {
    public String name;
    public String id;
    public String mobileNumber;
    public boolean isSelected;
    public Uri photoURI;
    public Bitmap photo;

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }
}
