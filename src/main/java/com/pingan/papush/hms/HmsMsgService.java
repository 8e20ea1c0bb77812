/*
 * Handles Huawei push service callbacks. A data message's payload is parsed as a JSON object,
 * tagged with "from":"hw" and passed as a string to BaseUtils.sendMessageBroadcast. A new token
 * goes to the HmsPushManager singleton's refreshRegId. Token errors are only logged.
 */
package com.pingan.papush.hms;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;
import com.pingan.papush.base.BaseUtils;
import com.pingan.papush.base.PushLog;

import org.json.JSONObject;

public class HmsMsgService extends HmsMessageService {
    private static final String TAG = "PAPush." + "Hms";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        try {
            PushLog.info(TAG, "getCollapseKey: " + remoteMessage.getCollapseKey() + "\n" +
                    " getData: " + remoteMessage.getData() + "\n" +
                    " getTtl: " + remoteMessage.getTtl());

            String msg = remoteMessage.getData();
            PushLog.info(TAG, "onMessageReceived ： " + msg);

            // If the data string is not JSON object text, this throws and the catch below logs it,
            // so nothing is broadcast for that message.
            JSONObject result = new JSONObject(msg);
            // putOpt replaces any "from" key already in the payload, so receivers always see "hw"
            // here.
            result.putOpt("from" , "hw");

            PushLog.info(TAG, "result=" + result.toString());
            BaseUtils.sendMessageBroadcast(this, result.toString());

        } catch (Exception e) {
            PushLog.error(TAG, "onPushMsg error=" + e.getMessage());
        }
    }

    @Override
    public void onTokenError(Exception e) {
        super.onTokenError(e);
        PushLog.info(TAG, "onTokenError :" + e.getMessage());
    }

    @Override
    public void onNewToken(String refershedToken) {
        super.onNewToken(refershedToken);
        PushLog.info(TAG, "onNewToken called, token:" + refershedToken);
        // Tokens issued after registration reach the same refreshRegId path that
        // HmsPushManager.register uses for the token it fetches itself.
        HmsPushManager.getInstance().refreshRegId(refershedToken);
    }
}
