/*
 * Builds PersionVideoList presenters for Dagger. Each get() call constructs a new presenter with
 * the no-argument constructor. It then runs the stored members injector on it, which sets the
 * executor and both calls, and returns that same instance.
 */
package com.evnedor.android.library.video.ui.shortvideo.pvlist;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PersionVideoListPresenter_Factory implements Factory<PersionVideoListPresenter> {
  private final MembersInjector<PersionVideoListPresenter> persionVideoListPresenterMembersInjector;

  public PersionVideoListPresenter_Factory(
      MembersInjector<PersionVideoListPresenter> persionVideoListPresenterMembersInjector) {
    this.persionVideoListPresenterMembersInjector = persionVideoListPresenterMembersInjector;
  }

  @Override
  public PersionVideoListPresenter get() {
    // Injection happens before the return, so callers never get a presenter whose injected fields
    // are still unset.
    return MembersInjectors.injectMembers(
        persionVideoListPresenterMembersInjector, new PersionVideoListPresenter());
  }

  public static Factory<PersionVideoListPresenter> create(
      MembersInjector<PersionVideoListPresenter> persionVideoListPresenterMembersInjector) {
    return new PersionVideoListPresenter_Factory(persionVideoListPresenterMembersInjector);
  }
}
