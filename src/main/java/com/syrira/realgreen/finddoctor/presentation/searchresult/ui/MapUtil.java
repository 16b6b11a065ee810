/*
 * Static helpers for map bounds and distances in meters, built on the Maps spherical utilities.
 * The class cannot be instantiated.
 */
package com.syrira.realgreen.finddoctor.presentation.searchresult.ui;

import static com.google.maps.android.SphericalUtil.computeDistanceBetween;
import static com.google.maps.android.SphericalUtil.computeOffset;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public class MapUtil {

    private static final int NORTH_TO_SOUTH_WEST_ANGLE = 225;
    private static final int NORTH_TO_NORTHEAST_ANGLE = 45;

    private MapUtil() {
    }

    /**
     * Moving sqrt(2) times the radius along both diagonals puts each corner about radius meters
     * away on each axis. A 1000 m radius gives corners about 1414 m from the center, roughly 1000
     * m south and west, and 1000 m north and east.
     */
    public static LatLngBounds toBounds(LatLng center, double radius) {
        LatLng sw = computeOffset(center, Math.sqrt(2) * radius, NORTH_TO_SOUTH_WEST_ANGLE);
        LatLng ne = computeOffset(center, Math.sqrt(2) * radius, NORTH_TO_NORTHEAST_ANGLE);
        return new LatLngBounds(sw, ne);
    }

    /**
     * Reverses toBounds: a center-to-corner distance of about 1414 m divided by sqrt(2) gives back
     * about 1000 m.
     */
    public static double getNorthSouthRadius(LatLngBounds bounds) {
        return computeDistanceBetween(bounds.getCenter(), bounds.northeast) / Math.sqrt(2);
    }

    /**
     * Returns null when no location is known. A null latitude or longitude throws
     * NullPointerException when unboxed.
     */
    public static Double calculateDistance(Location myLocation, Double latitude, Double longitude) {
        if (myLocation != null) {
            return computeDistanceBetween(new LatLng(myLocation.getLatitude(),
                            myLocation.getLongitude()),
                    new LatLng(latitude, longitude));
        }
        return null;
    }
}
