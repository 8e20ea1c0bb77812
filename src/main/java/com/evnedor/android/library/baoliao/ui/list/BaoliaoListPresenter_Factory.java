/*
 * Builds a new BaoliaoListPresenter on each get() and runs the members injector on it before
 * returning it, so its executor and call fields are set.
 */
package com.evnedor.android.library.baoliao.ui.list;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BaoliaoListPresenter_Factory implements Factory<BaoliaoListPresenter> {
  private final MembersInjector<BaoliaoListPresenter> baoliaoListPresenterMembersInjector;

  public BaoliaoListPresenter_Factory(MembersInjector<BaoliaoListPresenter> baoliaoListPresenterMembersInjector) {
    this.baoliaoListPresenterMembersInjector = baoliaoListPresenterMembersInjector;
  }

  @Override
  public BaoliaoListPresenter get() {
    return MembersInjectors.injectMembers(baoliaoListPresenterMembersInjector, new BaoliaoListPresenter());
  }

  /**
   * Static entry point that wraps the injector; it does no injection itself.
   */
  public static Factory<BaoliaoListPresenter> create(MembersInjector<BaoliaoListPresenter> baoliaoListPresenterMembersInjector) {
    return new BaoliaoListPresenter_Factory(baoliaoListPresenterMembersInjector);
  }
}
