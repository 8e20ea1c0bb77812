/*
 * Supplies SubjectNeoListPresenter objects for Dagger. Every get() makes a new presenter with the
 * no-argument constructor and passes it through the stored members injector. No caller therefore
 * receives a presenter whose injected fields are still unset.
 */
package com.evnedor.android.library.news.ui.subject.neo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SubjectNeoListPresenter_Factory implements Factory<SubjectNeoListPresenter> {
  private final MembersInjector<SubjectNeoListPresenter> subjectNeoListPresenterMembersInjector;

  public SubjectNeoListPresenter_Factory(
      MembersInjector<SubjectNeoListPresenter> subjectNeoListPresenterMembersInjector) {
    this.subjectNeoListPresenterMembersInjector = subjectNeoListPresenterMembersInjector;
  }

  @Override
  public SubjectNeoListPresenter get() {
    // injectMembers returns the object it was handed, now injected.
    return MembersInjectors.injectMembers(
        subjectNeoListPresenterMembersInjector, new SubjectNeoListPresenter());
  }

  public static Factory<SubjectNeoListPresenter> create(
      MembersInjector<SubjectNeoListPresenter> subjectNeoListPresenterMembersInjector) {
    return new SubjectNeoListPresenter_Factory(subjectNeoListPresenterMembersInjector);
  }
}
