/*
 * Builds an HdDetailPresenter on each get() by calling its no-argument constructor and then
 * running the members injector on it. This way the eight call fields are filled before the
 * presenter is returned.
 */
package com.evnedor.android.library.subscription.ui.detial.hudong.detail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HdDetailPresenter_Factory implements Factory<HdDetailPresenter> {
    private final MembersInjector<HdDetailPresenter> hdDetailPresenterMembersInjector;

    public HdDetailPresenter_Factory(MembersInjector<HdDetailPresenter> hdDetailPresenterMembersInjector) {
        this.hdDetailPresenterMembersInjector = hdDetailPresenterMembersInjector;
    }

    @Override
    public HdDetailPresenter get() {
        // injectMembers returns the same instance after filling it, so construction and injection
        // fit into one return expression.
        return MembersInjectors.injectMembers(hdDetailPresenterMembersInjector, new HdDetailPresenter());
    }

    public static Factory<HdDetailPresenter> create(MembersInjector<HdDetailPresenter> hdDetailPresenterMembersInjector) {
        return new HdDetailPresenter_Factory(hdDetailPresenterMembersInjector);
    }
}
