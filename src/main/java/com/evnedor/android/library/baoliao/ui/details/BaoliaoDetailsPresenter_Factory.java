/*
 * Supplies BaoliaoDetailsPresenter instances by constructing one and running the members injector
 * on it before returning.
 */
package com.evnedor.android.library.baoliao.ui.details;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * presenter 工厂
 */
public final class BaoliaoDetailsPresenter_Factory implements Factory<BaoliaoDetailsPresenter> {
    private final MembersInjector<BaoliaoDetailsPresenter> baoliaoDetailsPresenterMembersInjector;

    public BaoliaoDetailsPresenter_Factory(
            MembersInjector<BaoliaoDetailsPresenter> baoliaoDetailsPresenterMembersInjector) {
        this.baoliaoDetailsPresenterMembersInjector = baoliaoDetailsPresenterMembersInjector;
    }

    @Override
    public BaoliaoDetailsPresenter get() {
        // Each get builds a new presenter, and the injector fills the executor and call fields
        // before the instance is returned, so callers never see it half-filled.
        return MembersInjectors.injectMembers(
                baoliaoDetailsPresenterMembersInjector, new BaoliaoDetailsPresenter());
    }

    public static Factory<BaoliaoDetailsPresenter> create(
            MembersInjector<BaoliaoDetailsPresenter> baoliaoDetailsPresenterMembersInjector) {
        return new BaoliaoDetailsPresenter_Factory(baoliaoDetailsPresenterMembersInjector);
    }
}
