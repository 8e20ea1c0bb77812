/*
 * Fills HospitalTabActivity's presenter field from a provider. create builds the injector,
 * injectMembers performs the full injection, and the static helper sets that one field on any
 * given instance.
 */
package com.evnedor.android.library.modules.ui.hospital;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HospitalTabActivity_MembersInjector implements MembersInjector<HospitalTabActivity> {
    private final Provider<HospitalTabPresenter> mRegistrationMainPresenterProvider;

    public HospitalTabActivity_MembersInjector(
            Provider<HospitalTabPresenter> mRegistrationMainPresenterProvider) {
        this.mRegistrationMainPresenterProvider = mRegistrationMainPresenterProvider;
    }

    public static MembersInjector<HospitalTabActivity> create(
            Provider<HospitalTabPresenter> mRegistrationMainPresenterProvider) {
        return new HospitalTabActivity_MembersInjector(mRegistrationMainPresenterProvider);
    }

    @Override
    public void injectMembers(HospitalTabActivity instance) {
        // Rejects a null target with a descriptive NullPointerException instead of failing on the
        // field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is queried on every injection, so whether the same presenter comes back
        // depends on the provider's scope.
        instance.mRegistrationMainPresenter = mRegistrationMainPresenterProvider.get();
    }

    public static void injectMRegistrationMainPresenter(
            HospitalTabActivity instance,
            Provider<HospitalTabPresenter> mRegistrationMainPresenterProvider) {
        instance.mRegistrationMainPresenter = mRegistrationMainPresenterProvider.get();
    }
}
