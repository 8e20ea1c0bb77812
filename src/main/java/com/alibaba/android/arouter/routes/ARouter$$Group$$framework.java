/*
 * Registers five routes in the framework group, three activities and two fragments, by putting
 * each RouteMeta into the shared map under its own path. Each key must stay equal to the path
 * argument, and every group name here is framework, the path's first segment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanvelio.android.base.framework.common.image.look.LookImageActivity;
import com.lanvelio.android.base.framework.ui.control.web.BaseToolbarWebActivity;
import com.lanvelio.android.base.framework.ui.control.web.BaseToolbarWebFragment;
import com.lanvelio.android.base.framework.ui.control.web.BaseWebActivity;
import com.lanvelio.android.base.framework.ui.control.web.BaseWebFragment;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$framework implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Only the first two routes carry a parameter map, naming each expected extra with an integer
    // type code that the router reads when filling fields; the other three pass null.
    atlas.put("/framework/image/look", RouteMeta.build(RouteType.ACTIVITY, LookImageActivity.class, "/framework/image/look", "framework", new HashMap<String, Integer>() {{put("images", 9); put("contents", 9); put("index", 3); put("content", 8); }}, -1, -2147483648));
    atlas.put("/framework/web/base", RouteMeta.build(RouteType.ACTIVITY, BaseToolbarWebActivity.class, "/framework/web/base", "framework", new HashMap<String, Integer>() {{put("title", 8); put("url", 8); }}, -1, -2147483648));
    atlas.put("/framework/web/base/fragment", RouteMeta.build(RouteType.FRAGMENT, BaseToolbarWebFragment.class, "/framework/web/base/fragment", "framework", null, -1, -2147483648));
    atlas.put("/framework/web/base/fragment/notoolbar", RouteMeta.build(RouteType.FRAGMENT, BaseWebFragment.class, "/framework/web/base/fragment/notoolbar", "framework", null, -1, -2147483648));
    // Map.put replaces any earlier entry with the same key, so every path registered here must
    // stay unique.
    atlas.put("/framework/web/base/notoolbar", RouteMeta.build(RouteType.ACTIVITY, BaseWebActivity.class, "/framework/web/base/notoolbar", "framework", null, -1, -2147483648));
  }
}
