/*
 * Adds one Activity route to the caller's map, binding "/weather/detail/main" in group "weather"
 * to WeatherDetailsActivity with no parameter map, priority -1 and Integer.MIN_VALUE as the last
 * argument.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garneren.business.weather.WeatherDetailsActivity;

import java.util.Map;

public class ARouter$$Group$$weather implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/weather/detail/main", RouteMeta.build(RouteType.ACTIVITY, WeatherDetailsActivity.class, "/weather/detail/main", "weather", null, -1, -2147483648));
  }
}
