/*
 * Produces SubcriptionDetailPresenter objects: get() constructs one with the no-argument
 * constructor and passes it through the stored members injector, which sets the executor and the
 * detail call before the object is returned.
 */
package com.evnedor.android.library.subscription.ui.detial;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SubcriptionDetailPresenter_Factory implements Factory<SubcriptionDetailPresenter> {
  private final MembersInjector<SubcriptionDetailPresenter> subcriptionDetailPresenterMembersInjector;

  public SubcriptionDetailPresenter_Factory(
      MembersInjector<SubcriptionDetailPresenter> subcriptionDetailPresenterMembersInjector) {
    this.subcriptionDetailPresenterMembersInjector = subcriptionDetailPresenterMembersInjector;
  }

  @Override
  public SubcriptionDetailPresenter get() {
    return MembersInjectors.injectMembers(
        subcriptionDetailPresenterMembersInjector, new SubcriptionDetailPresenter());
  }

  public static Factory<SubcriptionDetailPresenter> create(
      MembersInjector<SubcriptionDetailPresenter> subcriptionDetailPresenterMembersInjector) {
    return new SubcriptionDetailPresenter_Factory(subcriptionDetailPresenterMembersInjector);
  }
}
