/*
 * Registers one route of kind PROVIDER rather than Activity or Fragment, mapping
 * "/web/service/manager" in group "web" to HybridBehaviorProvider with no parameters, so the path
 * resolves to a provider class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garneren.lib.hybrid.eh.router.HybridBehaviorProvider;

import java.util.Map;

public class ARouter$$Group$$web implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/web/service/manager", RouteMeta.build(RouteType.PROVIDER, HybridBehaviorProvider.class, "/web/service/manager", "web", null, -1, -2147483648));
  }
}
