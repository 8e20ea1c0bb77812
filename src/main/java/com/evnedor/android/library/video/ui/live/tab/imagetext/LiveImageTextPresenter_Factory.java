/*
 * Dagger factory that creates a new image-text presenter on every get() and runs the members
 * injector on it before returning it. Callers therefore receive an instance whose executor and
 * list call are already set.
 */
package com.evnedor.android.library.video.ui.live.tab.imagetext;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LiveImageTextPresenter_Factory implements Factory<LiveImageTextPresenter> {
  private final MembersInjector<LiveImageTextPresenter> liveImageTextPresenterMembersInjector;

  public LiveImageTextPresenter_Factory(
      MembersInjector<LiveImageTextPresenter> liveImageTextPresenterMembersInjector) {
    this.liveImageTextPresenterMembersInjector = liveImageTextPresenterMembersInjector;
  }

  @Override
  public LiveImageTextPresenter get() {
    // Nothing is cached here, so two get() calls give two separate presenters.
    return MembersInjectors.injectMembers(liveImageTextPresenterMembersInjector, new LiveImageTextPresenter());
  }

  public static Factory<LiveImageTextPresenter> create(
      MembersInjector<LiveImageTextPresenter> liveImageTextPresenterMembersInjector) {
    return new LiveImageTextPresenter_Factory(liveImageTextPresenterMembersInjector);
  }
}
