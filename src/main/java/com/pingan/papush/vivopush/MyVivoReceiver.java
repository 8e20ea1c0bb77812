/*
 * Receives vivo SDK callbacks. A notification click is turned into a JSON string by
 * VivoPushManager and broadcast, and each new registration id is handed to the same manager.
 */
package com.pingan.papush.vivopush;

import android.content.Context;

import com.pingan.papush.base.BaseUtils;
import com.pingan.papush.base.PushLog;
import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

public class MyVivoReceiver extends OpenClientPushMessageReceiver {
    private static final String TAG = "PAPush.MyVV";

    /**
     * 通知被点击时回调，将消息转换为json后分发
     * @param context 应用的上下文
     * @param msg 消息的实体类
     */
    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage msg) {
        // Despite its name, this holds the whole message JSON, or null when msg is null or its
        // skip content fails to parse. Null is still broadcast.
        String pushId = VivoPushManager.getInstance().buildMessageJson(msg);
        PushLog.info(TAG,"onNotificationMessageClicked: " + pushId);
        BaseUtils.sendClickBroadcast(context, pushId);
    }

    /**
     * 当接收到第三方唯一标识时回调接口
     * @param context 应用的上下文
     * @param regId 当前用户regId
     */
    @Override
    public void onReceiveRegId(Context context, String regId) {
        PushLog.info(TAG, "onReceiveRegId: " + regId);
        // This is where the id reaches the manager; register only logs the value it reads itself.
        VivoPushManager.getInstance().refreshRegId(regId);
    }
}
