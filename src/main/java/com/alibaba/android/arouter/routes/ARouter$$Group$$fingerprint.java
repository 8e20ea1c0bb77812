/*
 * Registers the fingerprint route group: loadInto puts three path-keyed RouteMeta entries, two
 * activities and one provider, into the map the router supplies, so later lookups by path resolve
 * to these classes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garneren.business.businessfingerprint.FingerprintAuthUnlockService;
import com.garneren.business.businessfingerprint.activity.AuthFingerActivity;
import com.garneren.business.businessfingerprint.activity.FingerprintSettingActivity;

import java.util.Map;

public class ARouter$$Group$$fingerprint implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/fingerprint/auth", RouteMeta.build(RouteType.ACTIVITY, AuthFingerActivity.class, "/fingerprint/auth", "fingerprint", null, -1, -2147483648));
    // Built as PROVIDER rather than ACTIVITY, so this path names a service class instead of a
    // screen; like its two neighbours it passes null and declares no parameter types.
    atlas.put("/fingerprint/auth/unlock", RouteMeta.build(RouteType.PROVIDER, FingerprintAuthUnlockService.class, "/fingerprint/auth/unlock", "fingerprint", null, -1, -2147483648));
    atlas.put("/fingerprint/setting", RouteMeta.build(RouteType.ACTIVITY, FingerprintSettingActivity.class, "/fingerprint/setting", "fingerprint", null, -1, -2147483648));
  }
}
