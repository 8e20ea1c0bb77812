/*
 * Builds presenters on request. Each get creates a new SmallVideoPresenter with its no-argument
 * constructor, then runs the members injector on it, so the executor and both calls are set before
 * the presenter is returned.
 */
package com.evnedor.android.library.smallvideo.ui.list;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SmallVideoPresenter_Factory implements Factory<SmallVideoPresenter> {
  private final MembersInjector<SmallVideoPresenter> smallVideoPresenterMembersInjector;

  public SmallVideoPresenter_Factory(
      MembersInjector<SmallVideoPresenter> smallVideoPresenterMembersInjector) {
    this.smallVideoPresenterMembersInjector = smallVideoPresenterMembersInjector;
  }

  @Override
  public SmallVideoPresenter get() {
    // Construction and injection happen together here, so callers never receive a presenter with
    // unset fields.
    return MembersInjectors.injectMembers(
        smallVideoPresenterMembersInjector, new SmallVideoPresenter());
  }

  public static Factory<SmallVideoPresenter> create(
      MembersInjector<SmallVideoPresenter> smallVideoPresenterMembersInjector) {
    return new SmallVideoPresenter_Factory(smallVideoPresenterMembersInjector);
  }
}
