/*
 * Plain mutable holder for a person's name and postal address parts, all kept as strings.
 */
package com.galnelix.com.beans;

public class ProfileAddress {
    public String name;
    public String address1;
    public String address2;
    public String state;
    public String city;
    public String pincode;
}
