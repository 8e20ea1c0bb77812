/*
 * Gives a NewsListHasAdFragment its NewsListPresenter. injectMembers rejects a null target and
 * then assigns a presenter from the provider. injectMNewsListPresenter makes the same assignment
 * for a given instance and provider, without that check.
 */
package com.evnedor.android.library.news.ui.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsListHasAdFragment_MembersInjector
    implements MembersInjector<NewsListHasAdFragment> {
  private final Provider<NewsListPresenter> mNewsListPresenterProvider;

  public NewsListHasAdFragment_MembersInjector(
      Provider<NewsListPresenter> mNewsListPresenterProvider) {
    this.mNewsListPresenterProvider = mNewsListPresenterProvider;
  }

  public static MembersInjector<NewsListHasAdFragment> create(
      Provider<NewsListPresenter> mNewsListPresenterProvider) {
    return new NewsListHasAdFragment_MembersInjector(mNewsListPresenterProvider);
  }

  @Override
  public void injectMembers(NewsListHasAdFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called once per injection, and the provider decides whether the presenter is new or
    // shared.
    instance.mNewsListPresenter = mNewsListPresenterProvider.get();
  }

  public static void injectMNewsListPresenter(
      NewsListHasAdFragment instance, Provider<NewsListPresenter> mNewsListPresenterProvider) {
    instance.mNewsListPresenter = mNewsListPresenterProvider.get();
  }
}
