package com.garneren.lib.base;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.garneren.lib.base.user.IUserManager;
import com.pingan.smt.R;

/**
 * The app-wide settings that the framework and the business parts read: the application context,
 * the hosts (from res/values/hosts.xml), the environment flags, the version and the user manager.
 * The application calls init once at start and hands in the user manager.
 */
public class AppProxy {
    private static final AppProxy INSTANCE = new AppProxy();
    private Context context;
    private IUserManager userManager;
    private boolean debug;
    private boolean productionEvn = true;

    public static AppProxy getInstance() {
        return INSTANCE;
    }

    public void init(Context context, boolean debug, boolean productionEvn) {
        this.context = context.getApplicationContext();
        this.debug = debug;
        this.productionEvn = productionEvn;
    }

    public void setUserManager(IUserManager userManager) {
        this.userManager = userManager;
    }

    public Context getContext() {
        return context;
    }

    public String getHost() {
        return context.getString(R.string.host_app);
    }

    public String getH5Host() {
        return context.getString(R.string.host_h5);
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isProductionEvn() {
        return productionEvn;
    }

    public String getVersionName() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public IUserManager getUserManager() {
        return userManager;
    }
}
