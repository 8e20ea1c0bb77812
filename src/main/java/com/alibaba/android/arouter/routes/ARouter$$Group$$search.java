/*
 * Registers the lone "search" group route, the SearchEntranceActivity screen, in ARouter's route
 * map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garneren.business.search.activity.SearchEntranceActivity;

import java.util.Map;

public class ARouter$$Group$$search implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Priority -1 and the extra value match every other entry in these tables.
    atlas.put("/search/entrance/main", RouteMeta.build(RouteType.ACTIVITY, SearchEntranceActivity.class, "/search/entrance/main", "search", null, -1, -2147483648));
  }
}
