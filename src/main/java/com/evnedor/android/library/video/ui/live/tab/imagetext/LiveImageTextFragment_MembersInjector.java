/*
 * Dagger members injector that sets the image-text fragment's presenter field from a provider,
 * through injectMembers or through the static helper.
 */
package com.evnedor.android.library.video.ui.live.tab.imagetext;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveImageTextFragment_MembersInjector implements MembersInjector<LiveImageTextFragment> {
  private final Provider<LiveImageTextPresenter> mLiveImageTextPresenterProvider;

  public LiveImageTextFragment_MembersInjector(
      Provider<LiveImageTextPresenter> mLiveImageTextPresenterProvider) {
    this.mLiveImageTextPresenterProvider = mLiveImageTextPresenterProvider;
  }

  public static MembersInjector<LiveImageTextFragment> create(
      Provider<LiveImageTextPresenter> mLiveImageTextPresenterProvider) {
    return new LiveImageTextFragment_MembersInjector(mLiveImageTextPresenterProvider);
  }

  @Override
  public void injectMembers(LiveImageTextFragment instance) {
    // A null target throws with a message before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each injection, so whether fragments share one presenter
    // follows the provider's scope.
    instance.mLiveImageTextPresenter = mLiveImageTextPresenterProvider.get();
  }

  public static void injectMLiveImageTextPresenter(
      LiveImageTextFragment instance,
      Provider<LiveImageTextPresenter> mLiveImageTextPresenterProvider) {
    // This helper has no null check, so a null instance fails with a NullPointerException that has
    // no message, and only after the provider's get() has already run.
    instance.mLiveImageTextPresenter = mLiveImageTextPresenterProvider.get();
  }
}
