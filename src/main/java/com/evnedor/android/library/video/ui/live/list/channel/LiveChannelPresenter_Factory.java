/*
 * Dagger factory for LiveChannelPresenter: every get() builds a new presenter with its no-argument
 * constructor and passes it through the held members injector before returning it, so the factory
 * itself keeps no instance between calls.
 */
package com.evnedor.android.library.video.ui.live.list.channel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LiveChannelPresenter_Factory implements Factory<LiveChannelPresenter> {
  private final MembersInjector<LiveChannelPresenter> liveChannelPresenterMembersInjector;

  public LiveChannelPresenter_Factory(
      MembersInjector<LiveChannelPresenter> liveChannelPresenterMembersInjector) {
    this.liveChannelPresenterMembersInjector = liveChannelPresenterMembersInjector;
  }

  @Override
  public LiveChannelPresenter get() {
    // Injection finishes before the presenter is handed back, so a caller never receives it with
    // its injected fields still unset.
    return MembersInjectors.injectMembers(
        liveChannelPresenterMembersInjector, new LiveChannelPresenter());
  }

  public static Factory<LiveChannelPresenter> create(
      MembersInjector<LiveChannelPresenter> liveChannelPresenterMembersInjector) {
    return new LiveChannelPresenter_Factory(liveChannelPresenterMembersInjector);
  }
}
