/*
 * Adds the single "wenji" route to the caller's map: "/wenji/details" opens WenjiDeatailsActivity
 * as an Activity and declares one argument, "id", held in an anonymous HashMap with the type code
 * 8.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evnedor.android.library.wenzheng.ui.wenji.WenjiDeatailsActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$wenji implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/wenji/details", RouteMeta.build(RouteType.ACTIVITY, WenjiDeatailsActivity.class, "/wenji/details", "wenji", new HashMap<String, Integer>() {{put("id", 8); }}, -1, -2147483648));
  }
}
