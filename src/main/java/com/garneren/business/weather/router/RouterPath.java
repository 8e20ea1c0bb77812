/*
 * Holds the router path string used to open the weather detail page.
 */
package com.garneren.business.weather.router;

public class RouterPath {
    /**
     * 天气
     */
    public static final String PATH_WEATHER_DETAIL_ACTIVITY = "/weather/detail/main";

}
