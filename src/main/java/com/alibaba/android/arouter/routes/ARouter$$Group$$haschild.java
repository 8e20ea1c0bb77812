/*
 * Registers the haschild group's three routes, one activity and two fragments, into the map passed
 * to loadInto, each keyed by its path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evnedor.android.library.video.ui.haschild.FirstHasChildActivity;
import com.evnedor.android.library.video.ui.haschild.FirstHasChildFragment;
import com.evnedor.android.library.video.ui.haschild2.FirstHasChildFragment2;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$haschild implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The activity route declares two extras, title and parentId, which share the same type code;
    // both fragment routes declare none and pass null instead.
    atlas.put("/haschild/a", RouteMeta.build(RouteType.ACTIVITY, FirstHasChildActivity.class, "/haschild/a", "haschild", new HashMap<String, Integer>() {{put("title", 8); put("parentId", 8); }}, -1, -2147483648));
    atlas.put("/haschild/f", RouteMeta.build(RouteType.FRAGMENT, FirstHasChildFragment.class, "/haschild/f", "haschild", null, -1, -2147483648));
    // Priority -1 and the Integer.MIN_VALUE extra value are identical across all three entries.
    atlas.put("/haschild/f2", RouteMeta.build(RouteType.FRAGMENT, FirstHasChildFragment2.class, "/haschild/f2", "haschild", null, -1, -2147483648));
  }
}
