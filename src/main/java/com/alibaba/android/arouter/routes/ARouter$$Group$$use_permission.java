/*
 * Adds the single route of the "use_permission" group to the caller's map, binding the path
 * "/use_permission/list/act" to UsePermissionActivity as an Activity with no declared parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garneren.business.mine.activity.UsePermissionActivity;

import java.util.Map;

public class ARouter$$Group$$use_permission implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/use_permission/list/act", RouteMeta.build(RouteType.ACTIVITY, UsePermissionActivity.class, "/use_permission/list/act", "use_permission", null, -1, -2147483648));
  }
}
