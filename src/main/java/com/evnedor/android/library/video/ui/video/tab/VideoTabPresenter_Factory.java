/*
 * Hands out VideoTabPresenter instances by building each one with the no-argument constructor and
 * running the stored members injector on it, so its fields are filled before it is returned.
 * create only wraps the injector in a new factory.
 */
package com.evnedor.android.library.video.ui.video.tab;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VideoTabPresenter_Factory implements Factory<VideoTabPresenter> {
  private final MembersInjector<VideoTabPresenter> videoTabPresenterMembersInjector;

  public VideoTabPresenter_Factory(
      MembersInjector<VideoTabPresenter> videoTabPresenterMembersInjector) {
    this.videoTabPresenterMembersInjector = videoTabPresenterMembersInjector;
  }

  @Override
  public VideoTabPresenter get() {
    return MembersInjectors.injectMembers(
        videoTabPresenterMembersInjector, new VideoTabPresenter());
  }

  public static Factory<VideoTabPresenter> create(
      MembersInjector<VideoTabPresenter> videoTabPresenterMembersInjector) {
    return new VideoTabPresenter_Factory(videoTabPresenterMembersInjector);
  }
}
