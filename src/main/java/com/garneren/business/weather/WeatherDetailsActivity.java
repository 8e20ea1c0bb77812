/*
 * Builds a WeatherCity from the intent extras, titles the page, then shows weather twice. The
 * cached entry shows at once on the main thread, and the backend's shows when an io-thread call
 * returns.
 */
package com.garneren.business.weather;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garneren.business.mine.activity.BaseStatusActivity;
import com.garneren.business.weather.router.RouterPath;
import com.garneren.business.workspace.R;
import com.garneren.lib.workspace.WorkspaceBiz;
import com.garneren.lib.workspace.bean.MainPageWeatherInfo;
import com.garneren.lib.workspace.bean.WeatherCity;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The weather of the city the home page shows (extras cityName, districtName, showName,
 * isLocation, longitude, latitude): the cached weather at once, then the backend's.
 */
@Route(path = RouterPath.PATH_WEATHER_DETAIL_ACTIVITY)
public class WeatherDetailsActivity extends BaseStatusActivity {
    private TextView tmp;
    private TextView cond;

    @Override
    protected int layoutResId() {
        return R.layout.weather_activity_details;
    }

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        // Without extras an empty bundle is used, so the city gets null names, false for location
        // and 0.0 for both coordinates.
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        WeatherCity city = new WeatherCity();
        city.setCityName(extras.getString("cityName"));
        city.setDistrictName(extras.getString("districtName"));
        city.setLocation(extras.getBoolean("isLocation"));
        city.setLongitude(extras.getDouble("longitude"));
        city.setLatitude(extras.getDouble("latitude"));
        // A showName extra wins over the name the city builds from its own fields.
        String showName = extras.getString("showName");
        ((TextView) findViewById(R.id.weather_city)).setText(showName == null ? city.getShowName() : showName);
        tmp = findViewById(R.id.weather_tmp);
        cond = findViewById(R.id.weather_cond);
        // The cache may return nothing. show ignores null, so the fields keep the layout's text
        // until the network answer arrives.
        show(WorkspaceBiz.getInstance().getWeatherInfoFromCache(city));
        // In RxJava 2 a null from fromCallable becomes an error, and errors are swallowed here. A
        // failed or empty network answer therefore leaves the cached weather shown.
        Single.fromCallable(() -> WorkspaceBiz.getInstance().getWeatherInfoFromNet(city))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<MainPageWeatherInfo>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(this::show, e -> { });
    }

    private void show(MainPageWeatherInfo info) {
        if (info != null) {
            // tmp is formatted into the weather_tmp string resource, and cond_txt is shown as it
            // is.
            tmp.setText(getString(R.string.weather_tmp, info.tmp));
            cond.setText(info.cond_txt);
        }
    }
}
