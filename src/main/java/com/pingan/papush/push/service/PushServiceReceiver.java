/*
 * Handles broadcasts in a fixed order of checks. A package removal prepares an upload and runs it,
 * an intent carrying a service-cmd extra goes to the command handler, and any other broadcast
 * sends a ping only when PushUtil says one is due.
 */
package com.pingan.papush.push.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pingan.papush.push.api.TaskExecutor;
import com.pingan.papush.push.core.PushRegistry;
import com.pingan.papush.push.util.PushUtil;

/**
 * Keeps the push service alive: service commands, system events (boot, network, unlock) and
 * removed packages.
 */
public class PushServiceReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        PushRegistry.initPush(context);
        if (Intent.ACTION_PACKAGE_REMOVED.equals(intent.getAction())) {
            PushReceiver.prepareUninstallUpload(context, intent);
            // The task runs only if prepareUninstallUpload left one in PushReceiver's static
            // field. A null field means nothing is executed.
            if (PushReceiver.uninstallTask != null) {
                TaskExecutor.execute(PushReceiver.uninstallTask);
            }
        } else if (intent.hasExtra("service-cmd")) {
            PushReceiver.handleServiceCmd(context, intent);
        } else if (PushUtil.isPingDue()) {
            PushReceiver.sendPing(context);
        }
    }
}
