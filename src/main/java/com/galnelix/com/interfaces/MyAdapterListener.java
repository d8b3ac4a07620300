/*
 * Callback pair that reports a chosen coordinate pair or a chosen address string.
 */
package com.galnelix.com.interfaces;

public interface MyAdapterListener {
    void onLocationSelected(double lat, double lng);
    void onAddressSelected(String address);

}
