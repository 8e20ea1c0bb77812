/*
 * Registers the login_wx group's one route, a provider entry whose key, path argument and group
 * name must agree with one another; it declares no parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garneren.business.login.wechat.WechatLogin;

import java.util.Map;

public class ARouter$$Group$$login_wx implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/login_wx/main/act", RouteMeta.build(RouteType.PROVIDER, WechatLogin.class, "/login_wx/main/act", "login_wx", null, -1, -2147483648));
  }
}
