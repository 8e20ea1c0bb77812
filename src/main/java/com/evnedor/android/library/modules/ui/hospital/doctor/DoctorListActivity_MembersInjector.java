/*
 * Fills DoctorListActivity's presenter field from a provider. create builds the injector,
 * injectMembers performs the injection after a null check, and the static helper sets the same
 * field on a given instance.
 */
package com.evnedor.android.library.modules.ui.hospital.doctor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DoctorListActivity_MembersInjector implements MembersInjector<DoctorListActivity> {
    private final Provider<HospitalDoctorPresenter> mHospitalDoctorPresenterProvider;

    public DoctorListActivity_MembersInjector(
            Provider<HospitalDoctorPresenter> mHospitalDoctorPresenterProvider) {
        this.mHospitalDoctorPresenterProvider = mHospitalDoctorPresenterProvider;
    }

    public static MembersInjector<DoctorListActivity> create(
            Provider<HospitalDoctorPresenter> mHospitalDoctorPresenterProvider) {
        return new DoctorListActivity_MembersInjector(mHospitalDoctorPresenterProvider);
    }

    @Override
    public void injectMembers(DoctorListActivity instance) {
        // Rejects a null target with a descriptive NullPointerException.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // A provider lookup on every call, so whether instances are shared depends on the
        // provider's scope.
        instance.mHospitalDoctorPresenter = mHospitalDoctorPresenterProvider.get();
    }

    public static void injectMHospitalDoctorPresenter(
            DoctorListActivity instance,
            Provider<HospitalDoctorPresenter> mHospitalDoctorPresenterProvider) {
        instance.mHospitalDoctorPresenter = mHospitalDoctorPresenterProvider.get();
    }
}
