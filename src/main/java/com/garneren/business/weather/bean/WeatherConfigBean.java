/*
 * Gson model for a weather configuration whose top-level "weather" object holds a master enable
 * flag, one flag each for the living-index, other-index, 24-hour and 7-day forecast sections, and
 * a display name. A field absent from the JSON keeps its Java default: false for the flags and
 * null for the name.
 */
package com.garneren.business.weather.bean;

import com.google.gson.annotations.SerializedName;

public class WeatherConfigBean {
    @SerializedName("weather")
    public WeatherBean weatherBean;

    public static class WeatherBean {
        @SerializedName("enable")
        public boolean enable;
        @SerializedName("indexOfLiving")
        public boolean indexOfLiving;
        @SerializedName("indexOfOthers")
        public boolean indexOfOthers;
        @SerializedName("predictionOf24Hours")
        public boolean predictionOf24Hours;
        @SerializedName("predictionOf7Days")
        public boolean predictionOf7Days;
        @SerializedName("name")
        public String name;
    }
}
