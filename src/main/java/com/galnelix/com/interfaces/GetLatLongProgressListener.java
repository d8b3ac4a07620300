/*
 * Extends the ready callback with two more, both given the ProgressDialog: a fetched-coordinates
 * callback that may throw IOException, and a dialog-hide callback.
 */
package com.galnelix.com.interfaces;

import android.app.ProgressDialog;

import java.io.IOException;

public interface GetLatLongProgressListener extends GetLatLongListener {

    void onLatLongFetched(double latitude, double longitude, ProgressDialog progressDialog) throws IOException;

    void onProgressHide(ProgressDialog progressDialog);

}
