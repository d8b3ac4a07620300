package com.galnelix.com.beans;

/**
 * Plain holder with public fields, no JSON annotations and no parcel support.
 */
public class IspData {
    public String serial;
    public String name;
    public String url;
    public String code;
}
