/*
 * Sets the presenter field of BaoliaoDetailsActivity from a Provider, either through injectMembers
 * or through the static single-field helper. The field is written directly, so it must stay
 * non-private and the activity must stay in this package.
 */
package com.evnedor.android.library.baoliao.ui.details;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaoliaoDetailsActivity_MembersInjector
        implements MembersInjector<BaoliaoDetailsActivity> {

    private final Provider<BaoliaoDetailsPresenter> mBaoliaoDetailsPresenterProvider;

    public BaoliaoDetailsActivity_MembersInjector(
            Provider<BaoliaoDetailsPresenter> mBaoliaoDetailsPresenterProvider) {
        this.mBaoliaoDetailsPresenterProvider = mBaoliaoDetailsPresenterProvider;
    }

    public static MembersInjector<BaoliaoDetailsActivity> create(
            Provider<BaoliaoDetailsPresenter> mBaoliaoDetailsPresenterProvider) {
        return new BaoliaoDetailsActivity_MembersInjector(mBaoliaoDetailsPresenterProvider);
    }

    @Override
    public void injectMembers(BaoliaoDetailsActivity instance) {
        // A null activity fails fast with a NullPointerException instead of failing later on the
        // field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // get is called on every injection, so whether each activity gets its own presenter
        // depends on how the provider is scoped.
        instance.mBaoliaoDetailsPresenter = mBaoliaoDetailsPresenterProvider.get();
    }

    public static void injectMBaoliaoDetailsPresenter(
            BaoliaoDetailsActivity instance,
            Provider<BaoliaoDetailsPresenter> mBaoliaoDetailsPresenterProvider) {
        instance.mBaoliaoDetailsPresenter = mBaoliaoDetailsPresenterProvider.get();
    }
}
