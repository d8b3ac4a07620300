/*
 * Finds retailer and BP stores for a pincode, shows them as map markers and list rows, and draws a
 * driving route to a store picked from the list. When the map is ready and location permission is
 * held, the device position is fetched and reverse-geocoded to a postal code, which is sent to the
 * web service as a retailer request (code 101). A retailer reply, empty or not, is followed by a
 * BP store request (code 100) for the same pincode when the network is up, and onResponse refills
 * the shared storeLocations and bpStoreLocations lists behind dataAdapter. Tapping a row builds a
 * Directions URL from currentLatLng to the store; DownloadTask fetches it and ParserTask draws the
 * route into polyline1. The static appContext is read by most methods and replaced with the
 * application instance where null, and progressDialog is shared between the search and route
 * steps.
 */
package com.galnelix.com.fragments;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.galnelix.R;
import com.galnelix.com.adapters.BpStoreLocationAdapter;
import com.galnelix.com.adapters.DelerLocatorDataAdapter;
import com.galnelix.com.adapters.StoreLocationAdapter;
import com.galnelix.com.beans.BpStoreLocation;
import com.galnelix.com.beans.StoreLocation;
import com.galnelix.com.interfaces.GetLatLongProgressListener;
import com.galnelix.com.interfaces.MyAdapterListener;
import com.galnelix.com.request.GetBPINJsonRequest;
import com.galnelix.com.retrofit.ApiInterface.ResponseParserIF;
import com.galnelix.com.utils.AnalyticsApplication;
import com.galnelix.com.utils.Common;
import com.galnelix.com.utils.DirectionsJSONParser;
import com.galnelix.com.utils.FontChangeCrawler;
import com.galnelix.handler.WebServiceHandler;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class DelarLocatorServiceFragment_Test extends MasterFragment implements OnMapReadyCallback, View.OnClickListener, ResponseParserIF {
    /**
     * Request code sent with the CALL_PHONE permission request in requestCallPermission.
     */
    private static final int REQUEST_CALL_PHONE1 = 10211;
    /**
     * Backing list that dataAdapter is built over in initViews; it is cleared and refilled in
     * place, never reassigned, so the adapter shows new rows after notifyDataSetChanged.
     */
    public ArrayList<StoreLocation> storeLocations = new ArrayList<>();
    /**
     * Second backing list of dataAdapter; the code 100 reply fills it, and a code 101 reply clears
     * it before the follow-up BP request refills it.
     */
    public ArrayList<BpStoreLocation> bpStoreLocations = new ArrayList<>();
    public DelerLocatorDataAdapter dataAdapter;
    public EditText searchEditText;
    public Button searchButton;
    public RecyclerView recyclerView;
    /**
     * Static context set from the view container in onCreateView. onDestroy clears it only when it
     * is this fragment's activity, and several methods fall back to the application instance when
     * it is null.
     */
    public static Context appContext;
    public GoogleMap map;
    /**
     * Last device position reported by a location callback, used as the route origin by both list
     * listeners; null until the first fix arrives.
     */
    public LatLng currentLatLng;
    /**
     * Dialog shared by the pincode search and the route download; it is replaced whenever a new
     * one is opened and closed through dismissProgressDialog or the reply handlers.
     */
    public ProgressDialog progressDialog;
    /**
     * Elapsed-realtime of the last accepted search tap; static, so the 2000 ms tap filter in
     * onClick spans all instances.
     */
    public static long lastClickTime;
    /**
     * Set by newInstance and handed out by getInstance; it holds the most recently created
     * fragment.
     */
    public static DelarLocatorServiceFragment_Test instance;
    public MyAdapterListener storeListener;
    public BpStoreLocationAdapter.MyAdapterListener bpStoreListener;
    /**
     * Route currently drawn on the map; each list tap removes it before it asks for a new route,
     * so at most one route from this field stays visible.
     */
    public Polyline polyline1;
    /**
     * Pincode of the last retailer search. The code 101 branch of onResponse reuses it for the BP
     * store request. Empty until fetchStoresByPincode runs.
     */
    public String pincode = "";


    /**
     * Checks CALL_PHONE against the given context, or against the application instance when
     * context is null.
     */
    public final boolean isCallPermissionGranted(Context context) {
        return ContextCompat.checkSelfPermission(context == null ? AnalyticsApplication.Companion.getInstance() : context,
                Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks the child SupportMapFragment with id map for its GoogleMap; onMapReady receives it
     * later. Skipped once map is set. If the fragment is not found, the cast yields null and the
     * NullPointerException from getMapAsync is logged instead of thrown.
     */
    public final void initMap() {
        try {
            if (map == null) {

                ((SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map))
                        .getMapAsync(this);
            }
        } catch (NullPointerException e) {
            Log.e("mapApp", e.toString());
        }
    }

    /**
     * Appends to bpStoreLocations without clearing it, so callers clear first when replacing rows,
     * then refreshes and re-attaches dataAdapter. A null argument still refreshes the list.
     */
    public void addBpStoreLocations(ArrayList<BpStoreLocation> locations) {
        if (locations != null) {
            for (BpStoreLocation bpStoreLocation : locations) {
                bpStoreLocations.add(bpStoreLocation);
            }
        }
        dataAdapter.notifyDataSetChanged();
        recyclerView.setAdapter(dataAdapter);
    }


    /**
     * Same as addBpStoreLocations for retailer rows: appends, then refreshes and re-attaches
     * dataAdapter even for null input.
     */
    public void addStoreLocations(ArrayList<StoreLocation> locations) {
        if (locations != null) {
            for (StoreLocation storeLocation : locations) {
                storeLocations.add(storeLocation);
            }
        }
        dataAdapter.notifyDataSetChanged();
        recyclerView.setAdapter(dataAdapter);
    }


    /**
     * Returns the fragment last made by newInstance, or null before any call.
     */
    public static DelarLocatorServiceFragment_Test getInstance() {
        return instance;
    }

    // Adds a titled marker on the google map, using the given drawable as its icon
    public Marker addMarker(Context context, final double latitude, final double longitude, GoogleMap googleMap, int resourceId, String title) {
        // A latitude or longitude of exactly 0, or a null map, adds nothing. The method then
        // returns null, as it does when any step throws, since the exception is printed and
        // swallowed.
        Marker createdMarker = null;
        try {
            if (latitude != 0 && longitude != 0 && googleMap != null) {
                Bitmap markerIcon;
                // decodeResource yields null when the resource cannot be decoded as a bitmap; the
                // marker then keeps the map's default pin.
                markerIcon = BitmapFactory.decodeResource(context.getResources(), resourceId);
                MarkerOptions markerOptions = new MarkerOptions().position(new LatLng(latitude, longitude))
                        .title(title);
                createdMarker = googleMap.addMarker(markerOptions);
                if (markerIcon != null) {
                    createdMarker.setIcon(BitmapDescriptorFactory.fromBitmap(Bitmap.createBitmap(markerIcon)));
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return createdMarker;
    }

    /**
     * Reverse-geocodes the point, asking for up to 5 addresses, and returns the postal code of the
     * first address that has one, scanning in list order. Returns null when the list is empty or
     * no address has a code. Geocoder.getFromLocation is a blocking call, and its IOException
     * reaches the caller.
     */
    public static String getPostalCode(Context context, double latitude, double longitude) throws IOException {

        String zip = null;
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());

        List<Address> address = geocoder.getFromLocation(latitude, longitude, 5);

        if (address != null && address.size() > 0) {

            for (int i = 0; i < address.size(); i++) {
                Address addr = address.get(i);
                if (addr.getPostalCode() != null) {
                    zip = addr.getPostalCode();
                    Log.d("", "Postal code: " + addr.getPostalCode());
                    break;
                }
            }

        }
        return zip;
    }

    /**
     * Handles web-service replies by requestCode: 100 is the BP store request from fetchBpStores,
     * 101 the retailer request from fetchStoresByPincode, and 404 shows the no-dealer toast. A
     * reply that arrives after the activity is gone is dropped at the top.
     */
    @Override
    public void onResponse(Object object, int requestCode, int status) {
        if (!Common.isActivityAlive(getActivity())) {
            return;
        }

        if (requestCode == 100) {

            if (object != null) {
                // The handler must deliver an ArrayList of BpStoreLocation for code 100; any other
                // type throws ClassCastException here.
                ArrayList<BpStoreLocation> response = (ArrayList<BpStoreLocation>) object;
                if (response.size() > 0) {
                    // Validity is judged only from the first row: an empty bpcode gives the
                    // invalid-code toast, the literal NA in any case gives the enter-valid-code
                    // toast, and only other values show the rows and markers.
                    if (!TextUtils.isEmpty(response.get(0).getBpcode())) {
                        if (!response.get(0).getBpcode().equalsIgnoreCase("NA")) {

                            // Cleared before appending so a repeated search replaces the BP rows
                            // instead of adding to them.
                            bpStoreLocations.clear();
                            addBpStoreLocations(response);

                            // These keep the last successfully parsed pair after the loop, so the
                            // camera centres on the last store. For example, with three parseable
                            // rows the view ends on the third at zoom 12.
                            Double latitude = null, longitude = null;
                            for (int i = 0; i < response.size(); i++) {
                                // A row whose lat or longt is null or not numeric throws inside
                                // parseDouble; the catch is per row, so later rows still get
                                // markers.
                                try {
                                    latitude = Double.parseDouble(response.get(i).getLat());
                                    longitude = Double.parseDouble(response.get(i).getLongt());
                                    if (latitude != null && longitude != null) {
                                        addMarker(getActivity(), latitude, longitude, map, R.drawable.location_icon, response.get(i).getBpname());
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            // map is null if a reply comes before onMapReady; addMarker then adds
                            // nothing and the camera is left alone.
                            if (latitude != null && longitude != null && map != null) {
                                LatLng latLng = new LatLng(latitude, longitude);
                                map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12));
                            }

                        } else
                            Common.showErrorToast(getActivity(), getResources().getString(R.string.plz_enter_valid_bpin_code));
                    } else {
                        Common.showErrorToast(getActivity(), getResources().getString(R.string.invalid_bpin_code));
                    }
                } else {
                    // An empty BP reply leaves bpStoreLocations unchanged and only refreshes the
                    // view.
                    dataAdapter.notifyDataSetChanged();
                    recyclerView.setAdapter(dataAdapter);
                }
                // The dialog is closed for every non-null BP reply, valid or not.
                if (Common.isActivityAlive(getActivity())) {
                    if (progressDialog != null) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                }

            } else {
                // A null BP reply closes the dialog and empties the BP rows.
                if (Common.isActivityAlive(getActivity())) {
                    if (progressDialog != null) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                }

                bpStoreLocations.clear();
                dataAdapter.notifyDataSetChanged();
                recyclerView.setAdapter(dataAdapter);
            }
        } else if (requestCode == 101) {
            // Retailer replies are checked for liveness against the stored appContext rather than
            // getActivity().
            if (!Common.isActivityAlive(appContext))
                return;
            if (object != null) {
                // Code 101 must carry an ArrayList of StoreLocation; another type throws
                // ClassCastException here.
                ArrayList<StoreLocation> response = (ArrayList<StoreLocation>) object;
                if (response.size() > 0) {
                    // Both lists are emptied so old BP rows do not mix with the new retailer rows;
                    // the BP request made below refills bpStoreLocations.
                    storeLocations.clear();
                    bpStoreLocations.clear();
                    addStoreLocations(response);

                    Double latitude = null, longitude = null;
                    for (int i = 0; i < response.size(); i++) {
                        try {
                            latitude = Double.parseDouble(response.get(i).getLat());
                            longitude = Double.parseDouble(response.get(i).getLongt());
                            if (latitude != null && longitude != null) {
                                // Retailer markers take the retailer name as their title and are
                                // built from the same lat and longt strings parsed above.
                                addMarker(appContext, Double.parseDouble(response.get(i).getLat()), Double.parseDouble(response.get(i).getLongt()), map, R.drawable.location_icon, response.get(i).getRetailerName());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // As in the BP branch, the camera moves to the last parsed retailer at zoom
                    // 12, if the map exists.
                    if (latitude != null && longitude != null && map != null) {
                        LatLng latLng = new LatLng(latitude, longitude);
                        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12));
                    }

                    if (Common.isActivityAlive(getActivity())) {
                        if (progressDialog != null) {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }
                    }

                    // Once retailers are shown, BP stores for the same saved pincode are requested
                    // with code 100, so the list ends with both kinds of rows. Without network or
                    // a saved pincode, the no-dealer toast is shown instead.
                    if (Common.isNetworkAvailable(appContext)) {
                        if (!pincode.isEmpty())
                            fetchBpStores(appContext, pincode, progressDialog);
                        else
                            Common.showErrorToast(appContext, getResources().getString(R.string.sme_no_dealer_found_err));
                    } else {
                        Common.showErrorToast(appContext, getResources().getString(R.string.sme_no_dealer_found_err));
                    }
                } else {
                    // An empty retailer reply clears both lists but still goes on to the BP
                    // request. The dialog is not closed here; the code 100 reply closes it.
                    storeLocations.clear();
                    bpStoreLocations.clear();
                    dataAdapter.notifyDataSetChanged();

                    if (Common.isNetworkAvailable(appContext)) {
                        if (!pincode.isEmpty())
                            fetchBpStores(appContext, pincode, progressDialog);
                        else
                            Common.showErrorToast(appContext, getResources().getString(R.string.sme_no_dealer_found_err));
                    } else {
                        Common.showErrorToast(appContext, getResources().getString(R.string.sme_no_dealer_found_err));
                    }

                }
            } else {
                // A null retailer reply also requests BP stores; an empty pincode is caught inside
                // fetchBpStores, which shows the invalid-code toast.
                storeLocations.clear();
                bpStoreLocations.clear();
                dataAdapter.notifyDataSetChanged();

                if (Common.isNetworkAvailable(appContext)) {
                    fetchBpStores(appContext, pincode, progressDialog);
                } else {
                    Common.showErrorToast(appContext, getResources().getString(R.string.sme_no_dealer_found_err));
                }
            }

        } else if (requestCode == 404) {
            // Shows the no-dealer toast and closes the dialog, but only while the activity is
            // alive.
            if (Common.isActivityAlive(getActivity())) {
                Toast.makeText(getActivity(), getResources().getString(R.string.sme_no_dealer_found_err),
                        Toast.LENGTH_SHORT).show();
                dismissProgressDialog();
            }
        }
    }

    /**
     * Closes the shared dialog if it is showing. appContext is first replaced with the application
     * instance when null, and liveness is checked on it. Any exception from dismiss is printed and
     * swallowed. DownloadTask and ParserTask also call this from their background work, not only
     * from the UI thread.
     */
    public final void dismissProgressDialog() {
        if (appContext == null) {
            appContext = AnalyticsApplication.Companion.getInstance();
        }
        try {
            if (Common.isActivityAlive(appContext)) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops if the activity is gone. Otherwise it sends bpin as a GetBPINJsonRequest tagged with
     * request code 100, and the reply comes back to onResponse through this fragment as
     * ResponseParserIF. An empty bpin gives the invalid-code toast instead.
     */
    public void fetchBpStores(Context context, String bpin, ProgressDialog progressDialog) {
        if (!Common.isActivityAlive(getActivity()))
            return;

        if (!TextUtils.isEmpty(bpin)) {
            GetBPINJsonRequest request = new GetBPINJsonRequest();
            request.setPinCode(bpin);

            WebServiceHandler handler = new WebServiceHandler(context);
            handler.fetchBpStoreLocations(context, 100, this, request);

        } else {
            Common.showErrorToast(getActivity(), getResources().getString(R.string.invalid_bpin_code));
        }
    }

    /**
     * Saves the pincode first, so the code 101 branch of onResponse can reuse it for the BP
     * request. It then opens the shared dialog and sends a retailer request tagged with code 101.
     */
    public void fetchStoresByPincode(Context context, String pincode) {
        this.pincode = pincode;
        progressDialog = Common.showProgressDialog(appContext);

        if (pincode != null && !pincode.isEmpty()) {
            GetBPINJsonRequest request = new GetBPINJsonRequest();
            request.setPinCode(pincode);

            WebServiceHandler handler = new WebServiceHandler(context);
            handler.fetchRetailerLocations(context, 101, this, request);
        } else {
            Common.showFilteredToast(getActivity(), getResources().getString(R.string.invalid_bpin_code));
        }
    }

    /**
     * Builds a Directions API JSON URL for driving from origin to dest in decimal degrees. For
     * example, origin (12.5, 77.25) and dest (12.6, 77.3) give
     * origin=12.5,77.25&destination=12.6,77.3&mode=driving followed by the key and sensor
     * parameters. Returns an empty string if either end is null, and callers treat empty as
     * failure.
     */
    public final String getDirectionsUrl(LatLng origin, LatLng dest) {
        // Origin of route
        if (origin != null && dest != null) {
            String str_origin = "origin=" + origin.latitude + "," + origin.longitude;

            // Destination of route
            String str_dest = "destination=" + dest.latitude + "," + dest.longitude;

            String sensor = "sensor=false";

            String parameters = str_origin + "&" + str_dest + "&" + sensor;

            String key = "YOUR_GOOGLE_MAPS_API_KEY";

            // Output format
            String output = "json";

            // Building the url to the web service
            String url = "https://maps.googleapis.com/" + "maps/api/directions/" + output + "?" + str_origin + "&" + str_dest + "&mode=driving" + "&key=" + key + "&sensor=false";

            return url;

        } else {
            return "";
        }
    }

    /**
     * Without network it shows a toast and stops. Otherwise GetLatLongOnly obtains a fix, and the
     * callback below drives the rest of the automatic search.
     */
    public void fetchCurrentLocation() {

        if (!Common.isNetworkAvailable(appContext)) {
            Common.showErrorToast(appContext, getString(R.string.sme_no_dealer_found_err));
            return;
        }

        GetLatLongOnly getLatLongOnly = new GetLatLongOnly();

        getLatLongOnly.requestLocation(getActivity(), new GetLatLongProgressListener() {
            @Override
            public void onLatLongFetched(double latitude, double longitude, ProgressDialog targetProgressDialog) throws IOException {
                LatLng declaredLatLng = new LatLng(latitude, longitude);

                currentLatLng = declaredLatLng;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    Common.showOrDismissDialog(getAppContext(), targetProgressDialog, false);
                }

                map.moveCamera(CameraUpdateFactory.newLatLngZoom(declaredLatLng, 12));

                // A Geocoder IOException leaves this callback, which declares IOException, and no
                // search is started.
                String pincode = getPostalCode(getAppContext(), latitude, longitude);
                if (!TextUtils.isEmpty(pincode)) {
                    // On API 23 and above the location permissions are checked again before
                    // searching. A missing one is requested with 11000 for fine or 11011 for
                    // coarse, and onRequestPermissionsResult resumes the flow.
                    if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.LOLLIPOP_MR1) {
                        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                                != PackageManager.PERMISSION_GRANTED) {
                            requestPermissions(
                                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 11000);
                        } else if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
                                != PackageManager.PERMISSION_GRANTED) {
                            requestPermissions(
                                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 11011);
                        } else {
                            if (Common.isActivityAlive(appContext)) {
                                fetchStoresByPincode(appContext, pincode);
                            } else {
                                Common.showErrorToast(appContext, getResources().getString(R.string.sme_no_dealer_found_err));
                            }
                        }

                    } else {
                        if (Common.isActivityAlive(appContext)) {
                            fetchStoresByPincode(appContext, pincode);
                        } else {
                            Common.showErrorToast(appContext, getResources().getString(R.string.sme_no_dealer_found_err));
                        }
                    }
                }
            }

            @Override
            public void onProgressHide(ProgressDialog targetProgressDialog) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    Common.showOrDismissDialog(getAppContext(), targetProgressDialog, false);
                }
            }

            @Override
            public void onLatLongReady() {
            }
        });
    }

    /**
     * Requests fine location first, then coarse, one at a time, and fetches the location only when
     * both are held. A grant for 11000 calls back into this method, so the steps run fine, then
     * coarse, then fetch.
     */
    public void requestLocationPermission() {
        FragmentActivity activity = getActivity();
        if (Common.isActivityAlive(activity)) {
            if (ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 11000);
            } else if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 11011);
            } else {
                fetchCurrentLocation();
            }
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                getActivity().requestPermissions(
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 11000);
            } else if (ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                getActivity().requestPermissions(
                        new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 11011);
            } else {
                map.setMyLocationEnabled(true);
                map.getUiSettings()
                        .setZoomControlsEnabled(true);
                map.getUiSettings()
                        .setCompassEnabled(true);
                map.setTrafficEnabled(true);
                map.setOnMapLongClickListener(new GoogleMap.OnMapLongClickListener() {
                    @Override
                    public void onMapLongClick(LatLng latLng) {

                    }
                });
                fetchCurrentLocation();
            }
        } else {
            map.setMyLocationEnabled(true);
            map.getUiSettings()
                    .setZoomControlsEnabled(true);
            map.getUiSettings()
                    .setCompassEnabled(true);
            map.setTrafficEnabled(true);
            map.setOnMapLongClickListener(new GoogleMap.OnMapLongClickListener() {
                @Override
                public void onMapLongClick(LatLng latLng) {

                }
            });
            fetchCurrentLocation();
        }

    }

    /**
     * Returns the static context; it may be null before onCreateView or after onDestroy.
     */
    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Sets the static context shared by all instances and returns the value passed in.
     */
    public static Context setAppContext(Context appContext) {
        DelarLocatorServiceFragment_Test.appContext = appContext;
        return appContext;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.search_btn) {
            if (SystemClock.elapsedRealtime() - lastClickTime < 2000) {
                return;
            }
            lastClickTime = SystemClock.elapsedRealtime();

            if (map != null) {
                map.clear();
            }

            // The trimmed text captured here is used only for the length check below; the search
            // itself reads the box again when the fix arrives.
            final String query = searchEditText.getText().toString().trim();
            final GetLatLongOnly getLatLongOnly = new GetLatLongOnly();
            getLatLongOnly.requestLocation(getActivity(), new GetLatLongProgressListener() {
                @Override
                public void onLatLongFetched(double latitude, double longitude, ProgressDialog targetProgressDialog) throws IOException {
                    LatLng declaredLatLng = new LatLng(latitude, longitude);

                    if (map != null) {
                        map.moveCamera(CameraUpdateFactory.newLatLngZoom(declaredLatLng, 12));
                    }

                    currentLatLng = declaredLatLng;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        Common.showOrDismissDialog(getAppContext(), targetProgressDialog, false);
                    }


                    // Text of at least 6 characters is searched as a pincode, and the button then
                    // stays unclickable until the text drops below 6 characters (see
                    // onTextChanged). Shorter text gives the enter-valid-code toast.
                    if (query.length() >= 6) {
                        fetchStoresByPincode(appContext, searchEditText.getText().toString().trim());
                        searchButton.setClickable(false);
                    } else {
                        Common.showErrorToast(appContext, getResources().getString(R.string.plz_enter_valid_bpin_code));
                    }
                }

                @Override
                public void onProgressHide(ProgressDialog targetProgressDialog) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        Common.showOrDismissDialog(getAppContext(), targetProgressDialog, false);
                    }
                }

                @Override
                public void onLatLongReady() {
                }
            });

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onDestroy() {
        // appContext is static, so clearing it drops the reference to this destroyed activity. A
        // context stored by another instance is left as it is.
        if (appContext == getActivity()) {
            appContext = null;
        }
        super.onDestroy();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_delar_locator_new, container, false);

        appContext = container.getContext();
        if (appContext == null) {
            appContext = AnalyticsApplication.Companion.getInstance();
        }


        getBaseActivity().setToolbarTitle(getResources().getString(R.string.sme_thekey_select_retailers));

        storeListener = new MyAdapterListener() {
            @Override
            public void onLocationSelected(final double latitude, final double longitude) {
                if (Common.isNetworkAvailable(appContext)) {
                    final LatLng latLng= new LatLng(latitude, longitude);
                    if (map != null) {
                        if (polyline1 != null) {
                            polyline1.remove();
                        }
                        final LatLng origin = currentLatLng;
                        if (origin != null) {
                            // An origin longitude of exactly 0 counts as no fix, and a new fix is
                            // requested in the else branch.
                            if (origin.longitude != 0 && origin.longitude != 0) {
                                if (Common.isActivityAlive(appContext)) {
                                    // A destination with zero longitude or zero latitude draws
                                    // nothing.
                                    if (latLng.longitude != 0 && latitude != 0) {
                                        String url = getDirectionsUrl(origin, latLng);
                                        if (!TextUtils.isEmpty(url)) {
                                            DownloadTask downloadTask = new DownloadTask();

// Start downloading json data from Google Directions API
                                            downloadTask.execute(url);

                                            map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12));
                                        } else {
                                            getActivity().onBackPressed();
                                        }
                                    }
                                } else {
                                    getActivity().onBackPressed();
                                }
                            } else {
                                // Gets a fresh fix, stores it as currentLatLng, and repeats the
                                // route steps with it as the origin.
                                GetLatLongOnly getLatLongOnly = new GetLatLongOnly();
                                getLatLongOnly.requestLocation(getActivity(), new GetLatLongProgressListener() {
                                    @Override
                                    public void onLatLongFetched(double currentLatitude, double currentLongitude, ProgressDialog targetProgressDialog) throws IOException {
                                        LatLng declaredLatLng = new LatLng(currentLatitude, currentLongitude);

                                        currentLatLng = declaredLatLng;
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                                            Common.showOrDismissDialog(getAppContext(), targetProgressDialog, false);
                                        }

                                        if (declaredLatLng.longitude != 0 && declaredLatLng.longitude != 0) {
                                            if (Common.isActivityAlive(appContext)) {
                                                if (latLng != null && latLng.longitude != 0 && latitude != 0) {
                                                    String url = getDirectionsUrl(declaredLatLng, latLng);
                                                    if (!TextUtils.isEmpty(url)) {
                                                        DownloadTask downloadTask = new DownloadTask();

// Start downloading json data from Google Directions API
                                                        downloadTask.execute(url);

                                                        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12));
                                                    } else {
                                                        getActivity().onBackPressed();
                                                    }
                                                }
                                            } else {
                                                getActivity().onBackPressed();
                                            }
                                        }
                                    }

                                    @Override
                                    public void onProgressHide(ProgressDialog targetProgressDialog) {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                                            Common.showOrDismissDialog(getAppContext(), targetProgressDialog, false);
                                        }
                                    }

                                    @Override
                                    public void onLatLongReady() {
                                    }
                                });
                            }
                        }

                    } else {
                        getActivity().onBackPressed();
                    }

                } else {
                    Common.showErrorToast(appContext, getResources().getString(R.string.sme_no_dealer_found_err));
                }
            }

            @Override
            public void onAddressSelected(String number) {
                if (!TextUtils.isEmpty(number)) {
                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                    callIntent.setData(Uri.parse(number));
                    if (appContext == null) {
                        appContext = AnalyticsApplication.Companion.getInstance();
                    }
                    if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.LOLLIPOP_MR1) {
                        if (!isCallPermissionGranted(appContext))
                            requestCallPermission();
                        else
                        {
                            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
                            startActivity(intent);
                        }
                    }
                    else {
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
                        startActivity(intent);
                    }
                }
            }
        };
        bpStoreListener = new BpStoreLocationAdapter.MyAdapterListener() {
            @Override
            public void onNavigate(final double latitude, final double longitude) {
                if (Common.isNetworkAvailable(appContext)) {
                    final LatLng latLng=new LatLng(latitude, longitude);
                    if (map != null) {
                        if (polyline1 != null) {
                            polyline1.remove();
                        }
                        final LatLng origin = currentLatLng;
                        if (origin != null) {
                            // As above, an origin longitude of exactly 0 sends the flow to a fresh
                            // location fix.
                            if (origin.longitude != 0 && origin.longitude != 0) {
                                if (Common.isActivityAlive(appContext)) {
                                    if (latLng.longitude != 0 && latitude != 0) {
                                        String url = getDirectionsUrl(origin, latLng);
                                        if (!TextUtils.isEmpty(url)) {
                                            DownloadTask downloadTask = new DownloadTask();

// Start downloading json data from Google Directions API
                                            downloadTask.execute(url);

                                            map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
                                        } else {
                                            getActivity().onBackPressed();
                                        }
                                    }
                                } else {
                                    getActivity().onBackPressed();
                                }
                            } else {
                                // Fresh fix for BP navigation: it updates currentLatLng, then
                                // builds and downloads the route from it.
                                GetLatLongOnly getLatLongOnly = new GetLatLongOnly();
                                getLatLongOnly.requestLocation(getActivity(), new GetLatLongProgressListener() {
                                    @Override
                                    public void onLatLongFetched(double currentLatitude, double currentLongitude, ProgressDialog targetProgressDialog) throws IOException {
                                        LatLng declaredLatLng = new LatLng(currentLatitude, currentLongitude);

                                        currentLatLng = declaredLatLng;
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                                            Common.showOrDismissDialog(getAppContext(), targetProgressDialog, false);
                                        }

                                        if (declaredLatLng.longitude != 0 && declaredLatLng.longitude != 0) {
                                            if (Common.isActivityAlive(appContext)) {
                                                if (latLng != null && latLng.longitude != 0 && latitude != 0) {
                                                    String url = getDirectionsUrl(declaredLatLng, latLng);
                                                    if (!TextUtils.isEmpty(url)) {
                                                        DownloadTask downloadTask = new DownloadTask();

// Start downloading json data from Google Directions API
                                                        downloadTask.execute(url);

                                                        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12));
                                                    } else {
                                                        getActivity().onBackPressed();
                                                    }
                                                }
                                            } else {
                                                getActivity().onBackPressed();
                                            }
                                        }
                                    }

                                    @Override
                                    public void onProgressHide(ProgressDialog targetProgressDialog) {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                                            Common.showOrDismissDialog(getAppContext(), targetProgressDialog, false);
                                        }
                                    }

                                    @Override
                                    public void onLatLongReady() {
                                    }
                                });
                            }
                        }

                    } else {
                        getActivity().onBackPressed();
                    }

                } else {
                    Common.showErrorToast(appContext, getResources().getString(R.string.sme_no_dealer_found_err));
                }
            }

            @Override
            public void onPhoneClick(String number) {
                if (!TextUtils.isEmpty(number)) {
                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                    callIntent.setData(Uri.parse(number));
                    if (appContext == null) {
                        appContext = AnalyticsApplication.Companion.getInstance();
                    }
                    if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.LOLLIPOP_MR1) {
                        if (!isCallPermissionGranted(appContext))
                            requestCallPermission();
                        else
                        {
                            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
                            startActivity(intent);
                        }
                    }
                    else {
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
                        startActivity(intent);
                    }
                }
            }
        };

        new FontChangeCrawler(appContext.getAssets()).applyFontToViews((ViewGroup) rootView);

        initViews(rootView);
        // Every non-EditText view under this container gets a touch listener that hides the
        // keyboard.
        View parent = rootView.findViewById(R.id.flpagerlayouts);
        attachKeyboardHider(parent);


        return rootView;
    }

    /**
     * Creates a fragment with an empty arguments bundle and stores it in the static instance that
     * getInstance returns; each call replaces the previous one.
     */
    public static DelarLocatorServiceFragment_Test newInstance() {
        instance = new DelarLocatorServiceFragment_Test();
        Bundle args = new Bundle();
        instance.setArguments(args);
        return instance;

    }

    /**
     * Binds the search box, button and list, and builds dataAdapter over the same two lists that
     * onResponse refills. dataAdapter reaches the RecyclerView only when addStoreLocations,
     * addBpStoreLocations or onResponse call setAdapter. initMap runs last, so onMapReady and its
     * location flow start after the views exist.
     */
    public final void initViews(View view) {
        searchEditText = view.findViewById(R.id.search_box);
        searchButton = view.findViewById(R.id.search_btn);
        searchButton.setOnClickListener(this);
        recyclerView = view.findViewById(R.id.rv_store_locations);
        StoreLocationAdapter storeLocationAdapter = new StoreLocationAdapter(appContext, storeLocations, bpStoreListener);
        BpStoreLocationAdapter bpStoreLocationAdapter = new BpStoreLocationAdapter(appContext, bpStoreLocations, bpStoreListener);
        searchEditText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Below 6 characters the button is made clickable again after a search disabled
                // it. For example, after searching 123456 the button stays off until one digit is
                // deleted.
                if (s.length() < 6) {
                    searchButton.setClickable(true);
                }
            }

            public void afterTextChanged(Editable s) {
            }
        });
        dataAdapter = new DelerLocatorDataAdapter(appContext, storeLocations, bpStoreLocations, storeListener);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);

        //setting on focus listener to hide kb
        searchEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Hides the keyboard when the search box loses focus.
                if (!hasFocus) {
                    hideKeyboard(v);
                }
            }
        });
        initMap();
    }

    /**
     * Asks the activity for CALL_PHONE with REQUEST_CALL_PHONE1; does nothing once the fragment is
     * detached and getActivity() returns null.
     */
    public final void requestCallPermission() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ActivityCompat.requestPermissions(
                    activity,
                    new String[]{Manifest.permission.CALL_PHONE},
                    REQUEST_CALL_PHONE1
            );

        }
    }

    /**
     * Hides the soft keyboard for the window that view belongs to, using the input method service
     * of appContext or of the application instance.
     */
    public void hideKeyboard(View view) {
        if (appContext == null) {
            appContext = AnalyticsApplication.Companion.getInstance();
        }
        InputMethodManager inputMethodManager = (InputMethodManager) appContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);

    }

    // to hide keyboard when anywhere else on screen is touched
    public void attachKeyboardHider(View view) {
//Set up touch listener for non-text box views to hide keyboard.

        if (!(view instanceof EditText)) {
            // Returning false leaves the touch unconsumed, so the view still handles it normally,
            // for example a button still clicks.
            view.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    hideKeyboard(v);

                    return false;
                }
            });
        }

//If a layout container, iterate over children and seed recursion.
        if (view instanceof ViewGroup) {
            // Recurses into each child, so the whole tree below the starting view gets the
            // listener; EditText views are skipped, so touching one does not hide the keyboard.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                attachKeyboardHider(innerView);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        //---------------- Fetch Location with location permission -----------//
        if (requestCode == 11011) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                fetchCurrentLocation();

            } else {
                Toast.makeText(appContext, "Location permission denied", Toast.LENGTH_LONG).show();
            }
        }
        if (requestCode == 11000) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                requestLocationPermission();

            } else {
                Toast.makeText(appContext,
                        "Location Permission Denied",
                        Toast.LENGTH_LONG).show();
            }
        }

    }


    /**
     * A method to download json data from url
     */
    public final String downloadUrl(String strUrl) throws IOException {
        // Returns the whole response body with line breaks removed, or an empty string on any
        // error; ParserTask cannot parse an empty string, so no route is drawn.
        String data = "";
        InputStream iStream = null;
        HttpURLConnection urlConnection = null;
        try {
            URL url = new URL(strUrl);

            // Creating an http connection to communicate with url
            urlConnection = (HttpURLConnection) url.openConnection();

            // Connecting to url
            urlConnection.connect();

            // Reading data from url
            iStream = urlConnection.getInputStream();

            BufferedReader br = new BufferedReader(new InputStreamReader(iStream));

            StringBuffer sb = new StringBuffer();

            String line;
            // readLine drops line terminators; the Directions response is JSON, and JSON does not
            // depend on them.
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }

            data = sb.toString();

            br.close();

        } catch (Exception e) {
            // Errors are printed, not rethrown; only close() in the finally block can throw an
            // IOException out of this method.
            e.printStackTrace();
            dismissProgressDialog();
        } finally {
            if (iStream != null) {
                iStream.close();
            }
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
            // Closes the dialog as soon as the download ends, before parsing begins; ParserTask
            // closes it again when it is done.
            dismissProgressDialog();
        }
        return data;
    }

    // Fetches data from url passed
    public class DownloadTask extends AsyncTask<String, Void, String> {

        /**
         * Downloads the Directions JSON off the UI thread and passes the text to a new ParserTask.
         * It is an inner class, so it reads and writes the fragment's progressDialog and
         * appContext.
         */
        private DownloadTask() {
        }

        // Downloading data in non-ui thread
        @Override
        public String doInBackground(String... url) {

            // For storing data from web service
            String data = "";

            try {
// Fetching the data from web service
                if (Common.isActivityAlive(getAppContext())) {
                    data = downloadUrl(url[0]);
                } else {
                    dismissProgressDialog();
                    Common.showErrorToast(getAppContext(), getResources().getString(R.string.sme_no_dealer_found_err));
                }

            } catch (Exception e) {
                dismissProgressDialog();
                Log.d("Background Task", e.toString());

            }
            // Returns an empty string when the download is skipped or fails.
            return data;
        }

        // Executes in UI thread, after the execution of
        // doInBackground()
        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);

            // A new ParserTask is made for each result, because an AsyncTask instance can be
            // executed only once.
            ParserTask parserTask = new ParserTask();

            // Invokes the thread for parsing the JSON data
            parserTask.execute(result);

        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Opens a dialog on the UI thread before the download, after replacing a null
            // appContext with the application instance. It is stored in the shared field so
            // dismissProgressDialog can close it.
            if (appContext == null) {
                appContext = AnalyticsApplication.Companion.getInstance();
            }
            progressDialog = Common.showProgressDialog(getAppContext());

        }
    }

    /**
     * A class to parse the Google Directions response in JSON format
     */
    public class ParserTask extends AsyncTask<String, Integer, List<List<HashMap<String, String>>>> {

        /**
         * Turns the Directions JSON into routes with DirectionsJSONParser on a background thread,
         * then draws a polyline on the UI thread. Each route is a list of point maps holding lat
         * and lng strings.
         */
        private ParserTask() {
        }

        // Parsing the data in non-ui thread
        @Override
        public List<List<HashMap<String, String>>> doInBackground(String... jsonData) {
            List<List<HashMap<String, String>>> routes = null;

            try {
                // An empty or malformed string throws here; routes stays null and onPostExecute
                // draws nothing.
                JSONObject jObject = new JSONObject(jsonData[0]);
                DirectionsJSONParser parser = new DirectionsJSONParser();

                // Starts parsing data
                routes = parser.parseDirections(jObject);

            } catch (Exception e) {
                e.printStackTrace();
                dismissProgressDialog();
            }
            return routes;
        }

        // Executes in UI thread, after the parsing process
        @Override
        public void onPostExecute(List<List<HashMap<String, String>>> result) {
            ArrayList<LatLng> points;
            PolylineOptions lineOptions = null;

            // Builds a PolylineOptions for each route, but each pass replaces lineOptions, so only
            // the last route is drawn. For example, with two routes the one at index 1 becomes the
            // polyline.
            if (result != null && !result.isEmpty()) {
                // Traversing through all the routes
                for (int i = 0; i < result.size(); i++) {
                    points = new ArrayList<>();
                    lineOptions = new PolylineOptions();

                    // Fetching i-th route
                    List<HashMap<String, String>> path = result.get(i);

                    if (path != null) {
                        // Fetching all the points in i-th route
                        for (int j = 0; j < path.size(); j++) {
                            HashMap<String, String> point = path.get(j);
                            // A point with a missing or non-numeric lat or lng is skipped, and the
                            // rest of that route is kept.
                            try {
                                double lat = Double.parseDouble(point.get("lat"));
                                double lng = Double.parseDouble(point.get("lng"));
                                LatLng position = new LatLng(lat, lng);

                                points.add(position);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // Adding all the points in the route to LineOptions
                    lineOptions.addAll(points);
                    // The route is drawn 4 pixels wide in blue.
                    lineOptions.width(4);
                    lineOptions.color(Color.BLUE);
                }
            }

            if (lineOptions != null) {
                // Drawing polyline in the Google Map for the i-th route
                if (map != null) {
                    // Kept in polyline1 so the next list tap can remove it before drawing a new
                    // route.
                    polyline1 = map.addPolyline(lineOptions);
                }
            }

            // Closes the dialog whether or not a route was drawn.
            dismissProgressDialog();
        }
    }
}
