/*
 * Builds PbaAffairsDetailsInfoPresenter objects for Dagger. get calls the no-argument constructor,
 * then passes the new object to the members injector, which sets its injected fields before it is
 * returned. The static create method is the entry point that wraps a given injector.
 */
package com.evnedor.android.library.modules.ui.affairs.pba.details.info;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PbaAffairsDetailsInfoPresenter_Factory implements Factory<PbaAffairsDetailsInfoPresenter> {
  private final MembersInjector<PbaAffairsDetailsInfoPresenter> pbaAffairsDetailsInfoPresenterMembersInjector;

  public PbaAffairsDetailsInfoPresenter_Factory(
      MembersInjector<PbaAffairsDetailsInfoPresenter> pbaAffairsDetailsInfoPresenterMembersInjector) {
    this.pbaAffairsDetailsInfoPresenterMembersInjector = pbaAffairsDetailsInfoPresenterMembersInjector;
  }

  @Override
  public PbaAffairsDetailsInfoPresenter get() {
    // Each call builds a new presenter, and this class keeps no instance of its own.
    return MembersInjectors.injectMembers(
        pbaAffairsDetailsInfoPresenterMembersInjector, new PbaAffairsDetailsInfoPresenter());
  }

  public static Factory<PbaAffairsDetailsInfoPresenter> create(
      MembersInjector<PbaAffairsDetailsInfoPresenter> pbaAffairsDetailsInfoPresenterMembersInjector) {
    return new PbaAffairsDetailsInfoPresenter_Factory(pbaAffairsDetailsInfoPresenterMembersInjector);
  }
}
