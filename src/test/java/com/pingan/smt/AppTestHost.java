package com.pingan.smt;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

/** The device as a phone has it where Robolectric leaves it bare: a named wifi network (the push SDK reads its type name). */
public final class AppTestHost {
    /** The app of a returning user, started on wifi (TheApplication.init, as after consent), ARouter navigating from it. */
    public static TheApplication started() throws Exception {
        TheApplication app = (TheApplication) RuntimeEnvironment.getApplication();
        wifi();
        app.init(false);
        // ARouter keeps the application of its first init (maybe an earlier test's): navigate from this one
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
        return app;
    }

    public static void wifi() {
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(wifi);
    }
}
