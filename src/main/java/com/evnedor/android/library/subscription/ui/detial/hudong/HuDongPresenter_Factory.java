/*
 * Builds a HuDongPresenter on each get(). It calls the no-argument constructor and then runs the
 * members injector over the new object, so the injected call fields are set before the instance is
 * returned.
 */
package com.evnedor.android.library.subscription.ui.detial.hudong;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HuDongPresenter_Factory implements Factory<HuDongPresenter> {
    private final MembersInjector<HuDongPresenter> huDongPresenterMembersInjector;

    public HuDongPresenter_Factory(MembersInjector<HuDongPresenter> huDongPresenterMembersInjector) {
        this.huDongPresenterMembersInjector = huDongPresenterMembersInjector;
    }

    @Override
    public HuDongPresenter get() {
        // MembersInjectors.injectMembers returns the instance it was given, which lets
        // construction and injection happen in one expression.
        return MembersInjectors.injectMembers(huDongPresenterMembersInjector, new HuDongPresenter());
    }

    public static Factory<HuDongPresenter> create(MembersInjector<HuDongPresenter> huDongPresenterMembersInjector) {
        return new HuDongPresenter_Factory(huDongPresenterMembersInjector);
    }
}
