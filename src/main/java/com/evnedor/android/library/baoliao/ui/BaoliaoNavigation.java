/*
 * Builds ARouter requests for the baoliao screens, so callers pass typed arguments instead of
 * repeating route paths and extra keys. Each method picks a route from Routes.Baoliao, attaches
 * its arguments as named extras and calls navigation right away. The overloads differ only in
 * which extras they add or which start variant they use.
 */
package com.evnedor.android.library.baoliao.ui;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evnedor.android.library.baoliao.model.BaoliaoModel;
import com.evnedor.android.library.resource.Routes;

public class BaoliaoNavigation {

    /**
     * Returns whatever ARouter's navigation yields for the tab route, such as the Fragment
     * instance when that route maps to a fragment; the target reads the index under the key
     * "index".
     */
    public static Object baoliaoTab(int index) {
        return ARouter.getInstance().build(Routes.Baoliao.TAB)
                .withInt("index", index)
                .navigation();
    }

    /**
     * Same as the one-argument form plus a "back" boolean extra; without this overload the target
     * gets no "back" key at all, rather than false.
     */
    public static Object baoliaoTab(int index, boolean back) {
        return ARouter.getInstance().build(Routes.Baoliao.TAB)
                .withInt("index", index)
                .withBoolean("back", back)
                .navigation();
    }

    /**
     * Always sends isAccept as true and starts the target for a result with request code 1000, so
     * the calling activity must match 1000 in onActivityResult to see the outcome.
     */
    public static void details(Activity activity, BaoliaoModel model) {
        ARouter.getInstance().build(Routes.Baoliao.DETAILS)
                .withParcelable("model", model)
                .withBoolean("isAccept", true)
                .navigation(activity, 1000);
    }

    /**
     * Starts without a request code, so no result comes back to the caller; isAccept is passed
     * through as given.
     */
    public static void details(BaoliaoModel model, boolean isAccept) {
        ARouter.getInstance().build(Routes.Baoliao.DETAILS)
                .withParcelable("model", model)
                .withBoolean("isAccept", isAccept)
                .navigation();
    }

    /**
     * The types argument travels under the key "typeId", the same key baoliaoAllList uses for its
     * argument.
     */
    public static Object baoliaoList(String types) {
        return ARouter.getInstance().build(Routes.Baoliao.LIST)
                .withString("typeId", types)
                .navigation();
    }

    public static Object baoliaoList(String types, String stid) {
        return ARouter.getInstance().build(Routes.Baoliao.LIST)
                .withString("typeId", types)
                .withString("stid", stid)
                .navigation();
    }

    public static Object baoliaoAllList(String typeId) {
        return ARouter.getInstance().build(Routes.Baoliao.LIST_ALL)
                .withString("typeId", typeId)
                .navigation();
    }

    /**
     * NEED_LOGIN is always true here, in the overload below and in iPublished; the overload adds a
     * request code so the result returns to mActivity.
     */
    public static void baoliaoPublish(Activity mActivity) {
        ARouter.getInstance().build(Routes.Baoliao.PUBLISH)
                .withBoolean("NEED_LOGIN", true)
                .navigation(mActivity);
    }

    public static void baoliaoPublish(Activity mActivity, int requestCode) {
        ARouter.getInstance().build(Routes.Baoliao.PUBLISH)
                .withBoolean("NEED_LOGIN", true)
                .navigation(mActivity, requestCode);
    }

    public static void iPublished() {
        ARouter.getInstance().build(Routes.Baoliao.MY_PUBLISH)
                .withBoolean("NEED_LOGIN", true)
                .navigation();
    }

}
