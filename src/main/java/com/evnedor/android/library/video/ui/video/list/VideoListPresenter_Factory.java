/*
 * Builds VideoListPresenter instances on demand. get creates a presenter with its no-argument
 * constructor, then runs the stored members injector on it, so each returned presenter already has
 * its executor and call fields set.
 */
package com.evnedor.android.library.video.ui.video.list;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VideoListPresenter_Factory implements Factory<VideoListPresenter> {
  private final MembersInjector<VideoListPresenter> videoListPresenterMembersInjector;

  public VideoListPresenter_Factory(
      MembersInjector<VideoListPresenter> videoListPresenterMembersInjector) {
    this.videoListPresenterMembersInjector = videoListPresenterMembersInjector;
  }

  @Override
  public VideoListPresenter get() {
    // Each call to get makes a new presenter; the injected objects are new or shared depending on
    // the providers behind the injector.
    return MembersInjectors.injectMembers(
        videoListPresenterMembersInjector, new VideoListPresenter());
  }

  public static Factory<VideoListPresenter> create(
      MembersInjector<VideoListPresenter> videoListPresenterMembersInjector) {
    return new VideoListPresenter_Factory(videoListPresenterMembersInjector);
  }
}
