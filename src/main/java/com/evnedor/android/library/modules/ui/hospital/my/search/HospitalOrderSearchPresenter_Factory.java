/*
 * Supplies a new presenter on each get by running the no-argument constructor and then passing the
 * object through the members injector, so its injected fields are filled before anyone receives
 * it. The create method only wraps the constructor.
 */
package com.evnedor.android.library.modules.ui.hospital.my.search;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HospitalOrderSearchPresenter_Factory
        implements Factory<HospitalOrderSearchPresenter> {
    private final MembersInjector<HospitalOrderSearchPresenter>
            hospitalOrderSearchPresenterMembersInjector;

    public HospitalOrderSearchPresenter_Factory(
            MembersInjector<HospitalOrderSearchPresenter>
                    hospitalOrderSearchPresenterMembersInjector) {
        this.hospitalOrderSearchPresenterMembersInjector =
                hospitalOrderSearchPresenterMembersInjector;
    }

    @Override
    public HospitalOrderSearchPresenter get() {
        // Constructs first and injects afterwards because the presenter's dependencies are fields,
        // not constructor parameters.
        return MembersInjectors.injectMembers(
                hospitalOrderSearchPresenterMembersInjector, new HospitalOrderSearchPresenter());
    }

    public static Factory<HospitalOrderSearchPresenter> create(
            MembersInjector<HospitalOrderSearchPresenter>
                    hospitalOrderSearchPresenterMembersInjector) {
        return new HospitalOrderSearchPresenter_Factory(hospitalOrderSearchPresenterMembersInjector);
    }
}
