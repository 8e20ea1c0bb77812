/*
 * Builds a HospitalTabPresenter with its no-argument constructor, then runs the members injector
 * so the executor and async-call fields are set before the instance is returned. Each get call
 * constructs a new presenter.
 */
package com.evnedor.android.library.modules.ui.hospital;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HospitalTabPresenter_Factory implements Factory<HospitalTabPresenter> {
    private final MembersInjector<HospitalTabPresenter> hospitalTabPresenterMembersInjector;

    public HospitalTabPresenter_Factory(
            MembersInjector<HospitalTabPresenter> hospitalTabPresenterMembersInjector) {
        this.hospitalTabPresenterMembersInjector = hospitalTabPresenterMembersInjector;
    }

    @Override
    public HospitalTabPresenter get() {
        // injectMembers returns the same instance it was given, now with its fields filled.
        return MembersInjectors.injectMembers(
                hospitalTabPresenterMembersInjector, new HospitalTabPresenter());
    }

    public static Factory<HospitalTabPresenter> create(
            MembersInjector<HospitalTabPresenter> hospitalTabPresenterMembersInjector) {
        return new HospitalTabPresenter_Factory(hospitalTabPresenterMembersInjector);
    }
}
