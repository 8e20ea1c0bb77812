/*
 * Fills the presenter field of a NewsListMoreActivity through Dagger's MembersInjector contract,
 * asking the stored Provider for a NewsListMorePresenter each time an injection runs. The instance
 * method checks for null before assigning, while the static helper does the same assignment with
 * no check.
 */
package com.evnedor.android.library.news.ui.list.more;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsListMoreActivity_MembersInjector implements MembersInjector<NewsListMoreActivity> {
  /**
   * Queried once per injectMembers call, so each injection triggers one get() on this Provider.
   */
  private final Provider<NewsListMorePresenter> mSubjectNeoListMorePresenterProvider;

  public NewsListMoreActivity_MembersInjector(
      Provider<NewsListMorePresenter> mSubjectNeoListMorePresenterProvider) {
    this.mSubjectNeoListMorePresenterProvider = mSubjectNeoListMorePresenterProvider;
  }

  public static MembersInjector<NewsListMoreActivity> create(
      Provider<NewsListMorePresenter> mSubjectNeoListMorePresenterProvider) {
    return new NewsListMoreActivity_MembersInjector(mSubjectNeoListMorePresenterProvider);
  }

  @Override
  public void injectMembers(NewsListMoreActivity instance) {
    // Fails fast with a NullPointerException, so a missing target is reported before the Provider
    // is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mSubjectNeoListMorePresenter = mSubjectNeoListMorePresenterProvider.get();
  }

  /**
   * Sets the same field without a null check, so a null instance raises a NullPointerException at
   * the field write, after get() has already run.
   */
  public static void injectMSubjectNeoListMorePresenter(NewsListMoreActivity instance,
      Provider<NewsListMorePresenter> mSubjectNeoListMorePresenterProvider) {
    instance.mSubjectNeoListMorePresenter = mSubjectNeoListMorePresenterProvider.get();
  }
}
