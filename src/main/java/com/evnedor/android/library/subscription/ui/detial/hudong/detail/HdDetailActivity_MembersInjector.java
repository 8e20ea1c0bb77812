/*
 * Fills the mPresenter field of an HdDetailActivity from an HdDetailPresenter provider.
 * injectMembers checks for a null target before assigning. injectMPresenter assigns directly, and
 * create wraps a provider in a new injector.
 */
package com.evnedor.android.library.subscription.ui.detial.hudong.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HdDetailActivity_MembersInjector implements MembersInjector<HdDetailActivity> {
    private final Provider<HdDetailPresenter> mPresenterProvider;

    public HdDetailActivity_MembersInjector(Provider<HdDetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    @Override
    public void injectMembers(HdDetailActivity instance) {
        // Rejecting null here gives a clear message instead of a bare exception at the field
        // write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mPresenter = mPresenterProvider.get();
        }
    }

    public static MembersInjector<HdDetailActivity> create(Provider<HdDetailPresenter> mPresenterProvider) {
        return new HdDetailActivity_MembersInjector(mPresenterProvider);
    }

    /**
     * This skips the null check, so a null instance fails on the assignment itself.
     */
    public static void injectMPresenter(HdDetailActivity instance, Provider<HdDetailPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
