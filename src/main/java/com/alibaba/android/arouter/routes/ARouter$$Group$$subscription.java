/*
 * Fills a caller-supplied map with the six routes of the "subscription" group, keying each
 * RouteMeta by its full path so a path string can later be resolved to a destination Activity or
 * Fragment class. The method only adds entries and never clears or reads the map, so the caller
 * owns the map and decides when it is loaded.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evnedor.android.library.subscription.ui.detial.SubcriptionDetailActivity;
import com.evnedor.android.library.subscription.ui.detial.dongtai.DongTaiFragment;
import com.evnedor.android.library.subscription.ui.detial.wenda.WenDaFragment;
import com.evnedor.android.library.subscription.ui.home.SubscriptionHomeFragment;
import com.evnedor.android.library.subscription.ui.list.SubcriptionListActivity;
import com.evnedor.android.library.subscription.ui.list.add.SubcriptionListFragment;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$subscription implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This is the only route in the group that declares a parameter: the anonymous HashMap pairs
    // the name "data" with the type code 8, while every other route here passes null for the
    // parameter map.
    atlas.put("/subscription/detail", RouteMeta.build(RouteType.ACTIVITY, SubcriptionDetailActivity.class, "/subscription/detail", "subscription", new HashMap<String, Integer>() {{put("data", 8); }}, -1, -2147483648));
    atlas.put("/subscription/evnedor", RouteMeta.build(RouteType.FRAGMENT, DongTaiFragment.class, "/subscription/evnedor", "subscription", null, -1, -2147483648));
    atlas.put("/subscription/home", RouteMeta.build(RouteType.FRAGMENT, SubscriptionHomeFragment.class, "/subscription/home", "subscription", null, -1, -2147483648));
    atlas.put("/subscription/lista", RouteMeta.build(RouteType.ACTIVITY, SubcriptionListActivity.class, "/subscription/lista", "subscription", null, -1, -2147483648));
    atlas.put("/subscription/listf", RouteMeta.build(RouteType.FRAGMENT, SubcriptionListFragment.class, "/subscription/listf", "subscription", null, -1, -2147483648));
    atlas.put("/subscription/wenda", RouteMeta.build(RouteType.FRAGMENT, WenDaFragment.class, "/subscription/wenda", "subscription", null, -1, -2147483648));
  }
}
