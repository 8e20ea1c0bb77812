/*
 * Acts as the static entry point of the push client. It stores an application context, starts the
 * push service, and forwards listener, tag, alias, style, badge and setting calls to PushRegistry,
 * PushUtil and HttpApi. Calls that need the SDK to be ready go through innerRun. innerRun runs
 * them at once when ReadyState reports ready; otherwise it queues them in taskQ for a daemon
 * worker thread that startPushService starts. Heartbeat requests made before any context is stored
 * wait in delayedTasks, and the end of startPushService replays them. Many forwarding methods read
 * the shared ctx field, so they should follow initPAPush, initPush or startPushService.
 */
package com.pingan.papush.push;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.pingan.papush.base.PushLog;
import com.pingan.papush.push.core.PushRegistry;
import com.pingan.papush.push.api.HttpApi;
import com.pingan.papush.push.api.ReadyState;
import com.pingan.papush.push.api.TaskExecutor;
import com.pingan.papush.push.net.CustomerPushSetCallback;
import com.pingan.papush.push.service.PushBaseNotificationBuilder;
import com.pingan.papush.push.service.PushDataReceiver;
import com.pingan.papush.push.service.PushNotificationListener;
import com.pingan.papush.push.service.PushReceiverListener;
import com.pingan.papush.push.service.PushVerifier;
import com.pingan.papush.push.util.PushClickTracker;
import com.pingan.papush.push.util.PushUtil;
import com.pingan.papush.push.util.ServiceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import org.json.JSONObject;

public class PushManager
{
    /**
     * Poll interval of the worker thread in milliseconds (one minute). Once ReadyState turns
     * ready, queued tasks can wait up to one minute for the worker's next check to drain them.
     */
    private static final int INTERVAL_MILLI_SECOND = 60000;
    /**
     * Shared by the static methods and null until initPAPush, initPush or startPushService stores
     * one. Each of them stores getApplicationContext() rather than the given context, so this
     * static field holds no Activity.
     */
    private static Context ctx = null;
    private static String TAG = "PAPush.PushManager";
    /**
     * Monitor for taskQ, the locked recheck in innerRun and the drain in the worker. Because all
     * three use it, a task is either queued before the drain takes the lock or run directly once
     * ready.
     */
    private static final String lockObj = "lockObj";
    
    /**
     * FIFO of tasks submitted while not ready. LinkedList is not thread-safe, so this code touches
     * it only while holding lockObj.
     */
    private static final Queue<Runnable> taskQ = new LinkedList<Runnable>();
    
    /**
     * Tasks waiting for ctx. Its own monitor guards it, and executeDelayedTasks replays and clears
     * it.
     */
    private static final List<Runnable> delayedTasks = new ArrayList<Runnable>();
    
    @Deprecated
    public static void startPushService(Context context)
    {
        startPushService(context, null);
    }
    
    /**
     * Unlike startPushService, this does no main-process check and starts neither the worker nor
     * the delayed tasks. Tasks queued through innerRun or setHeartbeatEnabled therefore still wait
     * for startPushService.
     */
    public static void initPAPush(Application application)
    {
        if (application == null)
        {
            throw new IllegalArgumentException("[mpush] initPAPush error, context is required");
        }
        PushLog.debug(TAG, "PushManager initPAPush...");
        ctx = application.getApplicationContext();
        PushUtil.initManufacturerPush(application);
        PushRegistry.onAppInit(ctx);
    }
    
    /**
     * Stores ctx and hands it to PushRegistry.initPush. Later setHeartbeatEnabled calls then
     * broadcast at once, but requests queued before this call stay in delayedTasks until
     * startPushService replays them.
     */
    public static void initPush(Context ctx)
    {
        if (ctx == null)
        {
            throw new IllegalArgumentException("[mpush] initPush error, context is required");
        }
        PushManager.ctx = ctx.getApplicationContext();
        PushRegistry.initPush(PushManager.ctx);
    }

    /**
     * With delay above zero, TaskExecutor fires off the caller's thread and the inner Handler
     * posts startPushService to the main looper, so the delayed start runs on the main thread.
     * With zero or a negative delay, it runs at once on the caller's thread.
     */
    public static void startPushServiceDelay(final Context context, final PushReceiverListener listener, long delay)
    {
        if (delay > 0)
        {
            TaskExecutor.schedule(new Runnable()
            {
                @Override
                public void run()
                {
                    new Handler(Looper.getMainLooper())
                        .post(new Runnable()
                        {
                            @Override
                            public void run() {
                                PushManager.startPushService(context, listener);
                            }
                        });
                    ;
                }
            }, delay);
        }
        else
        {
            startPushService(context, listener);
        }
    }
    
    public static void startPushService(Context context, PushReceiverListener listener)
    {
        startPushService(context, listener, true);
    }
    
    /**
     * The order below matters. Config errors stop startup before anything is registered, ctx is
     * stored before the listener is added, and delayed tasks run only after the service and worker
     * are started.
     */
    public static void startPushService(Context context, PushReceiverListener listener, boolean startOtherPush)
    {
        PushLog.debug(TAG, getSDKVersion()+ " PushManager startPushService..."+getPushId(context));
        if (context == null)
        {
            throw new IllegalArgumentException("[mpush] start service error, context is required");
        }
        // Other processes return before ctx is stored. Nothing starts there, and methods reading
        // ctx keep whatever an earlier init stored.
        if (!PushUtil.isMainProcess(context)) {
            return;
        }
        ctx = context.getApplicationContext();
        // A non-null result is a configuration error message. It is logged and startup stops, so
        // taskQ and delayedTasks keep their entries.
        String pushConfigErrorMsg = PushUtil.initPush(ctx);
        if (pushConfigErrorMsg != null)
        {
            PushUtil.logPropertyError(ctx,"PUSH SDK配置出错", pushConfigErrorMsg);
            return;
        }
        // ctx was stored above because setReceiverListener returns silently while ctx is null.
        if (listener != null) {
            setReceiverListener(listener, true);
        }
        PushRegistry.startService(ctx);
        // Tasks queued through innerRun before this point only run once this worker sees the SDK
        // as ready.
        startWorker();
        if (startOtherPush)
        {
            PushUtil.checkStartOtherPush(context);
        }
        // Runs last so queued heartbeat broadcasts go out with ctx set and after
        // PushRegistry.startService.
        executeDelayedTasks();
    }
    
    public static void setUrlNotFoundListener(UrlNotFoundListener urlNotFoundListener) {}
    
    /**
     * Passes the stored ctx, which is null before any init or start call. setNoDisturbTime and
     * setNoDisturbStatus below do the same.
     */
    public static void setDebugMode(boolean debugMode)
    {
        PushRegistry.setDebugMode(ctx, debugMode);
    }
    
    public static void setNoDisturbTime(int startHour, int startMinute, int endHour, int endMinute)
    {
        PushRegistry.setNoDisturbTime(ctx, startHour, startMinute, endHour, endMinute);
    }
    
    /**
     * Reads through PushUtil without ctx, unlike the setter above.
     */
    public static HashMap<String, Integer> getNoDisturbTime()
    {
        return PushUtil.getNoDisturbTime2();
    }
    
    public static void setNoDisturbStatus(boolean noDisturbStatus)
    {
        PushUtil.setNoDisturbStatus(ctx, noDisturbStatus);
    }
    
    public static boolean getNoDisturbStatus()
    {
        return PushUtil.isNoDisturbStatus();
    }
    
    /**
     * isClusterSupported maps to -1 and false maps to 0 in the registry call. Any failure is
     * logged and swallowed; a missing ctx, or a call from a non-main process, is ignored silently.
     */
    public static void setReceiverListener(PushReceiverListener receiverCallBack, boolean isClusterSupported)
    {
        try
        {
            if ((ctx == null) || (!PushUtil.isMainProcess(ctx))) {
                return;
            }
            PushRegistry.addReceiverListener(receiverCallBack, isClusterSupported ? -1 : 0);
            PushLog.debug(TAG, "setReceiverListener success");
        }
        catch (Throwable e)
        {
            PushLog.error(TAG, "setReceiverListener Error: "+e.toString());
        }
    }
    
    /**
     * Unlike the add methods, there is no ctx or main-process check here, and only Exception, not
     * Throwable, is caught and logged. The other remove and clear methods follow the same pattern.
     */
    public static void removeReceiverListener(PushReceiverListener listener)
    {
        try
        {
            PushRegistry.removeReceiverListener(listener);
            PushLog.debug(TAG, "removeReceiverListener success");
        }
        catch (Exception e)
        {
            PushLog.error(TAG, "removeReceiverListener Error: "+e.getMessage());
        }
    }
    
    public static void clearReceiverListener()
    {
        try
        {
            PushRegistry.clearReceiverListeners();
            PushLog.debug(TAG, "clearReceiverListener success");
        }
        catch (Exception e)
        {
            PushLog.error(TAG, "clearReceiverListener Error: "+e.getMessage());
        }
    }
    
    /**
     * Same rules as setReceiverListener: true registers with -1 and false with 0. Nothing is
     * registered while ctx is null or outside the main process, and any Throwable is only logged.
     */
    public static void setNotificationListener(PushNotificationListener listener, boolean isClusterSupported)
    {
        try
        {
            if ((ctx == null) || (!PushUtil.isMainProcess(ctx))) {
                return;
            }
            PushRegistry.addNotificationListener(listener, isClusterSupported ? -1 : 0);
            PushLog.debug(TAG, "setNotificationListener success");
        }
        catch (Throwable e)
        {
            PushLog.error(TAG, "setNotificationListener Error: "+e.toString());
        }
    }
    
    public static void removeNotificationListener(PushNotificationListener listener)
    {
        try
        {
            PushRegistry.removeNotificationListener(listener);
            PushLog.debug(TAG, "removeNotificationListener success");
        }
        catch (Exception e)
        {
            PushLog.error(TAG, "removeNotificationListener Error: "+e.getMessage());
        }
    }
    
    public static void clearNotificationListener()
    {
        try
        {
            PushRegistry.clearNotificationListeners();
            PushLog.debug(TAG, "clearNotificationListener success");
        }
        catch (Exception e)
        {
            PushLog.error(TAG, "clearNotificationListener Error: "+e.getMessage());
        }
    }
    
    /**
     * The runnable keeps the caller's map reference. If the call is queued, changes made to the
     * map before the worker runs it are what HttpApi.uploadScreenViews receives.
     */
    public static void setCustomViews(final Map<String, Class> viewMap)
    {
        innerRun(new Runnable()
        {
            @Override
            public void run()
            {
                HttpApi.uploadScreenViews(PushManager.ctx, viewMap);
            }
        });
    }
    
    public static void setNotificationBuilder(PushBaseNotificationBuilder builder) {}
    
    /**
     * Any Throwable from PushUtil is logged and turned into null, so callers must handle a null
     * id.
     */
    public static String getPushId(Context context)
    {
        try
        {
            return PushUtil.getAppIdentity(context);
        }
        catch (Throwable e)
        {
            PushLog.error(TAG, "get push id err "+e.toString());
        }
        return null;
    }
    
    @Deprecated
    public static void setAlias(final String alias)
    {
        innerRun(new Runnable()
        {
            @Override
            public void run()
            {
                HttpApi.setAlias(PushManager.ctx, alias);
            }
        });
    }
    
    /**
     * The callback goes to HttpApi and is never called from here. If not ready, the call waits in
     * taskQ, and a Throwable thrown while it runs is only logged, never passed to the callback.
     */
    public static void setAlias(final String alias, final CustomerPushSetCallback callback)
    {
        innerRun(new Runnable()
        {
            @Override
            public void run()
            {
                HttpApi.setAliasWithCallback(PushManager.ctx, alias, callback);
            }
        });
    }
    
    /**
     * Both this and ensureTag call PushRegistry.setTags with the given tags, through innerRun.
     */
    @Deprecated
    public static void setTag(final String... tags)
    {
        innerRun(new Runnable()
        {
            @Override
            public void run()
            {
                PushRegistry.setTags(PushManager.ctx, tags);
            }
        });
    }
    
    public static void setTag(final CustomerPushSetCallback callback, final String... tags)
    {
        innerRun(new Runnable()
        {
            @Override
            public void run()
            {
                PushRegistry.setTagsWithCallback(PushManager.ctx, callback, tags);
            }
        });
    }
    
    /**
     * Passes false as the flag, the same call that tag(false, definedTags) makes.
     */
    @Deprecated
    public static void removeTag(final String... definedTags)
    {
        innerRun(new Runnable()
        {
            @Override
            public void run()
            {
                HttpApi.setTagsAsync(PushManager.ctx, false, definedTags);
            }
        });
    }


    public static void removeTag(final CustomerPushSetCallback callback, final String... tags)
    {
        innerRun(new Runnable()
        {
            @Override
            public void run()
            {
                HttpApi.setTagsAsyncWithCallback(PushManager.ctx, false, callback, tags);
            }
        });
    }
    
    public static void clearTag(final CustomerPushSetCallback callback)
    {
        innerRun(new Runnable()
        {
            @Override
            public void run()
            {
                HttpApi.clearTags(PushManager.ctx, callback);
            }
        });
    }
    
    /**
     * The styles array is captured as given, so edits to it before a queued task runs are seen
     * when it runs.
     */
    public static void addNoPushMsgStyle(final CustomerPushSetCallback callback, final String... styles)
    {
        innerRun(new Runnable()
        {
            @Override
            public void run()
            {
                PushRegistry.addNoPushMsgStyles(PushManager.ctx, callback, styles);
            }
        });
    }
    
    /**
     * Calls PushRegistry directly on the caller's thread, without innerRun. It is neither queued
     * while not ready nor wrapped in the Throwable catch that addNoPushMsgStyle has.
     */
    public static void removeNoPushMsgStyle(final CustomerPushSetCallback callback, final String... styles)
    {
        PushRegistry.removeNoPushMsgStyles(PushManager.ctx, callback, styles);
    }
    @Deprecated
    public static void ensureTag(final String... definedTags)
    {
        innerRun(new Runnable()
        {
            @Override
            public void run()
            {
                PushRegistry.setTags(PushManager.ctx, definedTags);
            }
        });
    }
    
    /**
     * isAdd is passed through unchanged, so tag(false, x) makes the same HttpApi call as
     * removeTag(x).
     */
    @Deprecated
    public static void tag(final boolean isAdd, final String... tags)
    {
        innerRun(new Runnable()
        {
            @Override
            public void run()
            {
                HttpApi.setTagsAsync(PushManager.ctx, isAdd, tags);
            }
        });
    }
    @Deprecated
    public static void setIgnorePush(final boolean ignore)
    {
        innerRun(new Runnable()
        {
            @Override
            public void run()
            {
                PushRegistry.setIgnorePushLegacy(PushManager.ctx, ignore);
            }
        });
    }
    
    public static void setIgnorePush(final boolean ignore, final CustomerPushSetCallback callback)
    {
        innerRun(new Runnable()
        {
            @Override
            public void run()
            {
                PushRegistry.setIgnorePush(PushManager.ctx, ignore, callback);
            }
        });
    }
    
    /**
     * Delegates to PushVerifier with the caller's context and depends on neither ctx nor
     * ReadyState.
     */
    public static boolean checkValid(Context context, String value)
    {
        return PushVerifier.verifyPushMessage(context, value);
    }
    
    /**
     * Hard-coded; startPushService prefixes it to its first log line.
     */
    public static String getSDKVersion()
    {
        return "2.3.3";
    }
    
    private static void innerRun(final Runnable runnable)
    {
        // Fast path: once ready, the task runs synchronously on the caller's thread without taking
        // lockObj. Failures are logged and not rethrown to the caller.
        if (ReadyState.isReady()) {
            try
            {
                runnable.run();
            }
            catch (Throwable e)
            {
                PushLog.error(TAG, e.toString());
            }
        } else {
            // The recheck under the same lock the worker drains with means a task queued here is
            // still in taskQ when the worker takes the lock.
            synchronized (lockObj)
            {
                if (!ReadyState.isReady()) {
                    taskQ.add(runnable);
                    return;
                }
            }
            // Reached only when readiness turned true between the unlocked check and the locked
            // recheck. The task then runs on the caller's thread, outside the lock.
            try
            {
                runnable.run();
            }
            catch (Throwable e)
            {
                PushLog.error(TAG, e.toString());
            }
        }
    }
    
    private static void startWorker()
    {
        // Waits until the SDK is ready, then runs the tasks queued meanwhile
        Runnable worker = new Runnable()
        {
            @Override
            public void run()
            {
                // Readiness is checked before the first sleep, so a ready SDK drains at once;
                // otherwise it rechecks every INTERVAL_MILLI_SECOND.
                while (!ReadyState.isReady())
                {
                    try
                    {
                        Thread.sleep(INTERVAL_MILLI_SECOND);
                    }
                    catch (InterruptedException e)
                    {
                        PushLog.error(PushManager.TAG, e.toString());
                        // On interrupt the worker ends without draining, so queued tasks stay in
                        // taskQ.
                        return;
                    }
                }
                // While this holds lockObj, innerRun callers that are not yet ready block at their
                // recheck. Tasks run in submission order on this worker thread, and one failure
                // does not stop the rest.
                synchronized (PushManager.lockObj)
                {
                    for (Runnable task = taskQ.poll(); task != null; task = taskQ.poll())
                    {
                        try
                        {
                            task.run();
                        }
                        catch (Throwable e)
                        {
                            PushLog.error(PushManager.TAG, e.toString());
                        }
                    }
                }
            }
        };
        Thread thread = new Thread(worker);
        // As a daemon thread, it does not keep the JVM alive while it sleeps.
        thread.setDaemon(true);
        thread.start();
    }
    
    public static boolean setBadgeCount(Context context, int count)
    {
        return PushUtil.setBadgeCount2(context, count);
    }
    
    public static void setIgnoreAllPush(boolean ignore)
    {
        PushUtil.setIgnoreAllPush(ignore);
    }
    
    public static boolean getIgnoreAllPush()
    {
        return PushUtil.isIgnoreAllPush();
    }

    public static void setIgnoreBadge(boolean ignore)
    {
        PushUtil.setIgnoreBadge(ignore);
    }
    
    public static void clearNotification(Context context)
    {
        PushUtil.clearNotification(context);
    }
    
    public static boolean isADRTypeMsg(JSONObject json)
    {
        return PushUtil.isAdrJson(json);
    }
    
    public static boolean isADRTypeMsg(Map<String, String> map)
    {
        return PushUtil.isAdrMap(map);
    }
    
    /**
     * These four setters each hand the key and value to a different PushUtil put method. None of
     * them depends on ctx or readiness.
     */
    public static void setXMPushSetting(String key, String value)
    {
        PushUtil.putPushConfig(key, value);
    }
    
    public static void setOPPushSetting(String key, String value)
    {
        PushUtil.putPushExtra(key, value);
    }
    
    public static void setMZPushSetting(String key, String value)
    {
        PushUtil.putPushFlag(key, value);
    }
    
    public static void setONotificationChannel(String key, String value)
    {
        PushUtil.putPushOption(key, value);
    }
    
    /**
     * The delete flag is inverted into the add flag that HttpApi expects. For example,
     * setTagNoCache(true, cb, "a") calls setTagsChecked(ctx, false, cb, "a").
     */
    public static void setTagNoCache(final boolean isDelTag, final CustomerPushSetCallback callback, final String... tags)
    {
        innerRun(new Runnable()
        {
            @Override
            public void run()
            {
                HttpApi.setTagsChecked(PushManager.ctx, !isDelTag, callback, tags);
            }
        });
    }
    
    public static void setAliasNoCache(final String alias, final CustomerPushSetCallback callback)
    {
        innerRun(new Runnable()
        {
            @Override
            public void run()
            {
                HttpApi.setAliasNow(PushManager.ctx, alias, callback);
            }
        });
    }
    
    public static void setNoPushMsgStyleNoCache(final boolean isDelStyle, final CustomerPushSetCallback callback, final String... styles)
    {
        innerRun(new Runnable()
        {
            @Override
            public void run()
            {
                // Same inversion as setTagNoCache: isDelStyle false becomes true when passed on.
                HttpApi.setNoPushStyles(PushManager.ctx, !isDelStyle, callback, styles);
            }
        });
    }
    
    public static void requestPermissions(Activity activity)
    {
    }


    public static void unRegisterBaseReceiver(Context context)
    {
        PushRegistry.unRegisterBaseReceiver(context);
    }
    
    /**
     * Same null-on-Throwable contract as getPushId.
     */
    public static String getA3id(Context context)
    {
        try
        {
            return PushUtil.getManufacturerAppKey(context);
        }
        catch (Throwable e)
        {
            PushLog.error(TAG, "get getA3id err "+e.toString());
        }
        return null;
    }
    
    /**
     * Called directly rather than through innerRun, so it runs before the SDK is ready too and
     * passes null if no context has been stored.
     */
    public static void uploadUid(String uid, String certSign, CustomerPushSetCallback callback)
    {
        PushRegistry.uploadUid(ctx, uid, certSign, callback);
    }
    
    /**
     * Forwards unchanged; both names set the same PushUtil limit.
     */
    public static void setLimitNofityCount(int count, long time)
    {
        setLimitNotifyCount(count, time);
    }
    
    public static void setLimitNotifyCount(int count, long time)
    {
        PushUtil.setNotifyLimit(count, time);
    }
    
    public static void setEnableLocation(boolean isEnable)
    {
        PushUtil.setServiceEnabled(isEnable);
    }
    
    public static void addMapService(String key, String value)
    {
        ServiceManager.registerService(key, value);
    }

    public static void setCertificateVerifyEnabled(boolean isEnable)
    {
        PushUtil.setPushAllowed(isEnable);
    }
    
    public static void setHeartbeatEnabled(final boolean isEnable)
    {
        synchronized (delayedTasks)
        {
            // The ctx check and the add both hold the monitor that executeDelayedTasks takes. A
            // request made while ctx is null is therefore either replayed there or, once ctx is
            // set, sent at once below.
            if (ctx == null)
            {
                PushLog.error(TAG, "setHeartbeatEnabled ctx null");
                // Each call made while ctx is null adds another entry. They replay in call order,
                // so the last requested value is broadcast last.
                delayedTasks.add(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        PushManager.sendHeartbeatBroadcast(isEnable);
                    }
                });
                return;
            }
        }
        // Sent on the caller's thread, outside the delayedTasks lock.
        sendHeartbeatBroadcast(isEnable);
    }
    
    private static void sendHeartbeatBroadcast(boolean isEnable)
    {
        if (ctx == null)
        {
            PushLog.error(TAG, "sendHeartbeatBroadcast ctx null");
            return;
        }
        Intent intent = new Intent("android.papush.action.intent.DATA");
        // Setting the package and an explicit class targets PushDataReceiver in this app. The
        // isHeartbeatEnabled extra carries the requested state.
        intent.setPackage(ctx.getPackageName());
        intent.setClass(ctx, PushDataReceiver.class);
        intent.putExtra("isHeartbeatEnabled", isEnable);
        ctx.sendBroadcast(intent);
    }
    
    private static void executeDelayedTasks()
    {
        synchronized (delayedTasks)
        {
            if (delayedTasks.size() != 0)
            {
                // Replayed tasks run on the thread that called startPushService while the monitor
                // is held, so concurrent setHeartbeatEnabled calls wait until the replay ends.
                Iterator iterator = delayedTasks.iterator();
                while (iterator.hasNext()) {
                    ((Runnable)iterator.next()).run();
                }
            }
            // Cleared after the replay so each queued request is sent once. It also runs on an
            // empty list, leaving it empty.
            delayedTasks.clear();
        }
    }
    
    public static void allowPushClickEvent()
    {
        PushClickTracker.getInstance().allowClickEvent();
    }
    
    private static Intent parseMsgFromIntent(Intent intent)
    {
        if (intent == null) {
            return new Intent();
        }
        return PushUtil.parseMsgFromIntent(intent);
    }
}
