package com.garneren.lib.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.garneren.lib.log.PascLog;

/**
 * Takes the push SDK's message and click broadcasts (android.mpushservice.action.media.MESSAGE|CLICK)
 * and hands them to the BroadcastReceiverListener that the manifest meta-data PUSH_BROADCAST_LISTENER names.
 */
public class PushBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            String name = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData.getString("PUSH_BROADCAST_LISTENER");
            ((BroadcastReceiverListener) Class.forName(name).newInstance()).onReceive(context, intent);
        } catch (Exception e) {
            PascLog.e("PushBroadcastReceiver", "no listener: " + e);
        }
    }
}
