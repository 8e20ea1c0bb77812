/*
 * Supplies VodListPresenter objects. get() creates a presenter with its no-argument constructor,
 * runs the stored MembersInjector over it so the executor and the request call are set, and
 * returns that same object.
 */
package com.evnedor.android.library.video.ui.vod;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VodListPresenter_Factory implements Factory<VodListPresenter> {
  private final MembersInjector<VodListPresenter> vodListPresenterMembersInjector;

  /**
   * Takes the injector rather than individual providers, so all field wiring stays in
   * VodListPresenter_MembersInjector.
   */
  public VodListPresenter_Factory(MembersInjector<VodListPresenter> vodListPresenterMembersInjector) {
    this.vodListPresenterMembersInjector = vodListPresenterMembersInjector;
  }

  @Override
  public VodListPresenter get() {
    return MembersInjectors.injectMembers(
        vodListPresenterMembersInjector, new VodListPresenter());
  }

  public static Factory<VodListPresenter> create(MembersInjector<VodListPresenter> vodListPresenterMembersInjector) {
    return new VodListPresenter_Factory(vodListPresenterMembersInjector);
  }
}
