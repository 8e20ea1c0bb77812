/*
 * Maps the PathReplaceService interface name to PathReplaceUtil so ARouter can find that provider
 * by interface type.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.pingan.smt.router.PathReplaceUtil;

import java.util.Map;

public class ARouter$$Providers$$app implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The key is the interface's full name; the RouteMeta matches the /app/router/pathReplace
    // entry of the "app" group.
    providers.put("com.alibaba.android.arouter.facade.service.PathReplaceService", RouteMeta.build(RouteType.PROVIDER, PathReplaceUtil.class, "/app/router/pathReplace", "app", null, -1, -2147483648));
  }
}
