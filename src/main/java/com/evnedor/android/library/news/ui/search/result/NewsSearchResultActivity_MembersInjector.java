/*
 * Injects the NewsSearchResultPresenter field of a NewsSearchResultActivity. The provider is kept
 * and queried on every injection, so its Dagger scope decides whether activities share one
 * presenter or each get a new one.
 */
package com.evnedor.android.library.news.ui.search.result;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsSearchResultActivity_MembersInjector implements MembersInjector<NewsSearchResultActivity> {
  private final Provider<NewsSearchResultPresenter> mNewsSearchResultPresenterProvider;

  public NewsSearchResultActivity_MembersInjector(
      Provider<NewsSearchResultPresenter> mNewsSearchResultPresenterProvider) {
    this.mNewsSearchResultPresenterProvider = mNewsSearchResultPresenterProvider;
  }

  public static MembersInjector<NewsSearchResultActivity> create(
      Provider<NewsSearchResultPresenter> mNewsSearchResultPresenterProvider) {
    return new NewsSearchResultActivity_MembersInjector(mNewsSearchResultPresenterProvider);
  }

  @Override
  public void injectMembers(NewsSearchResultActivity instance) {
    // Checked first, so a null activity is reported with a descriptive message rather than failing
    // on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mNewsSearchResultPresenter = mNewsSearchResultPresenterProvider.get();
  }

  /**
   * Sets the same field from a caller-supplied provider, without the null check.
   */
  public static void injectMNewsSearchResultPresenter(NewsSearchResultActivity instance,
      Provider<NewsSearchResultPresenter> mNewsSearchResultPresenterProvider) {
    instance.mNewsSearchResultPresenter = mNewsSearchResultPresenterProvider.get();
  }
}
