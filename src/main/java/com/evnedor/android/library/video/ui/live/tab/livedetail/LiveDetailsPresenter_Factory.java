/*
 * Creates LiveDetailsPresenter instances for injection. get builds a presenter with its empty
 * constructor, then fills its fields through the stored members injector and returns that same
 * instance.
 */
package com.evnedor.android.library.video.ui.live.tab.livedetail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LiveDetailsPresenter_Factory implements Factory<LiveDetailsPresenter> {
  private final MembersInjector<LiveDetailsPresenter> liveDetailsPresenterMembersInjector;

  public LiveDetailsPresenter_Factory(
      MembersInjector<LiveDetailsPresenter> liveDetailsPresenterMembersInjector) {
    this.liveDetailsPresenterMembersInjector = liveDetailsPresenterMembersInjector;
  }

  /**
   * Each call builds and injects a new presenter. Nothing is cached in this factory.
   */
  @Override
  public LiveDetailsPresenter get() {
    return MembersInjectors.injectMembers(
        liveDetailsPresenterMembersInjector, new LiveDetailsPresenter());
  }

  public static Factory<LiveDetailsPresenter> create(
      MembersInjector<LiveDetailsPresenter> liveDetailsPresenterMembersInjector) {
    return new LiveDetailsPresenter_Factory(liveDetailsPresenterMembersInjector);
  }
}
