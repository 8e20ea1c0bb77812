/*
 * Each getInstance call builds a new helper on the application context. requestLocation walks the
 * enabled providers in the order the LocationManager lists them. It reports the first non-null
 * cached fix as decimal latitude and longitude strings.
 */
package com.pingan.papush.push.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * Hands the last known position of the device (network or GPS) to the listener.
 */
public class LocationUtil {
    public interface LocationListener2 {
        void onLocationChanged(String latitude, String longitude);
    }

    private final Context context;

    private LocationUtil(Context context) {
        this.context = context.getApplicationContext();
    }

    public static LocationUtil getInstance(Context context) {
        return new LocationUtil(context);
    }

    /**
     * Permission is not checked here. Without location permission, the framework's
     * SecurityException propagates to the caller.
     */
    @SuppressLint("MissingPermission")
    public void requestLocation(LocationListener2 listener) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // If no enabled provider has a cached fix, the listener is never called.
        for (String provider : lm.getProviders(true)) {
            Location l = lm.getLastKnownLocation(provider);
            if (l != null) {
                listener.onLocationChanged(String.valueOf(l.getLatitude()), String.valueOf(l.getLongitude()));
                return;
            }
        }
    }
}
