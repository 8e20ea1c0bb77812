/*
 * Registers the homenews group's single fragment route, first2, into the router's map under its
 * path, with no declared parameters, priority -1 and an Integer.MIN_VALUE extra.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evnedor.android.library.news.ui.home.first.NewsFirstFrament2;

import java.util.Map;

public class ARouter$$Group$$homenews implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/homenews/first2", RouteMeta.build(RouteType.FRAGMENT, NewsFirstFrament2.class, "/homenews/first2", "homenews", null, -1, -2147483648));
  }
}
