/*
 * Injects the SubjectNeoListPresenter field of a SubjectNeoListActivity from a stored Provider.
 * create and the constructor only keep the provider. injectMembers checks the instance and then
 * assigns a new get() result, and the static helper makes the same assignment with a provider the
 * caller supplies.
 */
package com.evnedor.android.library.news.ui.subject.neo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubjectNeoListActivity_MembersInjector implements MembersInjector<SubjectNeoListActivity> {
  private final Provider<SubjectNeoListPresenter> mSubjectNeoListPresenterProvider;

  public SubjectNeoListActivity_MembersInjector(
      Provider<SubjectNeoListPresenter> mSubjectNeoListPresenterProvider) {
    this.mSubjectNeoListPresenterProvider = mSubjectNeoListPresenterProvider;
  }

  public static MembersInjector<SubjectNeoListActivity> create(
      Provider<SubjectNeoListPresenter> mSubjectNeoListPresenterProvider) {
    return new SubjectNeoListActivity_MembersInjector(mSubjectNeoListPresenterProvider);
  }

  @Override
  public void injectMembers(SubjectNeoListActivity instance) {
    // A null activity gets a descriptive NullPointerException before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mSubjectNeoListPresenter = mSubjectNeoListPresenterProvider.get();
  }

  public static void injectMSubjectNeoListPresenter(SubjectNeoListActivity instance,
      Provider<SubjectNeoListPresenter> mSubjectNeoListPresenterProvider) {
    instance.mSubjectNeoListPresenter = mSubjectNeoListPresenterProvider.get();
  }
}
