/*
 * Injects the NewsSearchPresenter field of a NewsSearchActivity from a Dagger Provider, so the
 * activity is handed its presenter instead of building one. create only wraps the provider in an
 * injector. Both injectMembers and the static helper write the field with a new get() from a
 * provider.
 */
package com.evnedor.android.library.news.ui.search;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsSearchActivity_MembersInjector implements MembersInjector<NewsSearchActivity> {
  private final Provider<NewsSearchPresenter> mNewsSearchPresenterProvider;

  public NewsSearchActivity_MembersInjector(
      Provider<NewsSearchPresenter> mNewsSearchPresenterProvider) {
    this.mNewsSearchPresenterProvider = mNewsSearchPresenterProvider;
  }

  public static MembersInjector<NewsSearchActivity> create(
      Provider<NewsSearchPresenter> mNewsSearchPresenterProvider) {
    return new NewsSearchActivity_MembersInjector(mNewsSearchPresenterProvider);
  }

  @Override
  public void injectMembers(NewsSearchActivity instance) {
    // Fails fast with a descriptive message; without this check the field write would throw a bare
    // NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mNewsSearchPresenter = mNewsSearchPresenterProvider.get();
  }

  /**
   * Sets the same field from a provider the caller passes in, and does not null-check the
   * instance.
   */
  public static void injectMNewsSearchPresenter(NewsSearchActivity instance,
      Provider<NewsSearchPresenter> mNewsSearchPresenterProvider) {
    instance.mNewsSearchPresenter = mNewsSearchPresenterProvider.get();
  }
}
