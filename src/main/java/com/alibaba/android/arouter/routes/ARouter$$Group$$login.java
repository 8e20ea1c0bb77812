/*
 * Registers three activity routes in the login group by putting one RouteMeta per class into the
 * router's map under its path; none of them declares parameter types.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garneren.business.login.activity.ForgetPWDActivity;
import com.garneren.business.login.activity.NewLoginActivity;
import com.garneren.business.login.activity.ResetPWDActivity;

import java.util.Map;

public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/login/forget_pwd/main", RouteMeta.build(RouteType.ACTIVITY, ForgetPWDActivity.class, "/login/forget_pwd/main", "login", null, -1, -2147483648));
    // The paths here differ only below the first segment, which must match the login group name
    // passed alongside each path.
    atlas.put("/login/main/act", RouteMeta.build(RouteType.ACTIVITY, NewLoginActivity.class, "/login/main/act", "login", null, -1, -2147483648));
    atlas.put("/login/reset_pwd/main", RouteMeta.build(RouteType.ACTIVITY, ResetPWDActivity.class, "/login/reset_pwd/main", "login", null, -1, -2147483648));
  }
}
