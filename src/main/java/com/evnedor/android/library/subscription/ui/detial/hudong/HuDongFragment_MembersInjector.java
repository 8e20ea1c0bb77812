/*
 * Fills the mPresenter field of a HuDongFragment from a HuDongPresenter provider. create builds
 * the injector. injectMembers rejects a null target and then assigns the field. injectMPresenter
 * makes the same assignment without the null check.
 */
package com.evnedor.android.library.subscription.ui.detial.hudong;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HuDongFragment_MembersInjector implements MembersInjector<HuDongFragment> {
    private final Provider<HuDongPresenter> mPresenterProvider;

    public HuDongFragment_MembersInjector(Provider<HuDongPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    @Override
    public void injectMembers(HuDongFragment instance) {
        // A null target fails at once with a clear message, rather than with a bare exception on
        // the field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The provider is asked on every call, so whether fragments share one presenter
            // depends on that provider's scoping.
            instance.mPresenter = mPresenterProvider.get();
        }
    }

    public static MembersInjector<HuDongFragment> create(Provider<HuDongPresenter> mPresenterProvider) {
        return new HuDongFragment_MembersInjector(mPresenterProvider);
    }

    public static void injectMPresenter(HuDongFragment instance, Provider<HuDongPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
