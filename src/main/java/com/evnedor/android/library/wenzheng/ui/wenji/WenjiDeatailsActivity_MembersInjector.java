/*
 * Fills the presenter field of WenjiDeatailsActivity from a Provider, so the activity never builds
 * the presenter itself. The constructor and create only store the provider, and each injection
 * calls get() once.
 */
package com.evnedor.android.library.wenzheng.ui.wenji;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WenjiDeatailsActivity_MembersInjector
        implements MembersInjector<WenjiDeatailsActivity> {
    private final Provider<WenjiDetailsPresenter> mWenjiDetailsPresenterProvider;

    public WenjiDeatailsActivity_MembersInjector(
            Provider<WenjiDetailsPresenter> mWenjiDetailsPresenterProvider) {
        this.mWenjiDetailsPresenterProvider = mWenjiDetailsPresenterProvider;
    }

    public static MembersInjector<WenjiDeatailsActivity> create(
            Provider<WenjiDetailsPresenter> mWenjiDetailsPresenterProvider) {
        return new WenjiDeatailsActivity_MembersInjector(mWenjiDetailsPresenterProvider);
    }

    @Override public void injectMembers(WenjiDeatailsActivity instance) {
        if (instance == null) {
            // Injecting into null fails at once with a clear message rather than at the field
            // write.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mWenjiDetailsPresenter = mWenjiDetailsPresenterProvider.get();
    }

    /**
     * Sets only the presenter field and, unlike injectMembers, does not check instance for null.
     */
    public static void injectMWenjiDetailsPresenter(WenjiDeatailsActivity instance,
            Provider<WenjiDetailsPresenter> mWenjiDetailsPresenterProvider) {
        instance.mWenjiDetailsPresenter = mWenjiDetailsPresenterProvider.get();
    }
}
