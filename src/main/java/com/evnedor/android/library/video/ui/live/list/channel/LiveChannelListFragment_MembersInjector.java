/*
 * Dagger MembersInjector that sets the mLiveChannelPresenter field of a LiveChannelListFragment
 * from a LiveChannelPresenter provider; create is a static equivalent of the constructor.
 */
package com.evnedor.android.library.video.ui.live.list.channel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveChannelListFragment_MembersInjector implements MembersInjector<LiveChannelListFragment> {
  private final Provider<LiveChannelPresenter> mLiveChannelPresenterProvider;

  public LiveChannelListFragment_MembersInjector(
      Provider<LiveChannelPresenter> mLiveChannelPresenterProvider) {
    this.mLiveChannelPresenterProvider = mLiveChannelPresenterProvider;
  }

  public static MembersInjector<LiveChannelListFragment> create(
      Provider<LiveChannelPresenter> mLiveChannelPresenterProvider) {
    return new LiveChannelListFragment_MembersInjector(mLiveChannelPresenterProvider);
  }

  @Override
  public void injectMembers(LiveChannelListFragment instance) {
    // A null target is rejected before the provider is touched, so no presenter is requested for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether two fragments share a presenter depends on
    // the provider's scope.
    instance.mLiveChannelPresenter = mLiveChannelPresenterProvider.get();
  }

  /**
   * Static path with no null check: with a null instance get() still runs before the field write
   * throws NullPointerException.
   */
  public static void injectMLiveChannelPresenter(LiveChannelListFragment instance,
      Provider<LiveChannelPresenter> mLiveChannelPresenterProvider) {
    instance.mLiveChannelPresenter = mLiveChannelPresenterProvider.get();
  }
}
