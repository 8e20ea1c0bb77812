/*
 * Sets the presenter on a VideoListFragment. The constructor and create only store the provider,
 * and injectMembers takes one VideoListPresenter from it and writes it into the fragment's
 * mHotVideoListPresenter field.
 */
package com.evnedor.android.library.video.ui.video.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoListFragment_MembersInjector implements MembersInjector<VideoListFragment> {
  private final Provider<VideoListPresenter> mHotVideoListPresenterProvider;

  public VideoListFragment_MembersInjector(
      Provider<VideoListPresenter> mHotVideoListPresenterProvider) {
    this.mHotVideoListPresenterProvider = mHotVideoListPresenterProvider;
  }

  public static MembersInjector<VideoListFragment> create(
      Provider<VideoListPresenter> mHotVideoListPresenterProvider) {
    return new VideoListFragment_MembersInjector(mHotVideoListPresenterProvider);
  }

  @Override
  public void injectMembers(VideoListFragment instance) {
    // A null fragment fails at once with a clear NullPointerException, before any provider is
    // called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mHotVideoListPresenter = mHotVideoListPresenterProvider.get();
  }

  /**
   * Static form of the same write. It lets a caller set this one field without building an
   * injector, and it calls the provider again on each use.
   */
  public static void injectMHotVideoListPresenter(VideoListFragment instance,
      Provider<VideoListPresenter> mHotVideoListPresenterProvider) {
    instance.mHotVideoListPresenter = mHotVideoListPresenterProvider.get();
  }
}
