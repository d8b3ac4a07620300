/*
 * Obtains one usable device location and hands its latitude and longitude to a
 * GetLatLongProgressListener. requestLocation checks automatic time, location settings and Play
 * Services, and prepares a progress dialog. requestLocationUpdates2 then starts GPS updates
 * through LocationManager, a one-off last-location query and repeating fused updates, all
 * delivered on the main looper. Every source stores its fix in a static field of Common and calls
 * handleLocation. handleLocation reads Common.getLastKnownLocation and, once its coordinates are
 * not both 0.0, removes both kinds of updates and reports them. createLocationRequest must store
 * the listener before any source can reach handleLocation, and requestLocationUpdates2 calls it
 * first for that reason.
 */
package com.galnelix.com.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.galnelix.com.interfaces.GetLatLongProgressListener;
import com.galnelix.com.utils.AppLogger;
import com.galnelix.com.utils.Common;
import com.galnelix.com.utils.GooglePlayServicesUtilities;

/**
 * Fetches the device location from the fused location provider and GPS
 * and reports it to a {@link GetLatLongProgressListener}.
 */
public class GetLatLongOnly implements LocationListener {

    /**
     * Latest value read from Common.getLastKnownLocation in handleLocation; its coordinates go to
     * the listener when it counts as a fix.
     */
    public Location lastLocation;
    public GetLatLongProgressListener progressListener = null;
    public LocationManager locationManager;
    /**
     * Created on the first fused result and reused for every later one.
     */
    public MyGoogleApiClient apiClient = null;
    public FusedLocationProviderClient fusedLocationClient;
    /**
     * Fused callback that forwards the last location of each batch to MyGoogleApiClient.
     */
    public LocationInterface locationCallback;

    public LocationRequest locationRequest;
    public Context context;


    /**
     * Created once by requestLocation and reused afterwards; handed to the listener with each
     * report or hide call.
     */
    public ProgressDialog progressDialog = null;


    /**
     * mObj must be an Activity or a Fragment, because any other type fails the cast. Location
     * settings are only checked when automatic date and time is on. Otherwise a settings alert is
     * shown and false is returned without looking at location.
     */
    public static boolean checkLocationSettings(Object mObj, GetLatLongProgressListener progressListener) {
        Activity activity;
        if (mObj instanceof Activity) {
            activity = (Activity) mObj;
        } else {
            Fragment fr = (Fragment) mObj;
            activity = fr.getActivity();
        }

        if (Common.isAutomaticTimeOn(activity)) {
            return Common.checkLocationEnabled(activity, progressListener, 1112);
        } else {
            Common.showDateTimeSettingsAlert(activity, "Settings", "Please enable \"Automatic Date and Time\" of device first.");
            return false;
        }
    }

    /**
     * The Context is also used as the Activity for the settings and Play Services checks, so it
     * must be an Activity. When settings fail, isActivityAlive reports false, or Play Services are
     * unavailable, nothing is requested and the listener gets no callback.
     */
    public void requestLocation(final Context mObj, final GetLatLongProgressListener progressListener) {

        Common.showOrDismissDialog(mObj, progressDialog, false);
        if (checkLocationSettings(mObj, progressListener)) {
            if (!Common.isActivityAlive(mObj)) {
                return;
            }
            context = mObj;
            // Kept across calls so that a later stopLocationUpdates removes the same instance that
            // was registered.
            if (locationCallback == null) {
                locationCallback = new LocationInterface();
            }
            if (progressDialog == null) {

                progressDialog = Common.showProgressDialog(mObj);
                progressDialog.setCancelable(false);
            }
            GooglePlayServicesUtilities googleServices = new GooglePlayServicesUtilities();
            if (googleServices.checkPlayServices((Activity) mObj)) {
                Common.showOrDismissDialog(context, progressDialog, true);
                fusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
                requestLocationUpdates2(progressListener);
            } else {
                Common.showOrDismissDialog(mObj, progressDialog, false);
            }

        } else {
            Common.showOrDismissDialog(mObj, progressDialog, false);
        }
    }


    /**
     * createLocationRequest must run first. It stores the listener that handleLocation calls and
     * builds the request used by both the settings check and the fused updates.
     */
    public final void requestLocationUpdates2(GetLatLongProgressListener progressListener) {
        createLocationRequest(progressListener);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(locationRequest);
        LocationSettingsRequest mLocationSettingsRequest = builder.build();


        SettingsClient client = LocationServices.getSettingsClient(context);
        // The returned task is not observed, so the steps below run whatever the settings outcome.
        client.checkLocationSettings(mLocationSettingsRequest);

        // Below API 23 permissions are granted at install time, so the runtime check applies only
        // from Marshmallow on. Missing either fine or coarse permission stops here with no
        // listener callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                Common.showOrDismissDialog(context, progressDialog, false);
                return;
            }
        }

        // GPS updates start before the fused query, so whichever source first yields a fix ends
        // the search for both.
        requestGpsUpdates();
        if (fusedLocationClient != null) {
            fusedLocationClient.getLastLocation().addOnCompleteListener(new OnCompleteListener<Location>() {
                @Override
                public void onComplete(@NonNull Task<Location> task) {
                    Location location = task.isSuccessful() ? task.getResult() : null;
                    // A failed or empty query still stores a blank Location and calls
                    // handleLocation, so handleLocation runs once even when no cached fix exists.
                    if (location == null) {
                        Common.lastNetworkLocation = new Location("");
                    } else {
                        Common.lastNetworkLocation = location;
                    }

                    handleLocation();

                }
            });
            // Repeats as set in locationRequest: every 10 s, no faster than 5 s, after 5 m of
            // movement, until stopLocationUpdates.
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
        }
    }

    /**
     * Repeats the permission check, so a direct call without permission returns silently. It
     * registers GPS updates every 10000 ms or 5 m on the main looper, with this object as
     * listener. Each call also adds another destroy observer. Any exception is printed and
     * swallowed.
     */
    public void requestGpsUpdates() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED)
                    return;
            }

            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 10000L, 5.0f, this, Looper.getMainLooper());
            // Updates still running when the activity is destroyed (no usable fix came) are removed
            // then, so they neither keep GPS on nor hold the activity.
            if (context instanceof LifecycleOwner) {
                ((LifecycleOwner) context).getLifecycle().addObserver(new DefaultLifecycleObserver() {
                    @Override
                    public void onDestroy(@NonNull LifecycleOwner owner) {
                        // Removes both the fused and the GPS updates, whichever are still
                        // registered.
                        stopLocationUpdates();
                        locationManager.removeUpdates(GetLatLongOnly.this);
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * A location whose coordinates are both exactly 0.0 counts as no fix. For example, 0.0/0.0
     * only triggers onProgressHide and updates keep running, while 0.0/12.5 is reported.
     * Exceptions are printed and swallowed.
     */
    public void handleLocation() {

        try {
            lastLocation = Common.getLastKnownLocation();
            if (lastLocation == null || (lastLocation.getLatitude() == 0.0 && lastLocation.getLongitude() == 0.0)) {
                progressListener.onProgressHide(progressDialog);

            } else {
                // Both sources are removed before the report, so no further fixes are requested
                // once the listener has its coordinates.
                stopLocationUpdates();

                if (locationManager != null) {
                    locationManager.removeUpdates(this);
                }
                progressListener.onLatLongFetched(lastLocation.getLatitude(), lastLocation.getLongitude(), progressDialog);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Stores the listener for handleLocation and builds a high-accuracy request. It uses the same
     * 10 s interval and 5 m displacement as the GPS updates, plus a 5 s fastest interval.
     */
    public final void createLocationRequest(GetLatLongProgressListener progressLis) {
        this.progressListener = progressLis;
        locationRequest = new LocationRequest();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10000L);
        locationRequest.setSmallestDisplacement(5.0f);
        locationRequest.setFastestInterval(5000L);
    }

    /**
     * Only removes fused updates; GPS updates are removed separately through
     * locationManager.removeUpdates.
     */
    public final void stopLocationUpdates() {
        if (fusedLocationClient != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
    }


    @Override
    public void onLocationChanged(final Location location) {

        // GPS fixes go to Common.lastGpsLocation while fused ones go to
        // Common.lastNetworkLocation; handleLocation then decides through
        // Common.getLastKnownLocation.
        Common.lastGpsLocation = location;
        handleLocation();

    }

    /**
     * Status and provider changes are only logged; they neither stop updates nor notify the
     * listener.
     */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

        AppLogger.logDebug("", "provider: " + provider);
    }

    @Override
    public void onProviderEnabled(String provider) {
        AppLogger.logDebug("", "provider: " + provider);

    }

    @Override
    public void onProviderDisabled(String provider) {

        AppLogger.logDebug("", "provider: " + provider);
    }


    /**
     * Adapts fused batches to the single-location path by passing on only the last location of
     * each batch.
     */
    public class LocationInterface extends LocationCallback {

        @Override
        public void onLocationResult(@NonNull final LocationResult locationResult) {
            // Created lazily on the first result and reused afterwards.
            if (apiClient == null) {
                apiClient = new MyGoogleApiClient();
            }
            apiClient.onLocationChanged(locationResult.getLastLocation());
        }
    }


    /**
     * Stores each fused fix as Common.lastNetworkLocation and runs handleLocation, the same way
     * the last-location query does.
     */
    public class MyGoogleApiClient implements com.google.android.gms.location.LocationListener {
        @Override
        public void onLocationChanged(Location location) {
            Common.lastNetworkLocation = location;
            handleLocation();

        }
    }

}
