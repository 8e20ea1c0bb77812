/*
 * Gives a NewsListHasAd4RefreshBanFragment its NewsListPresenter. injectMembers rejects a null
 * target and then assigns a presenter from the provider. injectMNewsListPresenter makes the same
 * assignment for a supplied instance and provider, without the check.
 */
package com.evnedor.android.library.news.ui.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsListHasAd4RefreshBanFragment_MembersInjector
    implements MembersInjector<NewsListHasAd4RefreshBanFragment> {
  private final Provider<NewsListPresenter> mNewsListPresenterProvider;

  public NewsListHasAd4RefreshBanFragment_MembersInjector(
      Provider<NewsListPresenter> mNewsListPresenterProvider) {
    this.mNewsListPresenterProvider = mNewsListPresenterProvider;
  }

  public static MembersInjector<NewsListHasAd4RefreshBanFragment> create(
      Provider<NewsListPresenter> mNewsListPresenterProvider) {
    return new NewsListHasAd4RefreshBanFragment_MembersInjector(mNewsListPresenterProvider);
  }

  @Override
  public void injectMembers(NewsListHasAd4RefreshBanFragment instance) {
    // The null check happens before the provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mNewsListPresenter = mNewsListPresenterProvider.get();
  }

  public static void injectMNewsListPresenter(
      NewsListHasAd4RefreshBanFragment instance,
      Provider<NewsListPresenter> mNewsListPresenterProvider) {
    // With no null check, a null instance fails with a plain NullPointerException at this write.
    instance.mNewsListPresenter = mNewsListPresenterProvider.get();
  }
}
