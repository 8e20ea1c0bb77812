package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garneren.business.user.activity.AccountCertificationActivity;

import java.util.Map;

/**
 * Routes of the "cert" group: the personal real-name certification; the old path and the new one
 * (that IChooseCertificationInterrupter turns the old one into) lead to the same screen.
 */
public class ARouter$$Group$$cert implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/cert/auth/act", RouteMeta.build(RouteType.ACTIVITY, AccountCertificationActivity.class, "/cert/auth/act", "cert", null, -1, -2147483648));
    atlas.put("/cert/auth/act_new", RouteMeta.build(RouteType.ACTIVITY, AccountCertificationActivity.class, "/cert/auth/act_new", "cert", null, -1, -2147483648));
  }
}
