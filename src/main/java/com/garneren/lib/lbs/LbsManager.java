/*
 * Each PascLocationListener has at most one pending update request, held in requests; a fresh
 * request replaces it and stopLocation cancels it. Every success passes through toData, which also
 * stores the result as lastLocationData. Update callbacks arrive on the main looper. A
 * SecurityException, thrown when location permission is missing, becomes a failure.
 */
package com.garneren.lib.lbs;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.garneren.lib.base.AppProxy;
import com.garneren.lib.lbs.location.LocationException;
import com.garneren.lib.lbs.location.PascLocationListener;
import com.garneren.lib.lbs.location.bean.PascLocationData;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Position through Android's LocationManager: a request answers at once with the newest last
 * known fix of any provider, else with the first fix an enabled provider reports. The address
 * comes from Android's Geocoder where it has one. The type argument is kept for callers.
 */
public class LbsManager {
    private static final LbsManager INSTANCE = new LbsManager();
    /**
     * The pending update listener for each caller; onLocationChanged checks it so that only the
     * live request may report.
     */
    private final Map<PascLocationListener, LocationListener> requests = new HashMap<>();
    /**
     * The last successful result of any request; null until one succeeds.
     */
    private PascLocationData lastLocationData;

    public static LbsManager getInstance() {
        return INSTANCE;
    }

    public PascLocationData getLastLocationData() {
        return lastLocationData;
    }

    public void doLocation(int type, final PascLocationListener listener) {
        Context context = AppProxy.getInstance().getContext();
        final LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            Location best = null;
            // Disabled providers are included, and no age limit applies: the newest cached fix
            // wins, however old it is.
            for (String provider : lm.getAllProviders()) {
                Location l = lm.getLastKnownLocation(provider);
                if (l != null && (best == null || l.getTime() > best.getTime())) {
                    best = l;
                }
            }
            // A cached fix answers synchronously, inside doLocation, and no updates are requested.
            if (best != null) {
                listener.onLocationSuccess(toData(context, best));
                return;
            }
            // Only enabled providers are asked for fresh fixes; with none, the request fails at
            // once.
            List<String> providers = lm.getProviders(true);
            if (providers.isEmpty()) {
                listener.onLocationFailure(new LocationException("no location provider enabled"));
                return;
            }
            final Context app = context;
            LocationListener updates = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    // Every enabled provider reports to this one listener, so the first fix ends
                    // the request. A later fix, or one that arrives after the request was replaced
                    // or stopped, finds another entry or none and is dropped.
                    if (requests.get(listener) == this) {
                        requests.remove(listener);
                        lm.removeUpdates(this);
                        listener.onLocationSuccess(toData(app, location));
                    }
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            };
            // A second doLocation for the same listener cancels the first request's updates, so
            // only the new one stays live.
            LocationListener previous = requests.put(listener, updates);
            if (previous != null) {
                lm.removeUpdates(previous);
            }
            for (String provider : providers) {
                // Zero time and zero distance ask for every fix; callbacks run on the main looper.
                lm.requestLocationUpdates(provider, 0, 0, updates, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            listener.onLocationFailure(new LocationException(e.getMessage()));
        }
    }

    /**
     * Does nothing when the listener has no pending request, for example after its fix arrived.
     * The type argument is ignored.
     */
    public void stopLocation(int type, PascLocationListener listener) {
        LocationListener updates = requests.remove(listener);
        if (updates != null) {
            LocationManager lm = (LocationManager) AppProxy.getInstance().getContext()
                    .getSystemService(Context.LOCATION_SERVICE);
            lm.removeUpdates(updates);
        }
    }

    private PascLocationData toData(Context context, Location location) {
        Address address = null;
        try {
            // At most one address is asked for. An exception or an empty result leaves it null,
            // and the fix still succeeds without address fields.
            List<Address> list = new Geocoder(context, Locale.getDefault())
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (list != null && !list.isEmpty()) {
                address = list.get(0);
            }
        } catch (Exception e) {
            address = null;
        }
        lastLocationData = new PascLocationData(location, address);
        return lastLocationData;
    }
}
