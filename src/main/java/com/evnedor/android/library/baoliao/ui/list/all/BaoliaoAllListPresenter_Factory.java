/*
 * Supplies BaoliaoAllListPresenter instances to Dagger. Each get() call builds a new presenter
 * with the no-argument constructor and runs the members injector on it. The object returned
 * therefore already has its executor and both call fields set.
 */
package com.evnedor.android.library.baoliao.ui.list.all;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BaoliaoAllListPresenter_Factory implements Factory<BaoliaoAllListPresenter> {
  private final MembersInjector<BaoliaoAllListPresenter> baoliaoAllListPresenterMembersInjector;

  public BaoliaoAllListPresenter_Factory(
      MembersInjector<BaoliaoAllListPresenter> baoliaoAllListPresenterMembersInjector) {
    this.baoliaoAllListPresenterMembersInjector = baoliaoAllListPresenterMembersInjector;
  }

  @Override
  public BaoliaoAllListPresenter get() {
    return MembersInjectors.injectMembers(
        baoliaoAllListPresenterMembersInjector, new BaoliaoAllListPresenter());
  }

  public static Factory<BaoliaoAllListPresenter> create(
      MembersInjector<BaoliaoAllListPresenter> baoliaoAllListPresenterMembersInjector) {
    return new BaoliaoAllListPresenter_Factory(baoliaoAllListPresenterMembersInjector);
  }
}
