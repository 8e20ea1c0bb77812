/*
 * Dagger MembersInjector that sets the mLiveMain2Presenter field of a LiveMainActivity2 from a
 * LiveMain2Presenter provider; create is a static equivalent of the constructor.
 */
package com.evnedor.android.library.video.ui.live;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveMainActivity2_MembersInjector implements MembersInjector<LiveMainActivity2> {
  private final Provider<LiveMain2Presenter> mLiveMain2PresenterProvider;

  public LiveMainActivity2_MembersInjector(Provider<LiveMain2Presenter> mLiveMain2PresenterProvider) {
    this.mLiveMain2PresenterProvider = mLiveMain2PresenterProvider;
  }

  public static MembersInjector<LiveMainActivity2> create(Provider<LiveMain2Presenter> mLiveMain2PresenterProvider) {
    return new LiveMainActivity2_MembersInjector(mLiveMain2PresenterProvider);
  }

  @Override
  public void injectMembers(LiveMainActivity2 instance) {
    // A null target is rejected before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether activities share a presenter depends on the
    // provider's scope.
    instance.mLiveMain2Presenter = mLiveMain2PresenterProvider.get();
  }

  /**
   * Static path with no null check: with a null instance get() still runs before the field write
   * throws NullPointerException.
   */
  public static void injectMLiveMain2Presenter(
      LiveMainActivity2 instance, Provider<LiveMain2Presenter> mLiveMain2PresenterProvider) {
    instance.mLiveMain2Presenter = mLiveMain2PresenterProvider.get();
  }
}
