/*
 * Fills HospitalDoctorPresenter's two injectable fields: the executor declared on
 * AbstractPresenter and the department-doctor list call declared here. The constructor and create
 * only store the providers; injectMembers queries them when a presenter is injected. The static
 * helper sets only the async-call field.
 */
package com.evnedor.android.library.modules.ui.hospital.doctor;

import com.evnedor.android.library.modules.api.impl.GetHospitalDeptDoctorListAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HospitalDoctorPresenter_MembersInjector
        implements MembersInjector<HospitalDoctorPresenter> {
    /**
     * Used only through AbstractPresenter's own injector, because that field belongs to the base
     * class.
     */
    private final Provider<AsynCallExecutor> executorProvider;
    private final Provider<GetHospitalDeptDoctorListAsynCall>
            mGetHospitalDeptDoctorListAsynCallProvider;

    public HospitalDoctorPresenter_MembersInjector(
            Provider<AsynCallExecutor> executorProvider,
            Provider<GetHospitalDeptDoctorListAsynCall> mGetHospitalDeptDoctorListAsynCallProvider) {
        this.executorProvider = executorProvider;
        this.mGetHospitalDeptDoctorListAsynCallProvider = mGetHospitalDeptDoctorListAsynCallProvider;
    }

    public static MembersInjector<HospitalDoctorPresenter> create(
            Provider<AsynCallExecutor> executorProvider,
            Provider<GetHospitalDeptDoctorListAsynCall> mGetHospitalDeptDoctorListAsynCallProvider) {
        return new HospitalDoctorPresenter_MembersInjector(
                executorProvider, mGetHospitalDeptDoctorListAsynCallProvider);
    }

    @Override
    public void injectMembers(HospitalDoctorPresenter instance) {
        // Rejects a null target with a descriptive NullPointerException.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base-class executor is set before this class's own field, so superclass members are
        // injected first.
        AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
        instance.mGetHospitalDeptDoctorListAsynCall =
                mGetHospitalDeptDoctorListAsynCallProvider.get();
    }

    /**
     * Sets only mGetHospitalDeptDoctorListAsynCall; the executor is left as it was and must be
     * injected separately.
     */
    public static void injectMGetHospitalDeptDoctorListAsynCall(
            HospitalDoctorPresenter instance,
            Provider<GetHospitalDeptDoctorListAsynCall> mGetHospitalDeptDoctorListAsynCallProvider) {
        instance.mGetHospitalDeptDoctorListAsynCall =
                mGetHospitalDeptDoctorListAsynCallProvider.get();
    }
}
