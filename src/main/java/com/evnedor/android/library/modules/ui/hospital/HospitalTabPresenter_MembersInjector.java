/*
 * Fills HospitalTabPresenter's injectable fields: the executor declared on AbstractPresenter and
 * the hospital-info async call declared here. create and the constructor only store the two
 * providers; injectMembers does the work. The static helper sets only the async-call field and
 * leaves the executor untouched.
 */
package com.evnedor.android.library.modules.ui.hospital;

import com.evnedor.android.library.modules.api.impl.GetHospitalInfoAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HospitalTabPresenter_MembersInjector
        implements MembersInjector<HospitalTabPresenter> {
    /**
     * Supplies the base-class executor, which is set through AbstractPresenter's own injector.
     */
    private final Provider<AsynCallExecutor> executorProvider;
    private final Provider<GetHospitalInfoAsynCall> mGetHospitalInfoAsynCallProvider;

    public HospitalTabPresenter_MembersInjector(
            Provider<AsynCallExecutor> executorProvider,
            Provider<GetHospitalInfoAsynCall> mGetHospitalInfoAsynCallProvider) {
        this.executorProvider = executorProvider;
        this.mGetHospitalInfoAsynCallProvider = mGetHospitalInfoAsynCallProvider;
    }

    public static MembersInjector<HospitalTabPresenter> create(
            Provider<AsynCallExecutor> executorProvider,
            Provider<GetHospitalInfoAsynCall> mGetHospitalInfoAsynCallProvider) {
        return new HospitalTabPresenter_MembersInjector(executorProvider, mGetHospitalInfoAsynCallProvider);
    }

    @Override
    public void injectMembers(HospitalTabPresenter instance) {
        // Rejects a null target with a descriptive NullPointerException.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The superclass field is injected first, then this class's field, so base-class state is
        // in place before subclass members.
        AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
        instance.mGetHospitalInfoAsynCall = mGetHospitalInfoAsynCallProvider.get();
    }

    /**
     * Sets only mGetHospitalInfoAsynCall; the executor must be injected separately.
     */
    public static void injectMGetHospitalInfoAsynCall(
            HospitalTabPresenter instance,
            Provider<GetHospitalInfoAsynCall> mGetHospitalInfoAsynCallProvider) {
        instance.mGetHospitalInfoAsynCall = mGetHospitalInfoAsynCallProvider.get();
    }
}
