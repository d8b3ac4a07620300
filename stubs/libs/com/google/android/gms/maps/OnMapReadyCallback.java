// Stand-in for play-services-maps (not served): the map renderer is not rebuilt, only what the app calls.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
