/*
 * Mutable holder for the weather city: its names, whether it came from location, and its
 * coordinates. getShowName picks which name the page shows.
 */
package com.garneren.lib.workspace.bean;

import android.text.TextUtils;

/** The city whose weather the home page shows: a located one or the default. */
public class WeatherCity {
    private String cityName;
    private String districtName;
    /**
     * Set by the caller and not derived from the coordinates, so it can disagree with latitude and
     * longitude.
     */
    private boolean location;
    /**
     * Both coordinates stay 0.0 until their setters are called.
     */
    private double latitude;
    private double longitude;

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    /** The district when there is one, else the city. */
    public String getShowName() {
        // TextUtils.isEmpty treats null and "" alike. A null or empty district gives the city
        // name, and that name may itself be null.
        return TextUtils.isEmpty(districtName) ? cityName : districtName;
    }

    public boolean isLocation() {
        return location;
    }

    public void setLocation(boolean location) {
        this.location = location;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
