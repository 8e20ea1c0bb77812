/*
 * Builds a SmallVideoDetailPresenter for the injector. Each get() constructs a new instance and
 * runs the members injector on it before returning it, so callers never see the null fields left
 * by the empty constructor. This factory keeps no instance of its own.
 */
package com.evnedor.android.library.smallvideo.ui.detail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SmallVideoDetailPresenter_Factory implements Factory<SmallVideoDetailPresenter> {
  private final MembersInjector<SmallVideoDetailPresenter> smallVideoDetailPresenterMembersInjector;

  public SmallVideoDetailPresenter_Factory(
      MembersInjector<SmallVideoDetailPresenter> smallVideoDetailPresenterMembersInjector) {
    this.smallVideoDetailPresenterMembersInjector = smallVideoDetailPresenterMembersInjector;
  }

  @Override
  public SmallVideoDetailPresenter get() {
    return MembersInjectors.injectMembers(
        smallVideoDetailPresenterMembersInjector, new SmallVideoDetailPresenter());
  }

  public static Factory<SmallVideoDetailPresenter> create(
      MembersInjector<SmallVideoDetailPresenter> smallVideoDetailPresenterMembersInjector) {
    return new SmallVideoDetailPresenter_Factory(smallVideoDetailPresenterMembersInjector);
  }
}
