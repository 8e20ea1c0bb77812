/*
 * Fills ARouter's route map with the "app" group: three activities and one provider, each keyed by
 * its path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pingan.smt.router.PathReplaceUtil;
import com.pingan.smt.ui.activity.MainActivity;
import com.pingan.smt.ui.activity.TestPayActivity;
import com.pingan.smt.ui.activity.WebTransferActivity;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // RouteMeta.build takes the route type, target class, path, group, parameter types, priority
    // and extra, in that order. The map key and the path argument must be the same string.
    atlas.put("/app/main/home", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/main/home", "app", null, -1, -2147483648));
    atlas.put("/app/mine/testpay", RouteMeta.build(RouteType.ACTIVITY, TestPayActivity.class, "/app/mine/testpay", "app", null, -1, -2147483648));
    // Same class and path as the PathReplaceService entry in ARouter$$Providers$$app; keep both in
    // step.
    atlas.put("/app/router/pathReplace", RouteMeta.build(RouteType.PROVIDER, PathReplaceUtil.class, "/app/router/pathReplace", "app", null, -1, -2147483648));
    atlas.put("/app/web/transfer", RouteMeta.build(RouteType.ACTIVITY, WebTransferActivity.class, "/app/web/transfer", "app", null, -1, -2147483648));
  }
}
