/*
 * Supplies SubjectOldListPresenter instances to Dagger by calling the no-argument constructor and
 * then running the held members injector on the result, so a presenter from get has its injected
 * fields set before it is returned.
 */
package com.evnedor.android.library.news.ui.subject.old;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SubjectOldListPresenter_Factory implements Factory<SubjectOldListPresenter> {
  private final MembersInjector<SubjectOldListPresenter> subjectOldListPresenterMembersInjector;

  public SubjectOldListPresenter_Factory(
      MembersInjector<SubjectOldListPresenter> subjectOldListPresenterMembersInjector) {
    this.subjectOldListPresenterMembersInjector = subjectOldListPresenterMembersInjector;
  }

  /**
   * Each call builds a fresh presenter; no instance is cached here.
   */
  @Override
  public SubjectOldListPresenter get() {
    return MembersInjectors.injectMembers(
        subjectOldListPresenterMembersInjector, new SubjectOldListPresenter());
  }

  public static Factory<SubjectOldListPresenter> create(
      MembersInjector<SubjectOldListPresenter> subjectOldListPresenterMembersInjector) {
    return new SubjectOldListPresenter_Factory(subjectOldListPresenterMembersInjector);
  }
}
