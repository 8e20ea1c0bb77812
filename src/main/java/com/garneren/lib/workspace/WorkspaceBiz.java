package com.garneren.lib.workspace;

import com.garneren.lib.base.util.SPUtils;
import com.garneren.lib.net.ApiGenerator;
import com.garneren.lib.workspace.api.WorkspaceApi;
import com.garneren.lib.workspace.bean.BannerBean;
import com.garneren.lib.workspace.bean.MainPageWeatherInfo;
import com.garneren.lib.workspace.bean.WeatherCity;
import com.garneren.lib.workspace.util.BizUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The home page's weather, unread message count and banners from the app backend (blocking calls). The
 * chosen city is kept in SharedPreferences; each city's last weather in the cache.
 */
public class WorkspaceBiz {
    private static final WorkspaceBiz INSTANCE = new WorkspaceBiz();
    private static final String KEY_CITY = "workspace_weather_city";
    static final String DEFAULT_CITY = "绵阳市";

    public static WorkspaceBiz getInstance() {
        return INSTANCE;
    }

    /** The saved city, else the default city (not located). */
    public WeatherCity getWeatherCity() {
        WeatherCity city = new Gson().fromJson((String) SPUtils.getInstance().getParam(KEY_CITY, ""), WeatherCity.class);
        if (city == null) {
            city = new WeatherCity();
            city.setCityName(DEFAULT_CITY);
        }
        return city;
    }

    public WeatherCity saveWeatherCity(WeatherCity city) {
        SPUtils.getInstance().setParam(KEY_CITY, new Gson().toJson(city));
        return city;
    }

    public MainPageWeatherInfo getWeatherInfoFromNet(WeatherCity city) {
        Map<String, Object> body = new HashMap<>();
        body.put("cityName", city.getCityName());
        body.put("districtName", city.getDistrictName());
        body.put("latitude", city.getLatitude());
        body.put("longitude", city.getLongitude());
        MainPageWeatherInfo info = BizUtils.getNetData(ApiGenerator.createApi(WorkspaceApi.class).getWeatherInfo(body));
        if (info != null) {
            CacheProxy.getInstance().saveCache(cacheKey(city), info);
        }
        return info;
    }

    public MainPageWeatherInfo getWeatherInfoFromCache(WeatherCity city) {
        return CacheProxy.getInstance().getCache(cacheKey(city), MainPageWeatherInfo.class);
    }

    /**
     * Unread messages of the signed-in user; 0 when the answer holds none or the call fails (the home
     * page asks as it shows, with no catch, also when its session was just ended elsewhere).
     */
    public int getUnReadMessageCount() {
        try {
            Map<String, Integer> data = BizUtils.getNetData(ApiGenerator.createApi(WorkspaceApi.class)
                    .getUnReadCount(new HashMap<String, Object>()));
            Integer count = data == null ? null : data.get("unReadCount");
            return count == null ? 0 : count;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** The pictures of the banner with that key (a page's banner card). */
    public List<BannerBean> getBanner(String key) {
        Map<String, Object> body = new HashMap<>();
        body.put("key", key);
        return BizUtils.getNetData(ApiGenerator.createApi(WorkspaceApi.class).getBanner(body));
    }

    private static String cacheKey(WeatherCity city) {
        return "workspace_weather_" + city.getCityName() + "_" + city.getDistrictName();
    }
}
