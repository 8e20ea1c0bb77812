/*
 * Produces VodListChildPresenter instances. Each get() builds one with the no-argument constructor
 * and passes it through the held MembersInjector, which sets the executor and the three request
 * calls before the presenter is returned.
 */
package com.evnedor.android.library.video.ui.vod.child;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VodListChildPresenter_Factory
    implements Factory<VodListChildPresenter> {
  private final MembersInjector<VodListChildPresenter> vodListChildPresenterMembersInjector;

  public VodListChildPresenter_Factory(
      MembersInjector<VodListChildPresenter> vodListChildPresenterMembersInjector) {
    this.vodListChildPresenterMembersInjector = vodListChildPresenterMembersInjector;
  }

  @Override
  public VodListChildPresenter get() {
    // MembersInjectors.injectMembers returns the same instance it was given, after injection.
    return MembersInjectors.injectMembers(
        vodListChildPresenterMembersInjector, new VodListChildPresenter());
  }

  public static Factory<VodListChildPresenter> create(
      MembersInjector<VodListChildPresenter> vodListChildPresenterMembersInjector) {
    return new VodListChildPresenter_Factory(vodListChildPresenterMembersInjector);
  }
}
