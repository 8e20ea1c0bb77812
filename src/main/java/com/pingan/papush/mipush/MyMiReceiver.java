/*
 * Receives Xiaomi push SDK callbacks. Pass-through messages and notification clicks are converted
 * by MiPushManager.buildMessageJson and sent through BaseUtils as a message broadcast or a click
 * broadcast. A "register" command result forwards its first argument to MiPushManager's
 * refreshRegId as the reg id. The remaining callbacks only log.
 */
package com.pingan.papush.mipush;

import android.content.Context;
import android.text.TextUtils;

import com.pingan.papush.base.BaseUtils;
import com.pingan.papush.base.PushLog;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

import org.json.JSONObject;

public class MyMiReceiver extends PushMessageReceiver {
    private static final String TAG = "PAPush." + "MyMi";

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        super.onReceivePassThroughMessage(context, message);
        try {
            PushLog.info(TAG, "onReceivePassThroughMessage is called. " + message.toString());

            // true keeps the payload's "id" in the JSON for pass-through messages.
            JSONObject msgJson = MiPushManager.getInstance().buildMessageJson(message, true);

            // buildMessageJson returns null when building fails; no broadcast is sent then.
            if (msgJson != null) {
                BaseUtils.sendMessageBroadcast(context, msgJson.toString());
            }
        } catch (Exception e) {
            PushLog.error(TAG, "onReceivePassThroughMessage error=" + e.getMessage());
        }
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        super.onNotificationMessageClicked(context, message);
        try {
            PushLog.info(TAG, "onNotificationMessageClicked is called. " + message.toString());

            // false drops "id" for clicked notifications; the result goes out as a click broadcast
            // rather than a message broadcast.
            JSONObject msgJson = MiPushManager.getInstance().buildMessageJson(message, false);
            if (msgJson != null) {
                BaseUtils.sendClickBroadcast(context, msgJson.toString());
            }
        } catch (Exception e) {
            PushLog.error(TAG, "onNotificationMessageClicked error=" + e.getMessage());
        }

    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        super.onNotificationMessageArrived(context, message);
        try {
            // An arriving notification is only logged; no broadcast is sent until it is clicked.
            PushLog.info(TAG, "onNotificationMessageArrived is called. " + message.toString());
        } catch (Exception e) {
            PushLog.error(TAG, "onNotificationMessageArrived error=" + e.getMessage());
        }
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        super.onReceiveRegisterResult(context, message);
        // Only logged; the reg id is taken from the "register" command in onCommandResult.
        PushLog.info(TAG, "onReceiveRegisterResult is called. " + (message != null ? message.toString() : null));
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        super.onCommandResult(context, message);
        if (null == message) {
            return;
        }
        PushLog.info(TAG, "onCommandResult is called. " + message.toString());
        String command = message.getCommand();
        if (TextUtils.isEmpty(command)) {
            return;
        }

        // Only the "register" command is handled; its first argument is taken as the reg id, and
        // an empty argument list means nothing is refreshed.
        if ("register".equals(command)) {
            List<String> arguments = message.getCommandArguments();
            if (null == arguments || arguments.isEmpty()) {
                return;
            }
            String regId = arguments.get(0);
            MiPushManager.getInstance().refreshRegId(regId);
        }
    }

    @Override
    public void onRequirePermissions(Context context, String[] permissions) {
        super.onRequirePermissions(context, permissions);
        PushLog.info(TAG, "onRequirePermissions is called. need permission " + arrayToString(permissions));
    }

    /**
     * Returns null for a null or empty array, which the log prints as "null". Otherwise the result
     * starts with a space and puts a space after each element: ["a","b"] gives " a b ".
     */
    public String arrayToString(String[] array) {
        if (null == array || array.length <= 0) {
            return null;
        }
        String result = " ";
        for (String element : array) {
            result = result + element + " ";
        }
        return result;
    }
}
