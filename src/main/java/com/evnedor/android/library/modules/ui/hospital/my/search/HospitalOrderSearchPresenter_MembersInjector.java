/*
 * Fills both of the presenter's injected fields: the executor, which belongs to the base
 * presenter, and the hospital-order call, which is this class's own. injectMembers checks for
 * null, delegates the executor to the base class's injector, and then sets the call from its
 * provider. The static helper sets only the call field, so used alone it leaves the executor
 * unset. Each injection calls get on the providers, so whether the objects are shared depends on
 * how those providers are bound.
 */
package com.evnedor.android.library.modules.ui.hospital.my.search;

import com.evnedor.android.library.modules.api.impl.GetHospitalOrderAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HospitalOrderSearchPresenter_MembersInjector
        implements MembersInjector<HospitalOrderSearchPresenter> {
    /**
     * Provides the executor that the base presenter uses to run calls such as excuteWithLoading.
     */
    private final Provider<AsynCallExecutor> executorProvider;
    private final Provider<GetHospitalOrderAsynCall> mGetHospitalOrderAsynCallProvider;

    public HospitalOrderSearchPresenter_MembersInjector(
            Provider<AsynCallExecutor> executorProvider,
            Provider<GetHospitalOrderAsynCall> mGetHospitalOrderAsynCallProvider) {
        this.executorProvider = executorProvider;
        this.mGetHospitalOrderAsynCallProvider = mGetHospitalOrderAsynCallProvider;
    }

    public static MembersInjector<HospitalOrderSearchPresenter> create(
            Provider<AsynCallExecutor> executorProvider,
            Provider<GetHospitalOrderAsynCall> mGetHospitalOrderAsynCallProvider) {
        return new HospitalOrderSearchPresenter_MembersInjector(
                executorProvider, mGetHospitalOrderAsynCallProvider);
    }

    @Override
    public void injectMembers(HospitalOrderSearchPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base class's field is filled through the base injector because this class cannot
        // assign it directly; without it the presenter would have no executor to run its call.
        AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
        instance.mGetHospitalOrderAsynCall = mGetHospitalOrderAsynCallProvider.get();
    }

    public static void injectMGetHospitalOrderAsynCall(
            HospitalOrderSearchPresenter instance,
            Provider<GetHospitalOrderAsynCall> mGetHospitalOrderAsynCallProvider) {
        instance.mGetHospitalOrderAsynCall = mGetHospitalOrderAsynCallProvider.get();
    }
}
