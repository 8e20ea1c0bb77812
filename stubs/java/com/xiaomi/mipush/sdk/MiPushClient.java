// Stand-in for the Xiaomi push SDK's MiPushClient (not served by any registry): registering hands
// back a token through the app's PushMessageReceiver; it delivers no messages by itself.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.Collections;
import java.util.UUID;

public class MiPushClient {
    public static final String COMMAND_REGISTER = "register";

    public static void registerPush(Context context, String appId, String appKey) {
        MiPushCommandMessage msg = new MiPushCommandMessage(COMMAND_REGISTER,
                Collections.singletonList("xm-" + UUID.nameUUIDFromBytes((context.getPackageName() + appId).getBytes())));
        Intent intent = new Intent("com.xiaomi.mipush.RECEIVE_MESSAGE").setPackage(context.getPackageName());
        for (ResolveInfo ri : context.getPackageManager().queryBroadcastReceivers(intent, 0)) {
            try {
                PushMessageReceiver r = (PushMessageReceiver) Class.forName(ri.activityInfo.name).newInstance();
                r.onReceiveRegisterResult(context, msg);
                r.onCommandResult(context, msg);
            } catch (Exception ignored) {
            }
        }
    }

    public static void clearNotification(Context context) {
    }
}
