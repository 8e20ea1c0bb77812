/*
 * Writes a presenter from a Provider into LiveGameFragment's mLiveGamePresenter, either via
 * injectMembers or the static injectMLiveGamePresenter. Both call get() each time, so whether
 * fragments share one presenter depends on the provider's binding.
 */
package com.evnedor.android.library.video.ui.live.tab.game;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveGameFragment_MembersInjector implements MembersInjector<LiveGameFragment> {
  private final Provider<LiveGamePresenter> mLiveGamePresenterProvider;

  public LiveGameFragment_MembersInjector(Provider<LiveGamePresenter> mLiveGamePresenterProvider) {
    this.mLiveGamePresenterProvider = mLiveGamePresenterProvider;
  }

  public static MembersInjector<LiveGameFragment> create(
      Provider<LiveGamePresenter> mLiveGamePresenterProvider) {
    return new LiveGameFragment_MembersInjector(mLiveGamePresenterProvider);
  }

  @Override
  public void injectMembers(LiveGameFragment instance) {
    // Only injectMembers checks for null. The static setter would instead fail on the field write
    // with an unexplained NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mLiveGamePresenter = mLiveGamePresenterProvider.get();
  }

  public static void injectMLiveGamePresenter(
      LiveGameFragment instance, Provider<LiveGamePresenter> mLiveGamePresenterProvider) {
    instance.mLiveGamePresenter = mLiveGamePresenterProvider.get();
  }
}
