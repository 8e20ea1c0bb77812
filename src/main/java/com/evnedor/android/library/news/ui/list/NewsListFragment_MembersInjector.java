/*
 * Gives a NewsListFragment its NewsListPresenter. injectMembers checks that the target is not null
 * and assigns a presenter from the provider. injectMNewsListPresenter makes the same assignment
 * for a given instance and provider, without the check.
 */
package com.evnedor.android.library.news.ui.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsListFragment_MembersInjector implements MembersInjector<NewsListFragment> {
  private final Provider<NewsListPresenter> mNewsListPresenterProvider;

  public NewsListFragment_MembersInjector(
      Provider<NewsListPresenter> mNewsListPresenterProvider) {
    this.mNewsListPresenterProvider = mNewsListPresenterProvider;
  }

  public static MembersInjector<NewsListFragment> create(
      Provider<NewsListPresenter> mNewsListPresenterProvider) {
    return new NewsListFragment_MembersInjector(mNewsListPresenterProvider);
  }

  @Override
  public void injectMembers(NewsListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One get() call per injection; whether fragments share a presenter depends on the provider.
    instance.mNewsListPresenter = mNewsListPresenterProvider.get();
  }

  public static void injectMNewsListPresenter(
      NewsListFragment instance, Provider<NewsListPresenter> mNewsListPresenterProvider) {
    instance.mNewsListPresenter = mNewsListPresenterProvider.get();
  }
}
