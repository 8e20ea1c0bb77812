/*
 * Registers the mine group's one activity route, profile main, into the router's map keyed by its
 * path, with a null parameter map, priority -1 and an Integer.MIN_VALUE extra.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garneren.business.mine.activity.MeProfileActivity;

import java.util.Map;

public class ARouter$$Group$$mine implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/mine/profile/main", RouteMeta.build(RouteType.ACTIVITY, MeProfileActivity.class, "/mine/profile/main", "mine", null, -1, -2147483648));
  }
}
