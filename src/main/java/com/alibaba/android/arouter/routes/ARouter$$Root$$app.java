/*
 * Registers the group tables for the app's routes by group name. ARouter later loads a group's
 * routes from its class on the first navigation into that group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  /**
   * Each put maps a path's first segment to its group class. A key put again by another root table
   * would replace this value.
   */
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("app", ARouter$$Group$$app.class);
    routes.put("arouter", ARouter$$Group$$arouter.class);
    routes.put("baoliao", ARouter$$Group$$baoliao.class);
    // The "cert" group sends both /cert/auth/act and /cert/auth/act_new to
    // AccountCertificationActivity.
    routes.put("cert", ARouter$$Group$$cert.class);
    routes.put("collection", ARouter$$Group$$collection.class);
    routes.put("company", ARouter$$Group$$company.class);
    routes.put("ecard", ARouter$$Group$$ecard.class);
    routes.put("feedback", ARouter$$Group$$feedback.class);
    routes.put("fingerprint", ARouter$$Group$$fingerprint.class);
    routes.put("framework", ARouter$$Group$$framework.class);
    routes.put("login", ARouter$$Group$$login.class);
    routes.put("login_alipay", ARouter$$Group$$login_alipay.class);
    routes.put("login_qq", ARouter$$Group$$login_qq.class);
    routes.put("login_wx", ARouter$$Group$$login_wx.class);
    routes.put("message", ARouter$$Group$$message.class);
    routes.put("mine", ARouter$$Group$$mine.class);
    routes.put("moreservice", ARouter$$Group$$moreservice.class);
    routes.put("offline", ARouter$$Group$$offline.class);
    // The ota and pascAuth groups hold provider routes only, no screens.
    routes.put("ota", ARouter$$Group$$ota.class);
    routes.put("pascAuth", ARouter$$Group$$pascAuth.class);
    // Lookup is by key, so the position of "use_permission" between pascAuth and search does not
    // matter.
    routes.put("use_permission", ARouter$$Group$$use_permission.class);
    routes.put("search", ARouter$$Group$$search.class);
    routes.put("user", ARouter$$Group$$user.class);
    routes.put("weather", ARouter$$Group$$weather.class);
    routes.put("web", ARouter$$Group$$web.class);
  }
}
