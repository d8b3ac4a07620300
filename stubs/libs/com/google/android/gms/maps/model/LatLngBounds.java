// Stand-in for play-services-maps (not served): a latitude/longitude rectangle.
package com.google.android.gms.maps.model;

public final class LatLngBounds {
    public final LatLng southwest;
    public final LatLng northeast;

    public LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    /** A rectangle whose west edge lies east of its east edge crosses the 180th meridian. */
    public boolean contains(LatLng point) {
        boolean latitudeIn = southwest.latitude <= point.latitude && point.latitude <= northeast.latitude;
        double west = southwest.longitude;
        double east = northeast.longitude;
        double lng = point.longitude;
        boolean longitudeIn = west <= east ? west <= lng && lng <= east : west <= lng || lng <= east;
        return latitudeIn && longitudeIn;
    }

    public LatLng getCenter() {
        double east = northeast.longitude;
        if (southwest.longitude > east) east += 360.0;
        return new LatLng((southwest.latitude + northeast.latitude) / 2.0, (southwest.longitude + east) / 2.0);
    }
}
