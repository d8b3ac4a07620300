// Stand-in for play-services-maps (not served): a marker that the map keeps in memory.
package com.google.android.gms.maps.model;

public final class Marker {
    private final LatLng position;
    private final String title;
    private BitmapDescriptor icon;

    public Marker(LatLng position, String title) {
        this.position = position;
        this.title = title;
    }

    public void setIcon(BitmapDescriptor descriptor) {
        icon = descriptor;
    }
}
