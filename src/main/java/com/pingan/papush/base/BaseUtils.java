/*
 * Sends a push message string as a broadcast delivered only within the app's own package, using
 * one action for a click and another for an arrived message. An empty message sends nothing, and
 * failures are only logged through PushLog.
 */
package com.pingan.papush.base;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

public class BaseUtils
{
    public static void sendClickBroadcast(Context context, String message)
    {
        try
        {
            if (TextUtils.isEmpty(message))
                return;
            Intent intent = new Intent("android.mpushservice.action.media.CLICK");
            // setPackage limits delivery to receivers inside this app's package.
            intent.setPackage(context.getPackageName());
            intent.putExtra("message_string", message);
            context.sendBroadcast(intent);
        }
        catch (Exception e)
        {
            PushLog.error("PAPush.BaseUtils", "sendClickBroad error=" + e.getMessage());
        }
    }

    public static void sendMessageBroadcast(Context context, String message)
    {
        try
        {
            if (TextUtils.isEmpty(message))
                return;
            // Same extra key as the click broadcast; only the action differs.
            Intent intent = new Intent("android.mpushservice.action.media.MESSAGE");
            intent.setPackage(context.getPackageName());
            intent.putExtra("message_string", message);
            context.sendBroadcast(intent);
        }
        catch (Exception e)
        {
            PushLog.error("PAPush.BaseUtils", "sendMessageBroad error=" + e.getMessage());
        }
    }
}
