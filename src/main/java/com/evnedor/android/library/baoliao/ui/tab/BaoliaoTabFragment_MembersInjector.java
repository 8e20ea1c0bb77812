/*
 * Injects the tab fragment's presenter from a provider. injectMembers rejects a null fragment,
 * then assigns mBaoliaoTabPresenter. The static helper makes the same assignment without the null
 * check.
 */
package com.evnedor.android.library.baoliao.ui.tab;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaoliaoTabFragment_MembersInjector implements MembersInjector<BaoliaoTabFragment> {

    private final Provider<BaoliaoTabPresenter> mBaoliaoTabPresenterProvider;

    public BaoliaoTabFragment_MembersInjector(Provider<BaoliaoTabPresenter>
                                                      mBaoliaoTabPresenterProvider) {
        this.mBaoliaoTabPresenterProvider = mBaoliaoTabPresenterProvider;
    }

    public static MembersInjector<BaoliaoTabFragment> create(Provider<BaoliaoTabPresenter>
                                                                     mBaoliaoTabPresenterProvider) {
        return new BaoliaoTabFragment_MembersInjector(mBaoliaoTabPresenterProvider);
    }

    @Override
    public void injectMembers(BaoliaoTabFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider's get() is called once per injection; whether fragments share one presenter
        // is up to that provider, not this class.
        instance.mBaoliaoTabPresenter = mBaoliaoTabPresenterProvider.get();
    }

    public static void injectMBaoliaoTabPresenter(
            BaoliaoTabFragment instance,
            Provider<BaoliaoTabPresenter> mBaoliaoTabPresenterProvider) {
        // No null check here, so a null instance fails on the assignment.
        instance.mBaoliaoTabPresenter = mBaoliaoTabPresenterProvider.get();
    }
}
