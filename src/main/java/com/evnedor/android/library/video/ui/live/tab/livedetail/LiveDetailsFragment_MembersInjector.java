/*
 * Fills the presenter fields of a LiveDetailsFragment from two providers. injectMembers first sets
 * the image-text presenter through the static helper in LiveImageTextFragment_MembersInjector,
 * then sets mLiveDetailsPresenter. A null fragment throws NullPointerException before any field is
 * assigned.
 */
package com.evnedor.android.library.video.ui.live.tab.livedetail;

import com.evnedor.android.library.video.ui.live.tab.imagetext.LiveImageTextFragment_MembersInjector;
import com.evnedor.android.library.video.ui.live.tab.imagetext.LiveImageTextPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveDetailsFragment_MembersInjector implements MembersInjector<LiveDetailsFragment> {
  private final Provider<LiveImageTextPresenter> mLiveImageTextPresenterProvider;

  private final Provider<LiveDetailsPresenter> mLiveDetailsPresenterProvider;

  public LiveDetailsFragment_MembersInjector(
      Provider<LiveImageTextPresenter> mLiveImageTextPresenterProvider,
      Provider<LiveDetailsPresenter> mLiveDetailsPresenterProvider) {
    this.mLiveImageTextPresenterProvider = mLiveImageTextPresenterProvider;
    this.mLiveDetailsPresenterProvider = mLiveDetailsPresenterProvider;
  }

  /**
   * A static factory that only forwards both providers to the constructor in the same order.
   */
  public static MembersInjector<LiveDetailsFragment> create(
      Provider<LiveImageTextPresenter> mLiveImageTextPresenterProvider,
      Provider<LiveDetailsPresenter> mLiveDetailsPresenterProvider) {
    return new LiveDetailsFragment_MembersInjector(
        mLiveImageTextPresenterProvider, mLiveDetailsPresenterProvider);
  }

  @Override
  public void injectMembers(LiveDetailsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get is called once per injection, so whether the fragment receives a shared
    // or a new presenter depends on how that provider is scoped.
    LiveImageTextFragment_MembersInjector.injectMLiveImageTextPresenter(instance, mLiveImageTextPresenterProvider);
    instance.mLiveDetailsPresenter = mLiveDetailsPresenterProvider.get();
  }

  /**
   * Sets only mLiveDetailsPresenter, for callers that inject fields one at a time.
   */
  public static void injectMLiveDetailsPresenter(
      LiveDetailsFragment instance, Provider<LiveDetailsPresenter> mLiveDetailsPresenterProvider) {
    instance.mLiveDetailsPresenter = mLiveDetailsPresenterProvider.get();
  }
}
