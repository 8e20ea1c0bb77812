/*
 * Supplies NewsHomeFragment3 with its presenter by assigning mNewsHomePresenter from a Provider
 * held since construction. injectMembers rejects a null fragment with NullPointerException, while
 * the static injectMNewsHomePresenter takes the provider as an argument and does no null check.
 * Each injection calls get() on the provider once.
 */
package com.evnedor.android.library.news.ui.home;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsHomeFragment3_MembersInjector implements MembersInjector<NewsHomeFragment3> {
  private final Provider<NewsHomePresenter> mNewsHomePresenterProvider;

  public NewsHomeFragment3_MembersInjector(Provider<NewsHomePresenter> mNewsHomePresenterProvider) {
    this.mNewsHomePresenterProvider = mNewsHomePresenterProvider;
  }

  public static MembersInjector<NewsHomeFragment3> create(
      Provider<NewsHomePresenter> mNewsHomePresenterProvider) {
    return new NewsHomeFragment3_MembersInjector(mNewsHomePresenterProvider);
  }

  @Override
  public void injectMembers(NewsHomeFragment3 instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mNewsHomePresenter = mNewsHomePresenterProvider.get();
  }

  /**
   * Static form for callers that hold a provider but no injector instance.
   */
  public static void injectMNewsHomePresenter(
      NewsHomeFragment3 instance, Provider<NewsHomePresenter> mNewsHomePresenterProvider) {
    instance.mNewsHomePresenter = mNewsHomePresenterProvider.get();
  }
}
