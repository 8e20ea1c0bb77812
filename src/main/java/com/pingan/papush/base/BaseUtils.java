package com.pingan.papush.base;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

public class BaseUtils
{
    public static void sendClickBroadcast(Context context, String m)
    {
        try
        {
            boolean bool = TextUtils.isEmpty(m);
            if (bool)
                return;
            String str = "android.mpushservice.action.media.CLICK";
            Intent intent = new Intent(str);
            String packageName = context.getPackageName();
            intent.setPackage(packageName);
            String mStr = "message_string";
            String m2 = m;
            intent.putExtra(mStr, m2);
            context.sendBroadcast(intent);
        }
        catch (Exception localException)
        {
            String logtag = "PAPush.BaseUtils";
            String error = localException.getMessage();
            String str = "sendClickBroad error=" + error;
            PushLog.error(logtag, str);
        }
    }

    public static void sendMessageBroadcast(Context context, String m)
    {
        try
        {
            boolean bool = TextUtils.isEmpty(m);
            if (bool)
                return;
            String str = "android.mpushservice.action.media.MESSAGE";
            Intent intent = new Intent(str);
            String packageName = context.getPackageName();
            intent.setPackage(packageName);
            String mStr = "message_string";
            String m2 = m;
            intent.putExtra(mStr, m2);
            context.sendBroadcast(intent);
        }
        catch (Exception localException)
        {
            String logtag = "PAPush.BaseUtils";
            String error = localException.getMessage();
            String str = "sendMessageBroad error=" + error;
            PushLog.error(logtag, str);
        }
    }
}
