// Stand-in for play-services-maps (not served): a line that the map keeps in memory.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    private final List<LatLng> points;
    private final List<Polyline> onMap;

    public Polyline(List<LatLng> points, List<Polyline> onMap) {
        this.points = new ArrayList<>(points);
        this.onMap = onMap;
    }

    /** Takes the line off the map it was added to. */
    public void remove() {
        onMap.remove(this);
    }
}
