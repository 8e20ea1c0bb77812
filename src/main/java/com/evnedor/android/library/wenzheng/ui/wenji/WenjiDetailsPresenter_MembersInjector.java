/*
 * Fills every injected field of WenjiDetailsPresenter, each from its own Provider: the
 * AsynCallExecutor inherited from AbstractPresenter, and the four call objects for details,
 * comments, posting and likes. The constructor and create only store the providers. injectMembers
 * does the work, taking one value from each provider per call, so whether presenters share call
 * objects depends on what the providers return.
 */
package com.evnedor.android.library.wenzheng.ui.wenji;

import com.evnedor.android.library.wenzheng.api.impl.GetWenZhengContactAddZanAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetWenZhengDetialAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetWenZhengDetialCommentAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetWenZhengDetialFabuAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WenjiDetailsPresenter_MembersInjector
        implements MembersInjector<WenjiDetailsPresenter> {
    /**
     * Feeds the executor field declared in AbstractPresenter, which that class's own injector
     * assigns.
     */
    private final Provider<AsynCallExecutor> executorProvider;
    private final Provider<GetWenZhengDetialAsynCall> mGetWenZhengDetialAsynCallProvider;
    private final Provider<GetWenZhengDetialCommentAsynCall> mGetWenZhengDetialCommentAsynCallProvider;
    private final Provider<GetWenZhengDetialFabuAsynCall> mGetWenZhengDetialFabuAsynCallProvider;
    private final Provider<GetWenZhengContactAddZanAsynCall> mGetWenZhengContactAddZanAsynCallProvider;

    /**
     * The parameters are positional, and create must pass them in this same order. Each has a
     * distinct type, so a mismatch fails to compile.
     */
    public WenjiDetailsPresenter_MembersInjector(
            Provider<AsynCallExecutor> executorProvider,
            Provider<GetWenZhengDetialAsynCall> mGetWenZhengDetialAsynCallProvider,
            Provider<GetWenZhengDetialCommentAsynCall> mGetWenZhengDetialCommentAsynCallProvider,
            Provider<GetWenZhengDetialFabuAsynCall> mGetWenZhengDetialFabuAsynCallProvider,
            Provider<GetWenZhengContactAddZanAsynCall> mGetWenZhengContactAddZanAsynCallProvider) {
        this.executorProvider = executorProvider;
        this.mGetWenZhengDetialAsynCallProvider = mGetWenZhengDetialAsynCallProvider;
        this.mGetWenZhengDetialCommentAsynCallProvider = mGetWenZhengDetialCommentAsynCallProvider;
        this.mGetWenZhengDetialFabuAsynCallProvider = mGetWenZhengDetialFabuAsynCallProvider;
        this.mGetWenZhengContactAddZanAsynCallProvider =
                mGetWenZhengContactAddZanAsynCallProvider;
    }

    public static MembersInjector<WenjiDetailsPresenter> create(
            Provider<AsynCallExecutor> executorProvider,
            Provider<GetWenZhengDetialAsynCall> mGetWenZhengDetialAsynCallProvider,
            Provider<GetWenZhengDetialCommentAsynCall> mGetWenZhengDetialCommentAsynCallProvider,
            Provider<GetWenZhengDetialFabuAsynCall> mGetWenZhengDetialFabuAsynCallProvider,
            Provider<GetWenZhengContactAddZanAsynCall> mGetWenZhengContactAddZanAsynCallProvider) {
        return new WenjiDetailsPresenter_MembersInjector(executorProvider,
                mGetWenZhengDetialAsynCallProvider, mGetWenZhengDetialCommentAsynCallProvider,
                mGetWenZhengDetialFabuAsynCallProvider, mGetWenZhengContactAddZanAsynCallProvider);
    }

    @Override
    public void injectMembers(WenjiDetailsPresenter instance) {
        // A null instance is rejected before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The superclass field is filled first, then this class's four fields in the order the
        // presenter declares them.
        AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
        // get() runs on every injection, so each presenter receives whatever its provider hands
        // out at that moment.
        instance.mGetWenZhengDetialAsynCall = mGetWenZhengDetialAsynCallProvider.get();
        instance.mGetWenZhengDetialCommentAsynCall =
                mGetWenZhengDetialCommentAsynCallProvider.get();
        instance.mGetWenZhengDetialFabuAsynCall = mGetWenZhengDetialFabuAsynCallProvider.get();
        instance.mGetWenZhengContactAddZanAsynCall =
                mGetWenZhengContactAddZanAsynCallProvider.get();
    }
}
