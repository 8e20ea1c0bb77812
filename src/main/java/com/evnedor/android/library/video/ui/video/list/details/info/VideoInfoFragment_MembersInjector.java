/*
 * Sets the presenter field of a VideoInfoFragment from a provider. injectMembers rejects a null
 * fragment and then assigns mHotVideoInfoPresenter, while the static helper does the same
 * assignment without the null check.
 */
package com.evnedor.android.library.video.ui.video.list.details.info;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoInfoFragment_MembersInjector implements MembersInjector<VideoInfoFragment> {
  private final Provider<HotVideoInfoPresenter> mHotVideoInfoPresenterProvider;

  public VideoInfoFragment_MembersInjector(
      Provider<HotVideoInfoPresenter> mHotVideoInfoPresenterProvider) {
    this.mHotVideoInfoPresenterProvider = mHotVideoInfoPresenterProvider;
  }

  public static MembersInjector<VideoInfoFragment> create(
      Provider<HotVideoInfoPresenter> mHotVideoInfoPresenterProvider) {
    return new VideoInfoFragment_MembersInjector(mHotVideoInfoPresenterProvider);
  }

  @Override
  public void injectMembers(VideoInfoFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This direct assignment needs the field to be accessible from this package, and a fresh get
    // call is made for each fragment injected.
    instance.mHotVideoInfoPresenter = mHotVideoInfoPresenterProvider.get();
  }

  public static void injectMHotVideoInfoPresenter(
      VideoInfoFragment instance, Provider<HotVideoInfoPresenter> mHotVideoInfoPresenterProvider) {
    instance.mHotVideoInfoPresenter = mHotVideoInfoPresenterProvider.get();
  }
}
