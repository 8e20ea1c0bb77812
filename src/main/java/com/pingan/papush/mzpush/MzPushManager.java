package com.pingan.papush.mzpush;

import android.content.Context;
import android.content.Intent;

import com.pingan.papush.base.PushClient2;
import com.pingan.papush.base.RegIdStorage;

/**
 * The "mz" channel. No SDK of this phone maker is in the app, so the channel is never available
 * and registers nothing.
 */
public class MzPushManager extends PushClient2 {
    private static final MzPushManager INSTANCE = new MzPushManager("mz");

    public static MzPushManager getInstance() {
        return INSTANCE;
    }

    private MzPushManager(String appId) {
        super(appId);
    }

    @Override
    protected String getLogTag() {
        return "PAPush.MzPushManager";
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
