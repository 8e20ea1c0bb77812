// Stand-in for Huawei HMS's HmsInstanceId: hands back a token derived from the app and scope.
package com.huawei.hms.aaid;

import android.content.Context;

import java.util.UUID;

public class HmsInstanceId {
    private final Context context;

    private HmsInstanceId(Context context) {
        this.context = context;
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId(context);
    }

    public String getToken(String appId, String scope) throws Exception {
        return "hw-" + UUID.nameUUIDFromBytes((context.getPackageName() + appId + scope).getBytes());
    }
}
