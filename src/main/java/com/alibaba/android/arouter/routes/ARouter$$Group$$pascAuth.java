/*
 * Adds the "pascAuth" group's single provider route, AuthProtocolServiceImpl, to ARouter's route
 * map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pingan.smt.router.hybrid.AuthProtocolServiceImpl;

import java.util.Map;

public class ARouter$$Group$$pascAuth implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Callers must use the path exactly as written, including the "protocal" segment, since lookup
    // is by exact string key.
    atlas.put("/pascAuth/protocal/authProtocol", RouteMeta.build(RouteType.PROVIDER, AuthProtocolServiceImpl.class, "/pascAuth/protocal/authProtocol", "pascAuth", null, -1, -2147483648));
  }
}
