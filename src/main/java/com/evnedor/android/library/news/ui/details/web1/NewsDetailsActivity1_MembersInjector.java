/*
 * Dagger members injector that sets the mNewsDetailsPresenter field of an existing
 * NewsDetailsActivity1 from a NewsDetailsPresenter1 provider.
 */
package com.evnedor.android.library.news.ui.details.web1;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsDetailsActivity1_MembersInjector implements MembersInjector<NewsDetailsActivity1> {
  private final Provider<NewsDetailsPresenter1> mNewsDetailsPresenterProvider;

  public NewsDetailsActivity1_MembersInjector(
      Provider<NewsDetailsPresenter1> mNewsDetailsPresenterProvider) {
    this.mNewsDetailsPresenterProvider = mNewsDetailsPresenterProvider;
  }

  public static MembersInjector<NewsDetailsActivity1> create(
      Provider<NewsDetailsPresenter1> mNewsDetailsPresenterProvider) {
    return new NewsDetailsActivity1_MembersInjector(mNewsDetailsPresenterProvider);
  }

  @Override
  public void injectMembers(NewsDetailsActivity1 instance) {
    // Rejects a null activity before the provider is asked for any value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so injecting again may store a different presenter,
    // depending on the provider's binding.
    instance.mNewsDetailsPresenter = mNewsDetailsPresenterProvider.get();
  }

  /**
   * Static variant with no null check; a null instance fails with a plain NullPointerException at
   * the field write.
   */
  public static void injectMNewsDetailsPresenter(NewsDetailsActivity1 instance,
      Provider<NewsDetailsPresenter1> mNewsDetailsPresenterProvider) {
    instance.mNewsDetailsPresenter = mNewsDetailsPresenterProvider.get();
  }
}
