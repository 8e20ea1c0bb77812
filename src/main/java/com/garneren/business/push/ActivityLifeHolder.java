package com.garneren.business.push;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app's started screens (by activity lifecycle callbacks), so that a notification click
 * knows whether a screen of the app is up.
 */
public class ActivityLifeHolder implements Application.ActivityLifecycleCallbacks {
    private static final ActivityLifeHolder INSTANCE = new ActivityLifeHolder();
    private final List<WeakReference<Activity>> started = new ArrayList<>();
    private boolean registered;

    public static ActivityLifeHolder instance() {
        return INSTANCE;
    }

    /** Registers once; with asCurrentActivity the holder also answers PascPushManager's current activity. */
    public void initActivityLife(Application application, boolean asCurrentActivity) {
        if (!registered) {
            application.registerActivityLifecycleCallbacks(this);
            registered = true;
        }
        if (asCurrentActivity) {
            PascPushManager.setiCurrentActivity(new PascPushManager.ICurrentActivity() {
                @Override
                public WeakReference<Activity> getCurrentActivity() {
                    return new WeakReference<>(getActiveActivity(null));
                }
            });
        }
    }

    /** The latest started screen that is not finishing, leaving out the one of class ignoreName; null if none. */
    public Activity getActiveActivity(String ignoreName) {
        for (int i = started.size() - 1; i >= 0; i--) {
            Activity a = started.get(i).get();
            if (a != null && !a.isFinishing() && !a.getClass().getName().equals(ignoreName)) {
                return a;
            }
        }
        return null;
    }

    private void remove(Activity activity) {
        for (int i = started.size() - 1; i >= 0; i--) {
            Activity a = started.get(i).get();
            if (a == null || a == activity) {
                started.remove(i);
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        remove(activity);
        started.add(new WeakReference<>(activity));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        remove(activity);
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
        remove(activity);
    }
}
