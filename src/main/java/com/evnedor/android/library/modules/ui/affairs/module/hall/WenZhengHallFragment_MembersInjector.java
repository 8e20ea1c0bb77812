/*
 * Dagger members injector that fills the fragment's presenter field from a provider. The instance
 * method throws NullPointerException on a null fragment before assigning, while the static helper
 * assigns with no check. Each call asks the provider again, so the provider's binding decides
 * whether the fragment gets a shared or a new presenter.
 */
package com.evnedor.android.library.modules.ui.affairs.module.hall;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WenZhengHallFragment_MembersInjector implements MembersInjector<WenZhengHallFragment> {
    private final Provider<WenZhengHallPresenter> mWenZhengMainPresenterProvider;

    public WenZhengHallFragment_MembersInjector(Provider<WenZhengHallPresenter> mWenZhengMainPresenterProvider) {

        this.mWenZhengMainPresenterProvider = mWenZhengMainPresenterProvider;
    }

    public static MembersInjector<WenZhengHallFragment> create(Provider<WenZhengHallPresenter> mWenZhengMainPresenterProvider) {
        return new WenZhengHallFragment_MembersInjector(mWenZhengMainPresenterProvider);
    }

    @Override
    public void injectMembers(WenZhengHallFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The field is set directly, so it must stay non-private in the fragment for this
        // assignment to compile.
        instance.mWenZhengMainPresenter = mWenZhengMainPresenterProvider.get();
    }

    public static void injectMWenZhengMainPresenter(WenZhengHallFragment instance, Provider<WenZhengHallPresenter> mWenZhengMainPresenterProvider) {
        instance.mWenZhengMainPresenter = mWenZhengMainPresenterProvider.get();
    }
}
