/*
 * Supplies PbaAffairsListPresenter objects. get calls the no-argument constructor, then runs the
 * members injector over the new object, so the executor and the list call are set before it is
 * returned. Each call builds a new object.
 */
package com.evnedor.android.library.modules.ui.affairs.pba.list;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PbaAffairsListPresenter_Factory implements Factory<PbaAffairsListPresenter> {
  private final MembersInjector<PbaAffairsListPresenter> pbaAffairsListPresenterMembersInjector;

  public PbaAffairsListPresenter_Factory(
      MembersInjector<PbaAffairsListPresenter> pbaAffairsListPresenterMembersInjector) {
    this.pbaAffairsListPresenterMembersInjector = pbaAffairsListPresenterMembersInjector;
  }

  @Override
  public PbaAffairsListPresenter get() {
    return MembersInjectors.injectMembers(
        pbaAffairsListPresenterMembersInjector, new PbaAffairsListPresenter());
  }

  /**
   * Static wrapper around the constructor, for the component to call.
   */
  public static Factory<PbaAffairsListPresenter> create(
      MembersInjector<PbaAffairsListPresenter> pbaAffairsListPresenterMembersInjector) {
    return new PbaAffairsListPresenter_Factory(pbaAffairsListPresenterMembersInjector);
  }
}
