// Stand-in for the Places SDK (not usable here): only what the app calls. No place is ever found
// here, so nothing implements it.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public abstract class Place {
    public enum Field {
        ADDRESS, LAT_LNG, NAME
    }

    public abstract String getName();

    public abstract String getAddress();

    public abstract LatLng getLatLng();
}
