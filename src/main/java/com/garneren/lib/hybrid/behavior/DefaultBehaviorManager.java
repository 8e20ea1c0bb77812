package com.garneren.lib.hybrid.behavior;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.ContactsContract;

import java.lang.ref.WeakReference;

/**
 * Runs on the main thread what behaviours ask of the page's activity. Message 1006 opens the phone
 * book; the picked contact returns to the activity with request code 1006.
 */
public class DefaultBehaviorManager {
    public static final int OPEN_CONTACT = 1006;
    private static final DefaultBehaviorManager INSTANCE = new DefaultBehaviorManager();
    private WeakReference<Activity> activity = new WeakReference<>(null);
    private final Handler uiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            Activity a = activity.get();
            if (msg.what == OPEN_CONTACT && a != null) {
                a.startActivityForResult(new Intent(Intent.ACTION_PICK,
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI), OPEN_CONTACT);
            }
        }
    };

    public static DefaultBehaviorManager getInstance() {
        return INSTANCE;
    }

    public Handler getUIHandler() {
        return uiHandler;
    }

    public void attach(Activity current) {
        activity = new WeakReference<>(current);
    }
}
