/*
 * Registers the single route of the "ecard" group, an activity, in ARouter's route map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garneren.business.ecardbag.activity.EcardListActivity;

import java.util.Map;

public class ARouter$$Group$$ecard implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // No parameter types are recorded, priority is -1, and the group argument matches the path's
    // first segment.
    atlas.put("/ecard/list/main", RouteMeta.build(RouteType.ACTIVITY, EcardListActivity.class, "/ecard/list/main", "ecard", null, -1, -2147483648));
  }
}
