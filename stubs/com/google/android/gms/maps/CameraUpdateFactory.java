// Stand-in for Google Maps (com.google.android.gms.maps, play-services-maps): the served map needs the Google Play
// services app, which no machine here has, so its onMapReady is never reached (under Robolectric or on a device
// without it). This plain replacement draws no tiles, only the markers around the camera on a blank grid.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom);
    }
}
