// Stand-in for Google Maps (com.google.android.gms.maps, play-services-maps): the served map needs the Google Play
// services app, which no machine here has, so its onMapReady is never reached (under Robolectric or on a device
// without it). This plain replacement draws no tiles, only the markers around the camera on a blank grid.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps markers and the camera in memory and redraws its own view after each change; getMarkers,
 * getCameraTarget and getZoom have no counterpart in Google Maps' GoogleMap.
 */
public final class GoogleMap {

    private final List<Marker> markers = new ArrayList<>();
    private LatLng cameraTarget = new LatLng(0, 0);
    private float zoom = 2f;
    private final MapView view;

    GoogleMap(Context context) {
        this.view = new MapView(context);
    }

    View getView() {
        return view;
    }

    public void clear() {
        markers.clear();
        view.invalidate();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    public void moveCamera(CameraUpdate update) {
        cameraTarget = update.target;
        zoom = update.zoom;
        view.invalidate();
    }

    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    public LatLng getCameraTarget() {
        return cameraTarget;
    }

    public float getZoom() {
        return zoom;
    }

    /** Web Mercator pixel position (256 px tiles) of a point at the current zoom. */
    private double[] project(LatLng p) {
        double scale = 256 * Math.pow(2, zoom);
        double siny = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(p.latitude))));
        return new double[] {(p.longitude + 180) / 360 * scale, (0.5 - Math.log((1 + siny) / (1 - siny)) / (4 * Math.PI)) * scale};
    }

    private final class MapView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        MapView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(Color.rgb(233, 229, 220));
            paint.setColor(Color.rgb(210, 205, 195));
            float step = 64 * getResources().getDisplayMetrics().density;
            for (float x = 0; x < getWidth(); x += step) canvas.drawLine(x, 0, x, getHeight(), paint);
            for (float y = 0; y < getHeight(); y += step) canvas.drawLine(0, y, getWidth(), y, paint);
            double[] center = project(cameraTarget);
            float density = getResources().getDisplayMetrics().density;
            for (Marker marker : markers) {
                double[] p = project(marker.getPosition());
                float x = (float) (getWidth() / 2f + (p[0] - center[0]) * density);
                float y = (float) (getHeight() / 2f + (p[1] - center[1]) * density);
                Drawable icon = marker.getIconResId() != 0 ? ContextCompat.getDrawable(getContext(), marker.getIconResId()) : null;
                if (icon != null) {
                    int w = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : (int) (32 * density);
                    int h = icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : (int) (32 * density);
                    icon.setBounds((int) x - w / 2, (int) y - h, (int) x + w / 2, (int) y);
                    icon.draw(canvas);
                } else {
                    // A marker without an icon is a red dot here, where Google Maps draws its
                    // default pin.
                    paint.setColor(Color.RED);
                    canvas.drawCircle(x, y, 8 * density, paint);
                }
                // Titles are always drawn under the marker, whereas Google Maps shows a title only
                // in the info window after a tap.
                if (marker.getTitle() != null) {
                    paint.setColor(Color.BLACK);
                    paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
                    paint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(marker.getTitle(), x, y + 16 * density, paint);
                }
            }
        }
    }
}
