/*
 * Adds the "collection" group's two read-history activities to ARouter's route map, each keyed by
 * its path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pingan.smt.ui.activity.NewsReadHistoryActivity;
import com.pingan.smt.ui.activity.ReadServiceHistoryActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$collection implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/collection/history/news", RouteMeta.build(RouteType.ACTIVITY, NewsReadHistoryActivity.class, "/collection/history/news", "collection", null, -1, -2147483648));
    // The anonymous HashMap with an initializer block records one parameter, "type", with type
    // code 8. The null on the other route means no parameter types are recorded for it.
    atlas.put("/collection/history/service", RouteMeta.build(RouteType.ACTIVITY, ReadServiceHistoryActivity.class, "/collection/history/service", "collection", new HashMap<String, Integer>() {{put("type", 8); }}, -1, -2147483648));
  }
}
