/*
 * Injects a VideoTabActivity by assigning mVideoTabPresenter from the stored provider.
 * injectMembers throws a NullPointerException for a null activity, whereas the static
 * injectMVideoTabPresenter skips that check and fails only when it assigns to the null instance.
 */
package com.evnedor.android.library.video.ui.video.tab;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoTabActivity_MembersInjector implements MembersInjector<VideoTabActivity> {
  private final Provider<VideoTabPresenter> mVideoTabPresenterProvider;

  public VideoTabActivity_MembersInjector(
      Provider<VideoTabPresenter> mVideoTabPresenterProvider) {
    this.mVideoTabPresenterProvider = mVideoTabPresenterProvider;
  }

  public static MembersInjector<VideoTabActivity> create(
      Provider<VideoTabPresenter> mVideoTabPresenterProvider) {
    return new VideoTabActivity_MembersInjector(mVideoTabPresenterProvider);
  }

  @Override
  public void injectMembers(VideoTabActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get again, so the binding's scope decides whether activities share a
    // presenter.
    instance.mVideoTabPresenter = mVideoTabPresenterProvider.get();
  }

  public static void injectMVideoTabPresenter(VideoTabActivity instance,
      Provider<VideoTabPresenter> mVideoTabPresenterProvider) {
    instance.mVideoTabPresenter = mVideoTabPresenterProvider.get();
  }
}
