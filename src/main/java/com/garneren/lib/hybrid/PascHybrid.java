/*
 * Singleton that starts the web container activity and holds state the pages read from it. That
 * state is the global behaviours, per-launch configs keyed by an increasing id, pending bridge
 * callbacks and a one-shot activity-result callback. with must come before start for its config to
 * apply, because start consumes and clears nextConfig. The activity later reads behaviours by that
 * id and releases the config when it finishes.
 */
package com.garneren.lib.hybrid;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.garneren.lib.hybrid.behavior.BehaviorHandler;
import com.garneren.lib.hybrid.behavior.WebPageConfig;
import com.garneren.lib.hybrid.callback.ActivityResultCallback;
import com.garneren.lib.hybrid.callback.CallBackFunction;
import com.garneren.lib.hybrid.nativeability.WebStrategy;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens web pages in {@link PascWebviewActivity}. Behaviours added with {@link #addBehavior} are
 * given to every page; {@link #with} adds a config's behaviours to the next page started.
 */
public class PascHybrid {
    public static final String EXTRA_STRATEGY = "extra_strategy";
    public static final String EXTRA_CONFIG_ID = "extra_config_id";
    private static final PascHybrid INSTANCE = new PascHybrid();

    private final Map<String, BehaviorHandler> behaviors = new HashMap<>();
    private final Map<Integer, WebPageConfig> configs = new HashMap<>();
    private final Map<String, CallBackFunction> callBackFunctions = new HashMap<>();
    private WebPageConfig nextConfig;
    private ActivityResultCallback activityResultCallback;
    private int configId;

    public static PascHybrid getInstance() {
        return INSTANCE;
    }

    public PascHybrid with(WebPageConfig config) {
        nextConfig = config;
        return this;
    }

    public void start(Context context, String url) {
        start(context, new WebStrategy().setUrl(url));
    }

    public void start(Context context, WebStrategy strategy) {
        Intent intent = new Intent(context, PascWebviewActivity.class);
        intent.putExtra(EXTRA_STRATEGY, strategy);
        if (nextConfig != null) {
            // Each launch with a config gets a fresh id (the first is 1, the next 2), so an intent
            // without an id, read as 0, finds no stored config and gets only the global
            // behaviours.
            configs.put(++configId, nextConfig);
            intent.putExtra(EXTRA_CONFIG_ID, configId);
            nextConfig = null;
        }
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-activity context needs the new-task flag, otherwise
            // the platform rejects the launch.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void addBehavior(String name, BehaviorHandler handler) {
        behaviors.put(name, handler);
    }

    /** The behaviours of a page: the registered ones, then those of its config. */
    public Map<String, BehaviorHandler> behaviorsFor(int configId) {
        Map<String, BehaviorHandler> all = new HashMap<>(behaviors);
        WebPageConfig config = configs.get(configId);
        if (config != null) {
            // Config entries are put after the globals, so a config overrides a global behaviour
            // of the same name.
            all.putAll(config.getCustomerBehaviors());
        }
        return all;
    }

    public void releaseConfig(int configId) {
        configs.remove(configId);
    }

    /** Keeps a page's callback for an answer that comes later (share result, picked contact). */
    public void saveCallBackFunction(int contextHash, String name, CallBackFunction function) {
        // The key joins the hash and the name as text, so 123 and "share" give "123share".
        callBackFunctions.put(contextHash + name, function);
    }

    public CallBackFunction getCallBackFunction(int contextHash, String name) {
        // Removing on read lets each saved callback answer at most once.
        return callBackFunctions.remove(contextHash + name);
    }

    public void setActivityResultCallback(ActivityResultCallback callback) {
        activityResultCallback = callback;
    }

    void onActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityResultCallback callback = activityResultCallback;
        // Cleared before running, so the callback handles a single result and is not kept
        // afterwards.
        activityResultCallback = null;
        if (callback != null) {
            callback.activityResult(requestCode, resultCode, data);
        }
    }
}
