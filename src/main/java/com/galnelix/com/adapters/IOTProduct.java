package com.galnelix.com.adapters;

/**
 * One card of the IoT device dashboard: its label, the value read from the device and its view
 * type (0 on/off, 1 RO flow rate, 2 TDS level, 3 balance filter life).
 */
public class IOTProduct {
    public String title;
    public String value;
    public int type;

    public IOTProduct(String title, String value, int type) {
        this.title = title;
        this.value = value;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public int getType() {
        return type;
    }
}
