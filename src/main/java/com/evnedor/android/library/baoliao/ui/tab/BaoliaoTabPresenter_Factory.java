/*
 * Supplies BaoliaoTabPresenter instances: get() constructs a new presenter and runs it through the
 * stored MembersInjector so its executor and GetClassNameAsynCall are set before it is returned.
 */
package com.evnedor.android.library.baoliao.ui.tab;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BaoliaoTabPresenter_Factory implements Factory<BaoliaoTabPresenter> {

    private final MembersInjector<BaoliaoTabPresenter> baoliaoTabPresenterMembersInjector;

    public BaoliaoTabPresenter_Factory(MembersInjector<BaoliaoTabPresenter>
                                               baoliaoTabPresenterMembersInjector) {
        this.baoliaoTabPresenterMembersInjector = baoliaoTabPresenterMembersInjector;
    }

    @Override
    public BaoliaoTabPresenter get() {
        // Each get() builds a new object; this factory keeps no instance of its own.
        return MembersInjectors.injectMembers(baoliaoTabPresenterMembersInjector, new BaoliaoTabPresenter());
    }

    public static Factory<BaoliaoTabPresenter> create(MembersInjector<BaoliaoTabPresenter>
                                                              baoliaoTabPresenterMembersInjector) {
        return new BaoliaoTabPresenter_Factory(baoliaoTabPresenterMembersInjector);
    }
}
