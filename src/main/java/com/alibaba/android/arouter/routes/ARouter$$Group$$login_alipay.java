/*
 * Registers one provider route in its own login_alipay group, so the path resolves to a service
 * class rather than a screen; no parameter types are declared.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garneren.business.login.alipay.AlipayLogin;

import java.util.Map;

public class ARouter$$Group$$login_alipay implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/login_alipay/main/act", RouteMeta.build(RouteType.PROVIDER, AlipayLogin.class, "/login_alipay/main/act", "login_alipay", null, -1, -2147483648));
  }
}
