/*
 * Groups sign-up form values as public fields, plus a Bitmap image held in memory and never filled
 * from JSON.
 */
package com.galnelix.com.beans;

import android.graphics.Bitmap;

public class signup_model {

    public String CustCode;
    public String Name;
    public String Mobile;
    public String email;
    public String password;
    public String ImageUrl;
    public String Add1, Add2, City, State, Pincode, Confirmpassword;
    public Bitmap image;

}
