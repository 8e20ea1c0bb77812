package com.pingan.papush.oppopush;

import android.content.Context;
import android.content.Intent;

import com.pingan.papush.base.PushClient2;
import com.pingan.papush.base.RegIdStorage;

/**
 * The "oppo" channel. No SDK of this phone maker is in the app, so the channel is never available
 * and registers nothing.
 */
public class OppoPushManager extends PushClient2 {
    private static final OppoPushManager INSTANCE = new OppoPushManager("oppo");

    public static OppoPushManager getInstance() {
        return INSTANCE;
    }

    private OppoPushManager(String appId) {
        super(appId);
    }

    @Override
    protected String getLogTag() {
        return "PAPush.OppoPushManager";
    }

    @Override
    public void register(Context context, RegIdStorage storage) {
        regIdStorage = storage;
    }

    @Override
    public boolean isAvailable(Context context) {
        return false;
    }

    @Override
    public Intent parseIntent(Intent intent) {
        return new Intent();
    }
}
