/*
 * Copies latitude and longitude from the fix. When an address is given, it also copies five
 * address parts from Android's Address; without one, those stay null.
 */
package com.garneren.lib.lbs.location.bean;

import android.location.Address;
import android.location.Location;

/** One position fix with its address, where the geocoder gave one. */
public class PascLocationData {
    private final double latitude;
    private final double longitude;
    private String province;
    private String city;
    private String district;
    private String street;
    private String aoiName;

    public PascLocationData(Location location, Address address) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        if (address != null) {
            // province comes from the admin area, city from the locality, district from the
            // sub-locality, street from the thoroughfare and aoiName from the feature name. Any of
            // these can be null even when there is an address.
            province = address.getAdminArea();
            city = address.getLocality();
            district = address.getSubLocality();
            street = address.getThoroughfare();
            aoiName = address.getFeatureName();
        }
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getAoiName() {
        return aoiName;
    }
}
