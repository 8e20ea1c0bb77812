/*
 * Fills the activity's injected presenter field from a Provider. injectMembers rejects a null
 * activity with a NullPointerException and then assigns whatever the provider's get returns. The
 * static helper does the same assignment without the null check. Either one must run before the
 * activity uses its presenter.
 */
package com.evnedor.android.library.modules.ui.hospital.my.search;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HospitalOrderSearchActivity_MembersInjector
        implements MembersInjector<HospitalOrderSearchActivity> {
    private final Provider<HospitalOrderSearchPresenter> mHospitalOrderSearchPresenterProvider;

    public HospitalOrderSearchActivity_MembersInjector(
            Provider<HospitalOrderSearchPresenter> mHospitalOrderSearchPresenterProvider) {
        this.mHospitalOrderSearchPresenterProvider = mHospitalOrderSearchPresenterProvider;
    }

    public static MembersInjector<HospitalOrderSearchActivity> create(
            Provider<HospitalOrderSearchPresenter> mHospitalOrderSearchPresenterProvider) {
        return new HospitalOrderSearchActivity_MembersInjector(mHospitalOrderSearchPresenterProvider);
    }

    @Override
    public void injectMembers(HospitalOrderSearchActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mHospitalOrderSearchPresenter =
                mHospitalOrderSearchPresenterProvider.get();
    }

    public static void injectMHospitalOrderSearchPresenter(
            HospitalOrderSearchActivity instance,
            Provider<HospitalOrderSearchPresenter> mHospitalOrderSearchPresenterProvider) {
        instance.mHospitalOrderSearchPresenter =
                mHospitalOrderSearchPresenterProvider.get();
    }
}
