/*
 * Assigns a NewsRelevantPresenter from a Provider into the mNewsRelevantPresenter field of a
 * NewsRelevantFragment. injectMembers rejects a null fragment before touching the Provider, while
 * the static helper does the same assignment with no check.
 */
package com.evnedor.android.library.news.ui.relevant;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsRelevantFragment_MembersInjector
    implements MembersInjector<NewsRelevantFragment> {
  /**
   * get() is called once per injection, so repeated injections of the same fragment each request a
   * presenter again.
   */
  private final Provider<NewsRelevantPresenter> mNewsRelevantPresenterProvider;

  public NewsRelevantFragment_MembersInjector(
      Provider<NewsRelevantPresenter> mNewsRelevantPresenterProvider) {
    this.mNewsRelevantPresenterProvider = mNewsRelevantPresenterProvider;
  }

  public static MembersInjector<NewsRelevantFragment> create(
      Provider<NewsRelevantPresenter> mNewsRelevantPresenterProvider) {
    return new NewsRelevantFragment_MembersInjector(mNewsRelevantPresenterProvider);
  }

  @Override
  public void injectMembers(NewsRelevantFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mNewsRelevantPresenter = mNewsRelevantPresenterProvider.get();
  }

  /**
   * Lets a caller set just this field, and a null instance throws only after the Provider's get()
   * has run.
   */
  public static void injectMNewsRelevantPresenter(
      NewsRelevantFragment instance,
      Provider<NewsRelevantPresenter> mNewsRelevantPresenterProvider) {
    instance.mNewsRelevantPresenter = mNewsRelevantPresenterProvider.get();
  }
}
