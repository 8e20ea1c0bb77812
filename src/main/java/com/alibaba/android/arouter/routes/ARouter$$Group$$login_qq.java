/*
 * Adds the single login_qq provider route to the router's map, keyed by path and grouped under the
 * path's first segment, with no parameter types.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garneren.business.login.qq.QQLogin;

import java.util.Map;

public class ARouter$$Group$$login_qq implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/login_qq/main/act", RouteMeta.build(RouteType.PROVIDER, QQLogin.class, "/login_qq/main/act", "login_qq", null, -1, -2147483648));
  }
}
