/*
 * Keeps one cached device location that is refreshed on demand through the Google Play services
 * fused location provider. refreshLocation clears the cache when location is off. Otherwise it
 * fetches a new fix only when the cached one is over two minutes old, Play services is usable,
 * fine location is granted and no other refresh is running; getLastLocation just returns the
 * cache. A refresh blocks the calling thread while it connects and waits for one fix, which a
 * listener on a private HandlerThread stores and signals through a lock.
 */
package com.brirara.android;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.HandlerThread;
import android.provider.Settings;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

final class LocationFinder {

    TagLogger logger = new TagLogger(LocationFinder.class);
    private static LocationFinder instance;

    private Location lastLocation;
    private long lastLocationTime;

    /**
     * Lets only one refresh run at a time; concurrent callers return at once and leave the cache
     * as it is.
     */
    private AtomicBoolean updating = new AtomicBoolean();

    private LocationFinder() {
    }

    static LocationFinder getInstance() {
        if (instance == null) {
            instance = new LocationFinder();
        }
        return instance;
    }

    /**
     * Reads the system-wide location mode; throws SettingNotFoundException when the setting is
     * absent.
     */
    static Integer getLocationMode(Context context) throws Settings.SettingNotFoundException {
        return Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
    }

    /**
     * Checks the permission for the calling process or for this app.
     */
    Boolean hasPermission(Context context, String permissionName) {
        return context.checkCallingOrSelfPermission(permissionName) == PackageManager.PERMISSION_GRANTED;
    }

    Location getLastLocation() {
        return lastLocation;
    }

    /**
     * Get location by FusedLocationApi.
     */
    void refreshLocation(Context context) {
        // With location off the cache is reset, so getLastLocation returns null and the next call
        // made with location on treats the cache as stale.
        if (!isLocationEnabled(context)) {
            lastLocation = null;
            lastLocationTime = 0;
            return;
        }
        // lastLocationTime starts at 0 and is reset to 0, so the age check passes on a first call.
        // compareAndSet is evaluated last, so the flag is claimed only when all the other
        // conditions hold, and the finally block releases it.
        long maxDeltaTime = TimeUnit.MINUTES.toMillis(2);
        if (maxDeltaTime < System.currentTimeMillis() - lastLocationTime &&
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) ==
                ConnectionResult.SUCCESS &&
            hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) &&
            this.updating.compareAndSet(false, true)) {
            try {
                // The old fix is dropped before connecting, so if no fix arrives the cache stays
                // null.
                lastLocation = null;
                final GoogleApiClient client = new GoogleApiClient.Builder(context)
                    .addApi(LocationServices.API).build();
                TimeUnit connectionTimeoutUnit = TimeUnit.SECONDS;
                long connectionTimeout = 10L;
                // Blocks for up to 10 seconds while connecting.
                ConnectionResult connectionResult = client.blockingConnect(connectionTimeout, connectionTimeoutUnit);
                if (connectionResult.isSuccess()) {
                    final LocationRequest request = LocationRequest.create();
                    // Asks for 100 ms updates at high accuracy; the listener unsubscribes after
                    // the first fix, so only that fix is used.
                    request.setInterval(100);
                    request.setFastestInterval(100);
                    request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                    final Object lock = new Object();

                    HandlerThread updateLocationThread = new HandlerThread("Thread for updating location");
                    updateLocationThread.start();

                    // Runs on updateLocationThread's looper. It stores the fix and its time, stops
                    // updates, disconnects the client and then wakes the waiting thread.
                    final LocationListener listener =
                                                                             new LocationListener() {
                                                                                 @Override
                                                                                 public void onLocationChanged(Location location) {
                                                                                     logger.logDebug("Successfully get location");
                                                                                     lastLocation = location;
                                                                                     lastLocationTime = System.currentTimeMillis();
                                                                                     LocationServices.FusedLocationApi.removeLocationUpdates(client, this);
                                                                                     client.disconnect();
                                                                                     synchronized (lock) {
                                                                                         lock.notifyAll();
                                                                                     }
                                                                                 }
                                                                             };
                    LocationServices.FusedLocationApi.requestLocationUpdates(client, request, listener,
                                                                             updateLocationThread.getLooper());
                    try {
                        // Checking lastLocation while holding the lock skips the wait when the fix
                        // has already arrived; otherwise the thread waits up to 10,000 ms. An
                        // interrupt is only logged, and cleanup continues.
                        synchronized (lock) {
                            if (lastLocation == null) {
                                lock.wait(connectionTimeoutUnit.toMillis(connectionTimeout));
                            }
                        }
                    } catch (InterruptedException ex) {
                        logger.logError("Can not get location", ex);
                    }
                    // The looper thread is stopped and joined; an interrupt during the join sets
                    // the thread's interrupt flag again.
                    updateLocationThread.quit();
                    try {
                        updateLocationThread.join();
                    } catch (InterruptedException ex) {
                        Thread.currentThread().interrupt();
                    }
                    // A client that is still connected means no fix came in time, so updates are
                    // removed and the client disconnected here instead of in the listener.
                    if (client.isConnected()) {
                        LocationServices.FusedLocationApi.removeLocationUpdates(client, listener);
                        client.disconnect();
                    }
                } else logger.logDebug("GoogleApiClient can not connect");
            } finally {
                this.updating.set(false);
            }
        }

    }

    /**
     * A mode of off or a missing setting counts as disabled, and every other mode counts as
     * enabled.
     */
    boolean isLocationEnabled(Context context) {
        try {
            Integer locationMode = getLocationMode(context);
            return  (locationMode != Settings.Secure.LOCATION_MODE_OFF);
        } catch (Settings.SettingNotFoundException e) {
            return false;
        }
    }
}
