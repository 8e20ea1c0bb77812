/*
 * Injects a VideoTabFragment by assigning its mVideoTabPresenter field from the stored provider,
 * in the same way as the activity injector in this package. injectMembers rejects null, and the
 * static helper assigns without that check.
 */
package com.evnedor.android.library.video.ui.video.tab;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoTabFragment_MembersInjector implements MembersInjector<VideoTabFragment> {
  private final Provider<VideoTabPresenter> mVideoTabPresenterProvider;

  public VideoTabFragment_MembersInjector(
      Provider<VideoTabPresenter> mVideoTabPresenterProvider) {
    this.mVideoTabPresenterProvider = mVideoTabPresenterProvider;
  }

  public static MembersInjector<VideoTabFragment> create(
      Provider<VideoTabPresenter> mVideoTabPresenterProvider) {
    return new VideoTabFragment_MembersInjector(mVideoTabPresenterProvider);
  }

  @Override
  public void injectMembers(VideoTabFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked once per injected fragment, so sharing depends on the binding's scope.
    instance.mVideoTabPresenter = mVideoTabPresenterProvider.get();
  }

  public static void injectMVideoTabPresenter(VideoTabFragment instance,
      Provider<VideoTabPresenter> mVideoTabPresenterProvider) {
    instance.mVideoTabPresenter = mVideoTabPresenterProvider.get();
  }
}
