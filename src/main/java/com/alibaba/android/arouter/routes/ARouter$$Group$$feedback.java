/*
 * Adds the one "feedback" group route, an activity, to ARouter's route map under its path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garneren.business.feedback.activity.FeedbackActivity;

import java.util.Map;

public class ARouter$$Group$$feedback implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group name appears both as the first path segment and as the group argument; both must
    // stay "feedback".
    atlas.put("/feedback/feedback/main", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/feedback/feedback/main", "feedback", null, -1, -2147483648));
  }
}
