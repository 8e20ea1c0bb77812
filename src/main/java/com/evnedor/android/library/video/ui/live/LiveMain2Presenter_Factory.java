/*
 * Dagger factory for LiveMain2Presenter: every get() builds a new presenter with its no-argument
 * constructor and runs the held members injector on it before returning it, so the factory keeps
 * no instance between calls.
 */
package com.evnedor.android.library.video.ui.live;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LiveMain2Presenter_Factory implements Factory<LiveMain2Presenter> {
  private final MembersInjector<LiveMain2Presenter> liveMain2PresenterMembersInjector;

  public LiveMain2Presenter_Factory(MembersInjector<LiveMain2Presenter> liveMain2PresenterMembersInjector) {
    this.liveMain2PresenterMembersInjector = liveMain2PresenterMembersInjector;
  }

  @Override
  public LiveMain2Presenter get() {
    // Injection finishes before the presenter is handed back, so a caller never receives it with
    // its injected fields still unset.
    return MembersInjectors.injectMembers(liveMain2PresenterMembersInjector, new LiveMain2Presenter());
  }

  public static Factory<LiveMain2Presenter> create(MembersInjector<LiveMain2Presenter> liveMain2PresenterMembersInjector) {
    return new LiveMain2Presenter_Factory(liveMain2PresenterMembersInjector);
  }
}
