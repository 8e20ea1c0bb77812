/*
 * Registers the single "offline" group route, an activity, in ARouter's path-keyed route map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garneren.businessoffline.activity.OfflineWebViewActivity;

import java.util.Map;

public class ARouter$$Group$$offline implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The path has three segments; only the first, "offline", names the group that ARouter loads
    // this table for.
    atlas.put("/offline/webview_activity/main", RouteMeta.build(RouteType.ACTIVITY, OfflineWebViewActivity.class, "/offline/webview_activity/main", "offline", null, -1, -2147483648));
  }
}
