/*
 * Fills a BaoliaoDetailsPresenter after construction: first the base class's executor, then the
 * six async-call fields, each taken from its own Provider. The factory calls injectMembers on
 * every presenter it builds, while the static inject methods set one field at a time for callers
 * that need only that field. The constructor and create take the seven providers in the same
 * order, and each must land in the field of its own type.
 */
package com.evnedor.android.library.baoliao.ui.details;

import com.evnedor.android.library.baoliao.api.impl.AddBaoliaoCommentAsynCall;
import com.evnedor.android.library.baoliao.api.impl.AddZanAsynCall;
import com.evnedor.android.library.baoliao.api.impl.DelZanAsynCall;
import com.evnedor.android.library.baoliao.api.impl.DingRevelationCommentAsynCall;
import com.evnedor.android.library.baoliao.api.impl.GetBaoliaoCommentListAsynCall;
import com.evnedor.android.library.baoliao.api.impl.ReportAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * presenter 注入服务
 */
public final class BaoliaoDetailsPresenter_MembersInjector
        implements MembersInjector<BaoliaoDetailsPresenter> {
    /**
     * Feeds the executor field of the AbstractPresenter base class, which is set through that
     * class's own injector rather than directly here.
     */
    private final Provider<AsynCallExecutor> executorProvider;
    private final Provider<GetBaoliaoCommentListAsynCall> mGetBaoliaoCommentListAsynCallProvider;
    private final Provider<AddBaoliaoCommentAsynCall> mAddBaoliaoCommentAsynCallProvider;
    private final Provider<DingRevelationCommentAsynCall> mDingRevelationCommentAsynCallProvider;
    private final Provider<AddZanAsynCall> mAddZanAsynCallProvider;
    private final Provider<DelZanAsynCall> mDelZanAsynCallProvider;
    private final Provider<ReportAsynCall> mReportAsynCallProvider;

    /**
     * Providers are stored as given, without null checks, so a missing provider shows up only when
     * injectMembers calls get.
     */
    public BaoliaoDetailsPresenter_MembersInjector(
            Provider<AsynCallExecutor> executorProvider,
            Provider<GetBaoliaoCommentListAsynCall> mGetBaoliaoCommentListAsynCallProvider,
            Provider<AddBaoliaoCommentAsynCall> mAddBaoliaoCommentAsynCallProvider,
            Provider<DingRevelationCommentAsynCall> mDingRevelationCommentAsynCallProvider,
            Provider<AddZanAsynCall> mAddZanAsynCallProvider,
            Provider<DelZanAsynCall> mDelZanAsynCallProvider,
            Provider<ReportAsynCall> mReportAsynCallProvider) {
        this.executorProvider = executorProvider;
        this.mGetBaoliaoCommentListAsynCallProvider = mGetBaoliaoCommentListAsynCallProvider;
        this.mAddBaoliaoCommentAsynCallProvider = mAddBaoliaoCommentAsynCallProvider;
        this.mDingRevelationCommentAsynCallProvider = mDingRevelationCommentAsynCallProvider;
        this.mAddZanAsynCallProvider = mAddZanAsynCallProvider;
        this.mDelZanAsynCallProvider = mDelZanAsynCallProvider;
        this.mReportAsynCallProvider = mReportAsynCallProvider;
    }

    public static MembersInjector<BaoliaoDetailsPresenter> create(
            Provider<AsynCallExecutor> executorProvider,
            Provider<GetBaoliaoCommentListAsynCall> mGetBaoliaoCommentListAsynCallProvider,
            Provider<AddBaoliaoCommentAsynCall> mAddBaoliaoCommentAsynCallProvider,
            Provider<DingRevelationCommentAsynCall> mDingRevelationCommentAsynCallProvider,
            Provider<AddZanAsynCall> mAddZanAsynCallProvider,
            Provider<DelZanAsynCall> mDelZanAsynCallProvider,
            Provider<ReportAsynCall> mReportAsynCallProvider) {
        // Arguments are passed by position, but swapping two of them would not compile, because
        // each Provider has its own type parameter.
        return new BaoliaoDetailsPresenter_MembersInjector(
                executorProvider,
                mGetBaoliaoCommentListAsynCallProvider,
                mAddBaoliaoCommentAsynCallProvider,
                mDingRevelationCommentAsynCallProvider, mAddZanAsynCallProvider, mDelZanAsynCallProvider, mReportAsynCallProvider);
    }

    @Override
    public void injectMembers(BaoliaoDetailsPresenter instance) {
        // A null presenter is rejected up front, before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base class's executor is injected before the subclass fields, so superclass state is
        // in place first.
        AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
        // Every injectMembers call asks each provider again, so whether two presenters share a
        // call object depends on how each provider is scoped.
        instance.mGetBaoliaoCommentListAsynCall = mGetBaoliaoCommentListAsynCallProvider.get();
        instance.mAddBaoliaoCommentAsynCall = mAddBaoliaoCommentAsynCallProvider.get();
        instance.mDingRevelationCommentAsynCall = mDingRevelationCommentAsynCallProvider.get();
        instance.mAddZanAsynCall = mAddZanAsynCallProvider.get();
        instance.mDelZanAsynCall = mDelZanAsynCallProvider.get();
        instance.mReportAsynCall = mReportAsynCallProvider.get();
    }

    /**
     * The static helpers skip the null check and overwrite only their own field, leaving the
     * others untouched.
     */
    public static void injectMGetBaoliaoCommentListAsynCall(
            BaoliaoDetailsPresenter instance,
            Provider<GetBaoliaoCommentListAsynCall> mGetBaoliaoCommentListAsynCallProvider) {
        instance.mGetBaoliaoCommentListAsynCall = mGetBaoliaoCommentListAsynCallProvider.get();
    }

    public static void injectMAddBaoliaoCommentAsynCall(
            BaoliaoDetailsPresenter instance,
            Provider<AddBaoliaoCommentAsynCall> mAddBaoliaoCommentAsynCallProvider) {
        instance.mAddBaoliaoCommentAsynCall = mAddBaoliaoCommentAsynCallProvider.get();
    }

    public static void injectMDingRevelationCommentAsynCall(
            BaoliaoDetailsPresenter instance,
            Provider<DingRevelationCommentAsynCall> mDingRevelationCommentAsynCallProvider) {
        instance.mDingRevelationCommentAsynCall = mDingRevelationCommentAsynCallProvider.get();
    }

    public static void injectMAddZanAsynCall(
            BaoliaoDetailsPresenter instance,
            Provider<AddZanAsynCall> mAddZanAsynCallProvider) {
        instance.mAddZanAsynCall = mAddZanAsynCallProvider.get();
    }

    public static void injectMDelZanAsynCall(
            BaoliaoDetailsPresenter instance,
            Provider<DelZanAsynCall> mDelZanAsynCallProvider) {
        instance.mDelZanAsynCall = mDelZanAsynCallProvider.get();
    }

    /**
     * Sets mReportAsynCall alone; a null instance throws NullPointerException at the field write.
     */
    public static void injectMReportAsynCall(
            BaoliaoDetailsPresenter instance,
            Provider<ReportAsynCall> mReportAsynCallProvider) {
        instance.mReportAsynCall = mReportAsynCallProvider.get();
    }
}
