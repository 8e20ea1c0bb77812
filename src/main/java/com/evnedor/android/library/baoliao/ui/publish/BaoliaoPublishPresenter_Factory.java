/*
 * Supplies BaoliaoPublishPresenter instances: get() calls the no-argument constructor and runs the
 * new object through the stored MembersInjector, which fills its executor and call fields before
 * the presenter is returned.
 */
package com.evnedor.android.library.baoliao.ui.publish;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BaoliaoPublishPresenter_Factory implements Factory<BaoliaoPublishPresenter> {

    private final MembersInjector<BaoliaoPublishPresenter> baoliaoPublishPresenterMembersInjector;

    public BaoliaoPublishPresenter_Factory(MembersInjector<BaoliaoPublishPresenter>
                                                       baoliaoPublishPresenterMembersInjector) {
        this.baoliaoPublishPresenterMembersInjector = baoliaoPublishPresenterMembersInjector;
    }

    @Override
    public BaoliaoPublishPresenter get() {
        // A new presenter is built on every get(); nothing in this factory caches it, so any
        // sharing depends on whatever wraps the factory.
        return MembersInjectors.injectMembers(baoliaoPublishPresenterMembersInjector, new BaoliaoPublishPresenter());
    }

    public static Factory<BaoliaoPublishPresenter> create(MembersInjector<BaoliaoPublishPresenter>
                                                                      baoliaoPublishPresenterMembersInjector) {
        return new BaoliaoPublishPresenter_Factory(baoliaoPublishPresenterMembersInjector);
    }
}
