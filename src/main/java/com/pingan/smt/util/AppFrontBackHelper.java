/*
 * A process-wide singleton that counts the activities currently started, using lifecycle callbacks
 * on the Application. The count going from 0 to 1 calls onFront, and from 1 to 0 calls onBack, on
 * the single main listener. Transitions that happen before a listener is set are not reported.
 * Each register call adds another callback that updates the same counter.
 */
package com.pingan.smt.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Tells the home screen when the app comes to the foreground or goes to the background. */
public class AppFrontBackHelper {
    private static final AppFrontBackHelper INSTANCE = new AppFrontBackHelper();
    private OnAppStatusListener mainListener;
    /**
     * Activities started but not yet stopped. When moving from A to B, B starts (count 2) before A
     * stops (count 1), so neither event fires.
     */
    private int startedCount;

    public interface OnAppStatusListener {
        void onFront();

        void onBack();
    }

    public static AppFrontBackHelper getInstance() {
        return INSTANCE;
    }

    /** The home screen's listener; a later one replaces it. */
    public void addMainListener(OnAppStatusListener listener) {
        // Only one listener is kept; passing null stops the notifications.
        mainListener = listener;
    }

    public void register(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                // The post-increment compares the value before this start, so only the first
                // started activity fires onFront.
                if (startedCount++ == 0 && mainListener != null) {
                    mainListener.onFront();
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // The pre-decrement compares the value after this stop, so only the last stopped
                // activity fires onBack.
                if (--startedCount == 0 && mainListener != null) {
                    mainListener.onBack();
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
