/*
 * Sets the three injected dependencies of a HuDongPresenter: the executor declared on
 * AbstractPresenter and the two list calls declared on the presenter itself. injectMembers rejects
 * a null target, hands the executor to AbstractPresenter_MembersInjector and assigns both calls
 * from their providers. The static injectM helpers set one field each and skip the null check.
 * create builds an injector from the three providers.
 */
package com.evnedor.android.library.subscription.ui.detial.hudong;

import com.evnedor.android.library.subscription.api.impl.GetHudongListAsynCall;
import com.evnedor.android.library.subscription.api.impl.GetInteractiveByResUnitIDAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HuDongPresenter_MembersInjector implements MembersInjector<HuDongPresenter> {
    /**
     * Executor for the field inherited from AbstractPresenter. It is held here because injecting
     * the subclass must also fill its superclass fields.
     */
    private final Provider<AsynCallExecutor> executorProvider;
    private final Provider<GetHudongListAsynCall> mGetHudongListAsynCallProvider;
    private final Provider<GetInteractiveByResUnitIDAsynCall> mGetInteractiveByResUnitIDAsynCallProvider;

    public HuDongPresenter_MembersInjector(
            Provider<AsynCallExecutor> executorProvider,
            Provider<GetHudongListAsynCall> mGetHudongListAsynCallProvider,
            Provider<GetInteractiveByResUnitIDAsynCall> mGetInteractiveByResUnitIDAsynCallProvider) {
        this.executorProvider = executorProvider;
        this.mGetHudongListAsynCallProvider = mGetHudongListAsynCallProvider;
        this.mGetInteractiveByResUnitIDAsynCallProvider = mGetInteractiveByResUnitIDAsynCallProvider;
    }

    @Override
    public void injectMembers(HuDongPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The superclass field is filled first and the subclass fields after it, which matches
            // construction order.
            AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
            instance.mGetHudongListAsynCall = mGetHudongListAsynCallProvider.get();
            instance.mGetInteractiveByResUnitIDAsynCall = mGetInteractiveByResUnitIDAsynCallProvider.get();
        }
    }

    public static MembersInjector<HuDongPresenter> create(
            Provider<AsynCallExecutor> executorProvider,
            Provider<GetHudongListAsynCall> mGetHudongListAsynCallProvider,
            Provider<GetInteractiveByResUnitIDAsynCall> mGetInteractiveByResUnitIDAsynCallProvider) {
        return new HuDongPresenter_MembersInjector(executorProvider, mGetHudongListAsynCallProvider, mGetInteractiveByResUnitIDAsynCallProvider);
    }

    /**
     * Each of these single-field setters calls get() on its provider every time. Repeated calls
     * may therefore hand out different instances, depending on the provider.
     */
    public static void injectMGetHudongListAsynCall(HuDongPresenter instance, Provider<GetHudongListAsynCall> mGetHudongListAsynCallProvider) {
        instance.mGetHudongListAsynCall = mGetHudongListAsynCallProvider.get();
    }

    public static void injectMGetInteractiveByResUnitIDAsynCall(HuDongPresenter instance, Provider<GetInteractiveByResUnitIDAsynCall> mGetInteractiveByResUnitIDAsynCallProvider) {
        instance.mGetInteractiveByResUnitIDAsynCall = mGetInteractiveByResUnitIDAsynCallProvider.get();
    }
}
