/*
 * Fills the hd route group with four entries, three activities and one fragment, each keyed by its
 * path in the map the router hands to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evnedor.android.library.subscription.ui.detial.hudong.HuDongFragment;
import com.evnedor.android.library.subscription.ui.detial.hudong.detail.HdDetailActivity;
import com.evnedor.android.library.subscription.ui.detial.hudong.signup.SignUpListActivity;
import com.evnedor.android.library.subscription.ui.detial.hudong.signup.SignUpSuccessActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$hd implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The detail and sign-up list routes both declare a single ID extra with type code 8, so a
    // caller passes the same key to either screen.
    atlas.put("/hd/detail", RouteMeta.build(RouteType.ACTIVITY, HdDetailActivity.class, "/hd/detail", "hd", new HashMap<String, Integer>() {{put("ID", 8); }}, -1, -2147483648));
    atlas.put("/hd/hudong", RouteMeta.build(RouteType.FRAGMENT, HuDongFragment.class, "/hd/hudong", "hd", null, -1, -2147483648));
    atlas.put("/hd/signuplist", RouteMeta.build(RouteType.ACTIVITY, SignUpListActivity.class, "/hd/signuplist", "hd", new HashMap<String, Integer>() {{put("ID", 8); }}, -1, -2147483648));
    // The success screen declares four extras using three different type codes; the map is an
    // anonymous HashMap subclass filled in its instance initializer block.
    atlas.put("/hd/signupsuccess", RouteMeta.build(RouteType.ACTIVITY, SignUpSuccessActivity.class, "/hd/signupsuccess", "hd", new HashMap<String, Integer>() {{put("data", 10); put("ID", 8); put("list", 9); put("mModel", 10); }}, -1, -2147483648));
  }
}
