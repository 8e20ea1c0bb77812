/*
 * Creates DongTaiPresenter objects on demand: get() builds a new presenter, runs the stored
 * members injector over it so the executor and news call are set, and returns it without caching.
 */
package com.evnedor.android.library.subscription.ui.detial.dongtai;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DongTaiPresenter_Factory implements Factory<DongTaiPresenter> {
  private final MembersInjector<DongTaiPresenter> dongTaiPresenterMembersInjector;

  public DongTaiPresenter_Factory(MembersInjector<DongTaiPresenter> dongTaiPresenterMembersInjector) {
    this.dongTaiPresenterMembersInjector = dongTaiPresenterMembersInjector;
  }

  @Override
  public DongTaiPresenter get() {
    return MembersInjectors.injectMembers(
        dongTaiPresenterMembersInjector, new DongTaiPresenter());
  }

  /**
   * Static counterpart of the constructor.
   */
  public static Factory<DongTaiPresenter> create(
      MembersInjector<DongTaiPresenter> dongTaiPresenterMembersInjector) {
    return new DongTaiPresenter_Factory(dongTaiPresenterMembersInjector);
  }
}
