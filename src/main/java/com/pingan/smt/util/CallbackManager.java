/*
 * A process-wide registry of success and failure Runnables, keyed by a string. A caller registers
 * callbacks under a key and puts that key in an Activity's Intent extras as "callbackKey". The
 * Activity later calls runSuccessCallback or runFailCallback, which reads the key, records the
 * Activity, and runs the matching callback. Running either callback removes both callbacks for
 * that key, so a key fires at most once. The Activity stays recorded until finishActivity removes
 * it. The HashMaps are not synchronised.
 */
package com.pingan.smt.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.garneren.lib.log.PascLog;

import java.util.HashMap;

public class CallbackManager {
    private static final CallbackManager ourInstance = new CallbackManager();
    /**
     * Registering the same key again replaces the earlier callback.
     */
    private HashMap<String, Runnable> successCallbacks = new HashMap<>();
    private HashMap<String, Runnable> failedCallbacks = new HashMap<>();
    private HashMap<String, Activity> activitiesMap = new HashMap<>();


    public static final String KEY_CALLBACK = "callbackKey";

    public static CallbackManager getInstance() {
        return ourInstance;
    }

    private CallbackManager() {
    }

    public void addSuccessCallback(String callbackKey, Runnable callback) {
        successCallbacks.put(callbackKey, callback);
    }

    public void addFailedCallback(String callbackKey, Runnable callback) {
        failedCallbacks.put(callbackKey, callback);
    }

    public void runSuccessCallback(Activity activity) {
        runCallback(activity, successCallbacks);
    }

    /**
     * The parameter shadows the field; runFailCallback passes the failure map here.
     */
    private void runCallback(Activity activity, HashMap<String, Runnable> successCallbacks) {
        if (activity != null) {
            Intent intent = activity.getIntent();
            if (intent != null) {
                Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    String callbackKey = bundle.getString(KEY_CALLBACK);

                    if (!TextUtils.isEmpty(callbackKey)) {
                        // The Activity is recorded even when no callback exists for the key, so
                        // finishActivity can still close it.
                        activitiesMap.put(callbackKey, activity);
                        run(successCallbacks, callbackKey);
                    }
                }
            }
        }
    }

    public void runFailCallback(Activity activity) {
        runCallback(activity, failedCallbacks);
    }

    /**
     * Runs by key directly, without recording any Activity.
     */
    public void runFailed(String callbackKey) {
        run(failedCallbacks, callbackKey);
    }

    private void clearCallback(String callbackKey) {
        successCallbacks.remove(callbackKey);
        failedCallbacks.remove(callbackKey);
    }

    private void run(HashMap<String, Runnable> callbacks, String callbackKey) {
        Runnable runnable = callbacks.get(callbackKey);
        if (runnable != null) {
            try {
                // Identity comparison against the fields picks the log text only.
                if (callbacks == successCallbacks) {
                    PascLog.d("执行成功回调=" + callbackKey);
                } else if (callbacks == failedCallbacks) {
                    PascLog.d("执行失败回调=" + callbackKey);
                }
                runnable.run();
            } finally {
                // Both callbacks for the key are removed even if the Runnable throws, and the
                // exception still propagates.
                clearCallback(callbackKey);
            }
        }
    }

    public void runSuccess(String callbackKey) {
        run(successCallbacks, callbackKey);
    }

    public Activity getActivity(String callbackKey) {
        return activitiesMap.get(callbackKey);
    }

    public void finishActivity(String callbackKey) {
        // Removing the entry first makes a second call for the same key do nothing.
        Activity activity = activitiesMap.remove(callbackKey);
        if(activity != null && !activity.isDestroyed()){
            activity.finish();
        }
    }
}
