/*
 * Sets the presenter field of a ReadHistoryActivity from a Provider, either through the
 * MembersInjector built by create or through the static helper, which skips the null check.
 */
package com.evnedor.android.library.news.ui.history;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReadHistoryActivity_MembersInjector implements MembersInjector<ReadHistoryActivity> {
  private final Provider<ReadHistoryPresenter> mReadCalendarPresenterProvider;

  public ReadHistoryActivity_MembersInjector(
      Provider<ReadHistoryPresenter> mReadCalendarPresenterProvider) {
    this.mReadCalendarPresenterProvider = mReadCalendarPresenterProvider;
  }

  public static MembersInjector<ReadHistoryActivity> create(
      Provider<ReadHistoryPresenter> mReadCalendarPresenterProvider) {
    return new ReadHistoryActivity_MembersInjector(mReadCalendarPresenterProvider);
  }

  @Override
  public void injectMembers(ReadHistoryActivity instance) {
    // A null activity fails fast here instead of at the field write below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether two injections share one presenter depends on
    // how the provider is scoped.
    instance.mReadCalendarPresenter = mReadCalendarPresenterProvider.get();
  }

  public static void injectMReadCalendarPresenter(
      ReadHistoryActivity instance,
      Provider<ReadHistoryPresenter> mReadCalendarPresenterProvider) {
    instance.mReadCalendarPresenter = mReadCalendarPresenterProvider.get();
  }
}
