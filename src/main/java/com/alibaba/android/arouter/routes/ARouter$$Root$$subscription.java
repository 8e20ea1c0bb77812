/*
 * Registers two groups by name in ARouter's group index, "hd" and "subscription", each mapped to
 * the class holding its routes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$subscription implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("hd", ARouter$$Group$$hd.class);
    routes.put("subscription", ARouter$$Group$$subscription.class);
  }
}
