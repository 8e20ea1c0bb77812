/*
 * Sets the presenter field of a SubjectOldListActivity through Dagger's MembersInjector contract.
 * The stored Provider is asked for one presenter per injection, so whether activities share a
 * presenter depends on how that provider is bound. The static helper does the same field write
 * without needing an injector instance.
 */
package com.evnedor.android.library.news.ui.subject.old;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubjectOldListActivity_MembersInjector
    implements MembersInjector<SubjectOldListActivity> {
  private final Provider<SubjectOldListPresenter> mSubjectOldListPresenterProvider;

  public SubjectOldListActivity_MembersInjector(
      Provider<SubjectOldListPresenter> mSubjectOldListPresenterProvider) {
    this.mSubjectOldListPresenterProvider = mSubjectOldListPresenterProvider;
  }

  public static MembersInjector<SubjectOldListActivity> create(
      Provider<SubjectOldListPresenter> mSubjectOldListPresenterProvider) {
    return new SubjectOldListActivity_MembersInjector(mSubjectOldListPresenterProvider);
  }

  @Override
  public void injectMembers(SubjectOldListActivity instance) {
    // Null is rejected with a descriptive message before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mSubjectOldListPresenter = mSubjectOldListPresenterProvider.get();
  }

  public static void injectMSubjectOldListPresenter(
      SubjectOldListActivity instance,
      Provider<SubjectOldListPresenter> mSubjectOldListPresenterProvider) {
    instance.mSubjectOldListPresenter = mSubjectOldListPresenterProvider.get();
  }
}
