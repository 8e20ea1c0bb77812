/*
 * Supplies presenters. Each call to get builds a new SubcriptionListPresenter with its no-argument
 * constructor and fills its fields through the held members injector before returning it.
 */
package com.evnedor.android.library.subscription.ui.list.add;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SubcriptionListPresenter_Factory implements Factory<SubcriptionListPresenter> {
  private final MembersInjector<SubcriptionListPresenter> subcriptionListPresenterMembersInjector;

  public SubcriptionListPresenter_Factory(
      MembersInjector<SubcriptionListPresenter> subcriptionListPresenterMembersInjector) {
    this.subcriptionListPresenterMembersInjector = subcriptionListPresenterMembersInjector;
  }

  @Override
  public SubcriptionListPresenter get() {
    // Field injection happens right after construction, so the executor and the three calls are
    // already set when the caller receives the presenter.
    return MembersInjectors.injectMembers(
        subcriptionListPresenterMembersInjector, new SubcriptionListPresenter());
  }

  public static Factory<SubcriptionListPresenter> create(
      MembersInjector<SubcriptionListPresenter> subcriptionListPresenterMembersInjector) {
    return new SubcriptionListPresenter_Factory(subcriptionListPresenterMembersInjector);
  }
}
