/*
 * Single no-argument callback signalling that latitude and longitude are ready.
 */
package com.galnelix.com.interfaces;

public interface GetLatLongListener {

    void onLatLongReady();
}
