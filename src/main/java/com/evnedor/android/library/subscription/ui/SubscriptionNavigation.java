/*
 * Gathers static helpers that open screens or obtain fragments through ARouter by route path. Each
 * one builds a request, attaches its arguments as extras under fixed keys, and calls navigation().
 * Some paths come from Routes.Subscription and others are literal strings, so moving a screen to a
 * new path means updating this class as well. The extra keys ("data", "ID", "ResUnitID", "mModel",
 * "list") have to match what the target screen reads.
 */
package com.evnedor.android.library.subscription.ui;

import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evnedor.android.library.resource.Routes;
import com.evnedor.android.library.subscription.db.HdHuodongModel;
import com.evnedor.android.library.subscription.db.HudongModel;
import com.evnedor.android.library.subscription.db.ResUnitListBean;
import com.lanvelio.android.base.framework.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionNavigation {

    /**
     * 启动主编号界面
     */
    public static Object subscriptionDetial(String id) {
        // subscriptionDetial and toGzDetail build identical requests: the DETAIL route with the id
        // under "data". Either one opens the same screen.
        return ARouter.getInstance()
                .build(Routes.Subscription.DETAIL)
                .withString("data", id)
                .navigation();
    }

    /**
     * 热门编号列表
     */
    public static Object GuanzhuActivity() {
        return ARouter.getInstance()
                .build(Routes.Subscription.HOME).navigation();
    }

    /**
     * 热门编号列表
     */
    public static Object listActivity() {
        return ARouter.getInstance()
                .build(Routes.Subscription.LISTA).navigation();
    }

    public static Fragment subcriptionDongTaiFragment(String data) {


        return null;
    }

    /**
     * 订阅号的动态列表
     */
    public static Object DongTaiFragment(String ResUnitID) {
        // Passes the id under "ResUnitID", the same key the three fragment helpers below use.
        return ARouter.getInstance()
                .build(Routes.Subscription.DONG_TAI)
                .withString("ResUnitID", ResUnitID)
                .navigation();
    }

    /**
     * 订阅号的小视频列表界面
     */
    public static BaseFragment SmallFragment(String ResUnitID) {
        // The cast succeeds only if navigation() yields a BaseFragment or null. Any other object
        // type throws ClassCastException here. The same holds for the question-and-answer and
        // interaction helpers.
        return (BaseFragment) ARouter.getInstance()
                .build("/app/smallvideo")
                .withString("ResUnitID", ResUnitID)
                .navigation();
    }

    /**
     * 订阅号的问答界面
     */
    public static BaseFragment WenDaFragment(String ResUnitID) {
        return (BaseFragment) ARouter.getInstance()
                .build("/subscription/wenda")
                .withString("ResUnitID", ResUnitID)
                .navigation();
    }

    /**
     * 订阅号的互动界面
     */
    public static BaseFragment HuDongFragment(String ResUnitID) {
        return (BaseFragment) ARouter.getInstance()
                .build("/hd/hudong")
                .withString("ResUnitID", ResUnitID)
                .navigation();
    }

    /**
     * 订阅号的搜索界面
     */
    public static Object SearchNewsActivity() {
        return ARouter.getInstance()
                .build("/app/searchnews")
                .navigation();
    }

    /**
     * 订阅号的详情
     */
    public static Object toGzDetail(String ID) {
        return ARouter.getInstance()
                .build(Routes.Subscription.DETAIL)
                .withString("data", ID)
                .navigation();
    }

    /**
     * 我的报名成功界面
     */
    public static Object SignUpSuccessActivity(HdHuodongModel mModel, ResUnitListBean data, String ID,List<HudongModel> list) {
        // withParcelableArrayList needs an ArrayList, so the given List is copied into one. A null
        // list makes that copy throw NullPointerException before navigation() runs. The model and
        // bean travel as Parcelables, so their field order governs how they arrive.
        return ARouter.getInstance()
                .build("/hd/signupsuccess")
                .withParcelable("mModel", mModel)
                .withParcelable("data", data)
                .withParcelableArrayList("list", new ArrayList<>(list))
                .withString("ID", ID)
                .navigation();
    }

    public static Object SignUpListActivity(String ID) {

        // The sign-up list, activity detail and coupon helpers all send their id under "ID", not
        // the "data" key used by the detail route.
        return ARouter.getInstance()
                .build("/hd/signuplist")
                .withString("ID",ID)
                .navigation();
    }

    /**
     * 活动详情
     */
    public static Object HdDetailActivity(String HdID) {

        return ARouter.getInstance()
                .build("/hd/detail")
                .withString("ID",HdID)
                .navigation();
    }

    /**
     * 线上活动现金券购买券
     */
    public static Object CouponActivity(String ID) {

        return ARouter.getInstance()
                .build("/app/coupon")
                .withString("ID",ID)
                .navigation();
    }
}
