/*
 * Registers the message group's three activity routes, center detail, center main and transfer
 * main, by putting each RouteMeta into the router's map under its path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garneren.business.push.activity.MessageCenterDetailActivity;
import com.garneren.business.push.activity.MessageNewCenterActivity;
import com.garneren.business.push.activity.MsgTransferActivity;

import java.util.Map;

public class ARouter$$Group$$message implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each route passes null as its parameter map, and priority -1 with the Integer.MIN_VALUE
    // extra matches every other route here.
    atlas.put("/message/center/detail", RouteMeta.build(RouteType.ACTIVITY, MessageCenterDetailActivity.class, "/message/center/detail", "message", null, -1, -2147483648));
    atlas.put("/message/center/main", RouteMeta.build(RouteType.ACTIVITY, MessageNewCenterActivity.class, "/message/center/main", "message", null, -1, -2147483648));
    atlas.put("/message/transfer/main", RouteMeta.build(RouteType.ACTIVITY, MsgTransferActivity.class, "/message/transfer/main", "message", null, -1, -2147483648));
  }
}
