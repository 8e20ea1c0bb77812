/*
 * Turns WenZheng screen requests into ARouter navigations: each static method builds a route,
 * attaches extras under fixed keys that the target screen must read by the same names, and calls
 * navigation(), returning its result where callers need it. adNavigation is the entry for ad taps
 * and either opens Detail or passes the ad on to NewsNavigation.
 */
package com.evnedor.android.library.wenzheng.ui;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evnedor.android.library.model.models.ADModel;
import com.evnedor.android.library.news.ui.NewsNavigation;
import com.evnedor.android.library.resource.Routes;
import com.evnedor.android.library.wenzheng.db.AuthorModle;
import com.lanvelio.android.base.framework.ui.base.BaseFragment;

public class WenZhengNavigation {

    /**
     * The cast means the index route must resolve to a BaseFragment; any other type throws
     * ClassCastException here.
     */
    public static BaseFragment WenZhengIndexFragment() {
        return (BaseFragment) ARouter.getInstance().build(Routes.WenZheng.INDEX_FRAGMENT).navigation();
    }

    public static void BumenHistoryActivity(String Politicalunit) {
        ARouter.getInstance().build("/wenzheng/bumenhistory").withString("Politicalunit", Politicalunit).navigation();
    }

    public static void adNavigation(ADModel adModel) {
        // Only ADFor "8" is handled locally, and then only LinkTo "1" leads anywhere, opening
        // Detail with the link URL as its id; every other ADFor goes to the news module's handler.
        if ("8".equals(adModel.getADFor())) {
            if ("1".equals(adModel.getLinkTo())) {
                Detail(adModel.getLinkUrl());
            }
        } else {
            NewsNavigation.adNavigation(adModel);
        }
    }

    /**
     * 发布问政接口
     */
    public static Object faBuWenZheng(String id, AuthorModle topAuthor){
        // Both publish routes send NEED_LOGIN as true; this overload also passes topAuthor as a
        // parcelable extra.
        return   ARouter.getInstance().build("/wenzheng/fabu").withString("id", id)
                .withParcelable("topAuthor", topAuthor).withBoolean("NEED_LOGIN", true).navigation();
    }

    /**
     * 发布问政接口
     */
    public static Object faBuWenZheng(String id){
        return   ARouter.getInstance().build("/wenzheng/fabu").withString("id", id).withBoolean("NEED_LOGIN", true).navigation();
    }

    /**
     * 我的问政接口
     */
    public static Object manage(Object o) {
        return ARouter.getInstance().build(Routes.WenZheng.MANAGER).withObject("object", o).navigation();
    }

    public static Object Detail(String id) {
        return ARouter.getInstance().build(Routes.WenZheng.DETAIL).withString("id", id).navigation();
    }
}
