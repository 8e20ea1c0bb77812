/*
 * Supplies SubjectNeoListMorePresenter objects. Each get() creates a presenter with its empty
 * constructor and passes it through the stored MembersInjector before returning it, so every call
 * yields a new object. Any reuse across calls comes from whatever wraps this factory, not from
 * this class.
 */
package com.evnedor.android.library.news.ui.list.more;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SubjectNeoListMorePresenter_Factory implements Factory<SubjectNeoListMorePresenter> {
  private final MembersInjector<SubjectNeoListMorePresenter>
      subjectNeoListMorePresenterMembersInjector;

  public SubjectNeoListMorePresenter_Factory(
      MembersInjector<SubjectNeoListMorePresenter> subjectNeoListMorePresenterMembersInjector) {
    this.subjectNeoListMorePresenterMembersInjector = subjectNeoListMorePresenterMembersInjector;
  }

  @Override
  public SubjectNeoListMorePresenter get() {
    // MembersInjectors.injectMembers returns the same instance it was given once injection is
    // done, so construction and field filling happen in a single expression.
    return MembersInjectors.injectMembers(
        subjectNeoListMorePresenterMembersInjector, new SubjectNeoListMorePresenter());
  }

  public static Factory<SubjectNeoListMorePresenter> create(
      MembersInjector<SubjectNeoListMorePresenter> subjectNeoListMorePresenterMembersInjector) {
    return new SubjectNeoListMorePresenter_Factory(subjectNeoListMorePresenterMembersInjector);
  }
}
