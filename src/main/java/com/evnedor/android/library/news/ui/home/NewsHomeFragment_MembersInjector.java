/*
 * Supplies NewsHomeFragment with its presenter by assigning mNewsHomePresenter from a Provider
 * kept since construction. injectMembers throws NullPointerException for a null fragment; the
 * static injectMNewsHomePresenter instead receives the provider directly and skips that check.
 * Either path calls get() once per injection.
 */
package com.evnedor.android.library.news.ui.home;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsHomeFragment_MembersInjector implements MembersInjector<NewsHomeFragment> {
  private final Provider<NewsHomePresenter> mNewsHomePresenterProvider;

  public NewsHomeFragment_MembersInjector(
      Provider<NewsHomePresenter> mNewsHomePresenterProvider) {
    this.mNewsHomePresenterProvider = mNewsHomePresenterProvider;
  }

  public static MembersInjector<NewsHomeFragment> create(
      Provider<NewsHomePresenter> mNewsHomePresenterProvider) {
    return new NewsHomeFragment_MembersInjector(mNewsHomePresenterProvider);
  }

  @Override
  public void injectMembers(NewsHomeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mNewsHomePresenter = mNewsHomePresenterProvider.get();
  }

  /**
   * Static form for callers that hold a provider but no injector instance.
   */
  public static void injectMNewsHomePresenter(NewsHomeFragment instance,
      Provider<NewsHomePresenter> mNewsHomePresenterProvider) {
    instance.mNewsHomePresenter = mNewsHomePresenterProvider.get();
  }
}
