/*
 * Builds TvDianBoPresenter instances for the dependency graph. It calls the no-argument
 * constructor and then fills the new object's fields through the supplied members injector.
 */
package com.evnedor.android.library.video.ui.dianbo.tvdianbo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TvDianBoPresenter_Factory implements Factory<TvDianBoPresenter> {
  private final MembersInjector<TvDianBoPresenter> tvDianBoPresenterMembersInjector;

  public TvDianBoPresenter_Factory(MembersInjector<TvDianBoPresenter> tvDianBoPresenterMembersInjector) {
    this.tvDianBoPresenterMembersInjector = tvDianBoPresenterMembersInjector;
  }

  @Override
  public TvDianBoPresenter get() {
    // Each get returns a new presenter. Injection runs after construction, so the injected fields
    // are still null inside the constructor.
    return MembersInjectors.injectMembers(tvDianBoPresenterMembersInjector, new TvDianBoPresenter());
  }

  public static Factory<TvDianBoPresenter> create(MembersInjector<TvDianBoPresenter> tvDianBoPresenterMembersInjector) {
    return new TvDianBoPresenter_Factory(tvDianBoPresenterMembersInjector);
  }
}
