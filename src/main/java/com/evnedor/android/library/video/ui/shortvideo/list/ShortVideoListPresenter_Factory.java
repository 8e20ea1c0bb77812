/*
 * Builds list presenters for Dagger. Each get() call constructs a new presenter and runs the
 * stored members injector on it. That injector sets the executor and the list call before the
 * instance is returned. Because a new presenter is made on each call, any sharing of one instance
 * has to come from how this factory is bound.
 */
package com.evnedor.android.library.video.ui.shortvideo.list;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ShortVideoListPresenter_Factory implements Factory<ShortVideoListPresenter> {
  private final MembersInjector<ShortVideoListPresenter> shortVideoListPresenterMembersInjector;

  public ShortVideoListPresenter_Factory(
      MembersInjector<ShortVideoListPresenter> shortVideoListPresenterMembersInjector) {
    this.shortVideoListPresenterMembersInjector = shortVideoListPresenterMembersInjector;
  }

  @Override
  public ShortVideoListPresenter get() {
    return MembersInjectors.injectMembers(
        shortVideoListPresenterMembersInjector, new ShortVideoListPresenter());
  }

  public static Factory<ShortVideoListPresenter> create(
      MembersInjector<ShortVideoListPresenter> shortVideoListPresenterMembersInjector) {
    return new ShortVideoListPresenter_Factory(shortVideoListPresenterMembersInjector);
  }
}
