/*
 * Adds the four Activity routes of the "user" group to the caller's path-keyed map; none declares
 * parameters, and each is built with priority -1 and Integer.MIN_VALUE as its last argument.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garneren.business.user.activity.AccountCertificationActivity;
import com.garneren.business.user.activity.AccountSecurityActivity;
import com.garneren.business.user.activity.AccoutCalceActivity;
import com.garneren.business.user.activity.PhoneSetActivity;

import java.util.Map;

public class ARouter$$Group$$user implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/user/account/certification/act", RouteMeta.build(RouteType.ACTIVITY, AccountCertificationActivity.class, "/user/account/certification/act", "user", null, -1, -2147483648));
    // Lookups match the whole path string, so the spelling here must agree with what callers pass;
    // renaming the class alone leaves the path "/user/account_calce/act" unchanged.
    atlas.put("/user/account_calce/act", RouteMeta.build(RouteType.ACTIVITY, AccoutCalceActivity.class, "/user/account_calce/act", "user", null, -1, -2147483648));
    atlas.put("/user/account_change_phone/act", RouteMeta.build(RouteType.ACTIVITY, PhoneSetActivity.class, "/user/account_change_phone/act", "user", null, -1, -2147483648));
    atlas.put("/user/account_security/act", RouteMeta.build(RouteType.ACTIVITY, AccountSecurityActivity.class, "/user/account_security/act", "user", null, -1, -2147483648));
  }
}
