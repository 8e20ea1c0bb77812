/*
 * Dagger members injector that fills the fragment's mNewsFirstPresenter field from a provider.
 * injectMembers does this for a whole instance, and the static method does the same for the one
 * field.
 */
package com.evnedor.android.library.news.ui.home.first;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsFirstFrament2_MembersInjector
        implements MembersInjector<NewsFirstFrament2> {
    private final Provider<NewsFirstPresenter2> mNewsFirstPresenterProvider;

    public NewsFirstFrament2_MembersInjector(
            Provider<NewsFirstPresenter2> mNewsFirstPresenterProvider) {
        this.mNewsFirstPresenterProvider = mNewsFirstPresenterProvider;
    }

    public static MembersInjector<NewsFirstFrament2> create(
            Provider<NewsFirstPresenter2> mNewsFirstPresenterProvider) {
        return new NewsFirstFrament2_MembersInjector(mNewsFirstPresenterProvider);
    }

    @Override
    public void injectMembers(NewsFirstFrament2 instance) {
        // Fails with a clear message before any field is touched or the provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked again on every injection, so whether fragments share a presenter
        // depends on the provider passed in.
        instance.mNewsFirstPresenter = mNewsFirstPresenterProvider.get();
    }

    /**
     * Has no null check, unlike injectMembers, so a null instance fails on the field access.
     */
    public static void injectMNewsFirstPresenter(
            NewsFirstFrament2 instance,
            Provider<NewsFirstPresenter2> mNewsFirstPresenterProvider) {
        instance.mNewsFirstPresenter = mNewsFirstPresenterProvider.get();
    }
}
