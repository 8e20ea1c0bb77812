/*
 * Registers one provider route, OtaServiceImpl under /ota/update/service, in ARouter's route map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pingan.smt.router.ota.OtaServiceImpl;

import java.util.Map;

public class ARouter$$Group$$ota implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Because this is a PROVIDER route, navigating to this path yields a service object rather
    // than opening a screen.
    atlas.put("/ota/update/service", RouteMeta.build(RouteType.PROVIDER, OtaServiceImpl.class, "/ota/update/service", "ota", null, -1, -2147483648));
  }
}
