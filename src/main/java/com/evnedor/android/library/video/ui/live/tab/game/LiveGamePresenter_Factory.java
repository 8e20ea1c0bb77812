/*
 * Builds a new LiveGamePresenter on each get(). It constructs the presenter with no arguments,
 * runs the held MembersInjector over it, and returns that same instance.
 */
package com.evnedor.android.library.video.ui.live.tab.game;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LiveGamePresenter_Factory implements Factory<LiveGamePresenter> {
  private final MembersInjector<LiveGamePresenter> liveGamePresenterMembersInjector;

  public LiveGamePresenter_Factory(
      MembersInjector<LiveGamePresenter> liveGamePresenterMembersInjector) {
    this.liveGamePresenterMembersInjector = liveGamePresenterMembersInjector;
  }

  @Override
  public LiveGamePresenter get() {
    return MembersInjectors.injectMembers(
        liveGamePresenterMembersInjector, new LiveGamePresenter());
  }

  /**
   * Static entry point equivalent to the constructor. It wraps the injector without running it, so
   * no presenter is built until get() is called.
   */
  public static Factory<LiveGamePresenter> create(
      MembersInjector<LiveGamePresenter> liveGamePresenterMembersInjector) {
    return new LiveGamePresenter_Factory(liveGamePresenterMembersInjector);
  }
}
