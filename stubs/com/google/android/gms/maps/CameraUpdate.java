// Stand-in for Google Maps (com.google.android.gms.maps, play-services-maps): the served map needs the Google Play
// services app, which no machine here has, so its onMapReady is never reached (under Robolectric or on a device
// without it). This plain replacement draws no tiles, only the markers around the camera on a blank grid.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {

    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
