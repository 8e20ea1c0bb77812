/*
 * Keeps an ordered registry of external services, one class per package, and starts the ones that
 * are not already running. Callers add entries with registerService. startRegisteredServices then
 * works on a TaskExecutor thread: for each entry it calls isServiceRunning and, on false,
 * startServiceByClassName. Both helpers return quietly on empty input or on failure, so a bad
 * entry is skipped and the loop goes on.
 */
package com.pingan.papush.push.util;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningServiceInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.pingan.papush.base.PushLog;
import com.pingan.papush.push.api.TaskExecutor;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map.Entry;

/**
 * 管理需要保持运行的服务
 */
public class ServiceManager {
    
    /**
     * 保持激活的服务
     * key:packageName
     * value:className
     */
    private static LinkedHashMap<String, String> sRegisteredServices;
    
    /**
     * 注册需要保持运行的service类
     * @param packageName service类的包名
     * @param className service类名
     */
    public static void registerService(String packageName, String className) {
        if (!TextUtils.isEmpty(packageName) && !TextUtils.isEmpty(className)) {
            // The map is created lazily on the first valid registration. Until then
            // startRegisteredServices finds it null and does nothing.
            if (sRegisteredServices == null) {
                sRegisteredServices = new LinkedHashMap<>(5);
            }
            // Entries are keyed by package, so a second class registered for the same package
            // replaces the first. LinkedHashMap keeps registration order for starting.
            sRegisteredServices.put(packageName, className);
        }
    }
    
    public static boolean isServiceRunning(Context context, String packageName, String className) {
        PushLog.debug("PAPush.ServiceManager", "isServiceRunning : " + packageName + "/" + className);
        // A missing argument counts as not running. startRegisteredServices would then try to
        // start it, and startServiceByClassName returns at once on the same empty values.
        if (context == null || TextUtils.isEmpty(packageName) || TextUtils.isEmpty(className)) {
            return false;
        }
        try {
            // createPackageContext throws when the package is not installed. The catch below turns
            // that into false.
            Context rContext = context.createPackageContext(packageName, Context.CONTEXT_IGNORE_SECURITY);
            ActivityManager am = (ActivityManager) rContext.getSystemService(Context.ACTIVITY_SERVICE);
            // Integer.MAX_VALUE puts no cap on the list, so a match is not missed because of a
            // short page.
            List<RunningServiceInfo> services = am.getRunningServices(Integer.MAX_VALUE);
            if (services != null && !services.isEmpty()) {
                for (int i = 0; i < services.size(); i++) {
                    // Both class and package must match. The same class name under another package
                    // is not this service.
                    if (className.equals(services.get(i).service.getClassName())
                            && packageName.equals(services.get(i).service.getPackageName())) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            //ignore
        }
        return false;
    }
    /**
     * 根据类名启动service。
     * 仅适用于显式声明的service
     * @param context
     * @param packageName
     * @param className
     */
    public static void startServiceByClassName(Context context, String packageName, String className) {
        if (context == null || TextUtils.isEmpty(packageName) || TextUtils.isEmpty(className)) {
            return;
        }
        PushLog.debug("PAPush.ServiceManager", "startServiceByClsName : " + packageName + "/" + className);
        // 启动外部应用的Service(显式声明)
        try {
            Intent intent = new Intent();
            // On API 12 and later this flag lets the explicit intent reach a package that is in
            // the stopped state.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
                intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
            }
            intent.setComponent(new ComponentName(packageName, className));
            context.startService(intent);
        } catch (Throwable t) {
            PushLog.error("PAPush.ServiceManager", "startServiceByClsName error: ", t);
        }
    }
    
    /**
     * 在worker线程启动所有注册了的service
     * @param context
     */
    public static void startRegisteredServices(final Context context) {
        if (context == null || sRegisteredServices == null || sRegisteredServices.isEmpty()) {
            return;
        }
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // The map is read on the worker thread when the task runs, so entries
                    // registered after this call but before the loop may be included.
                    for (Entry<String, String> entry : sRegisteredServices.entrySet()) {
                        String packageName = entry.getKey();
                        String className = entry.getValue();
                        if (!isServiceRunning(context, packageName, className)) {
                            //只启动未在运行的service，避免重复启动
                            startServiceByClassName(context, packageName, className);
                        }
                    }
                } catch (Exception e) {
                    //ignore
                }
            }
        });
    }
}
