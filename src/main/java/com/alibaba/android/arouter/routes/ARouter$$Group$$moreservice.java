/*
 * Puts the only route of the "moreservice" group, the DynamicServiceActivity screen, into
 * ARouter's route map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garneren.business.moreservice.all.DynamicServiceActivity;

import java.util.Map;

public class ARouter$$Group$$moreservice implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The null argument means ARouter holds no parameter types for this route.
    atlas.put("/moreservice/main/home", RouteMeta.build(RouteType.ACTIVITY, DynamicServiceActivity.class, "/moreservice/main/home", "moreservice", null, -1, -2147483648));
  }
}
