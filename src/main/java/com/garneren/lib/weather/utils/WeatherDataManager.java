package com.garneren.lib.weather.utils;

import android.content.Context;
import android.text.TextUtils;

import com.pingan.smt.R;

/** Picks the icon of a weather condition text ("晴", "多云", "小雨", "中雪", ...). */
public class WeatherDataManager {
    private static final WeatherDataManager INSTANCE = new WeatherDataManager();

    public static WeatherDataManager getInstance() {
        return INSTANCE;
    }

    /** A drawable id; cloudy for unknown or empty text. */
    public int getWeatherStateIcon(Context context, String condText) {
        if (TextUtils.isEmpty(condText)) {
            return R.drawable.weather_ic_cloudy;
        }
        if (condText.contains("雪")) {
            return R.drawable.weather_ic_snow;
        }
        if (condText.contains("雨")) {
            return R.drawable.weather_ic_rain;
        }
        if (condText.contains("晴")) {
            return R.drawable.weather_ic_sunny;
        }
        return R.drawable.weather_ic_cloudy;
    }
}
