/*
 * Builds a HospitalDoctorPresenter with its no-argument constructor and runs the members injector,
 * so the executor and doctor-list call are set before it is returned. Each get call makes a new
 * instance; create is the static entry point that wraps the injector.
 */
package com.evnedor.android.library.modules.ui.hospital.doctor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HospitalDoctorPresenter_Factory implements Factory<HospitalDoctorPresenter> {
    private final MembersInjector<HospitalDoctorPresenter> hospitalDoctorPresenterMembersInjector;

    public HospitalDoctorPresenter_Factory(
            MembersInjector<HospitalDoctorPresenter> hospitalDoctorPresenterMembersInjector) {
        this.hospitalDoctorPresenterMembersInjector = hospitalDoctorPresenterMembersInjector;
    }

    @Override
    public HospitalDoctorPresenter get() {
        // injectMembers returns the same presenter it was given, with its fields set.
        return MembersInjectors.injectMembers(
                hospitalDoctorPresenterMembersInjector, new HospitalDoctorPresenter());
    }

    public static Factory<HospitalDoctorPresenter> create(
            MembersInjector<HospitalDoctorPresenter> hospitalDoctorPresenterMembersInjector) {
        return new HospitalDoctorPresenter_Factory(hospitalDoctorPresenterMembersInjector);
    }
}
