/*
 * Dagger factory that builds a presenter with its no-argument constructor and then runs the
 * members injector on it. As a result, each get returns a new, fully injected instance.
 */
package com.evnedor.android.library.modules.ui.affairs.module.hall;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WenZhengHallPresenter_Factory implements Factory<WenZhengHallPresenter> {
    private final MembersInjector<WenZhengHallPresenter> wenZhengHallPresenterMembersInjector;

    public WenZhengHallPresenter_Factory(MembersInjector<WenZhengHallPresenter> wenZhengHallPresenterMembersInjector) {

        this.wenZhengHallPresenterMembersInjector = wenZhengHallPresenterMembersInjector;
    }

    @Override
    public WenZhengHallPresenter get() {
        // MembersInjectors.injectMembers applies the injector to the new object and returns that
        // same object.
        return MembersInjectors.injectMembers(wenZhengHallPresenterMembersInjector, new WenZhengHallPresenter());
    }

    public static Factory<WenZhengHallPresenter> create(MembersInjector<WenZhengHallPresenter> wenZhengHallPresenterMembersInjector) {
        return new WenZhengHallPresenter_Factory(wenZhengHallPresenterMembersInjector);
    }
}
