/*
 * Builds detail presenters for Dagger. Each get() call creates a new presenter with the
 * no-argument constructor. It then runs the stored members injector on that instance and returns
 * the same instance.
 */
package com.evnedor.android.library.video.ui.shortvideo.detial;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ShortVideoDetialPresenter_Factory implements Factory<ShortVideoDetialPresenter> {
  private final MembersInjector<ShortVideoDetialPresenter> shortVideoDetialPresenterMembersInjector;

  public ShortVideoDetialPresenter_Factory(
      MembersInjector<ShortVideoDetialPresenter> shortVideoDetialPresenterMembersInjector) {
    this.shortVideoDetialPresenterMembersInjector = shortVideoDetialPresenterMembersInjector;
  }

  @Override
  public ShortVideoDetialPresenter get() {
    // The presenter is constructed first and injected second, so a caller never receives an
    // instance whose injected fields are still unset.
    return MembersInjectors.injectMembers(
        shortVideoDetialPresenterMembersInjector, new ShortVideoDetialPresenter());
  }

  public static Factory<ShortVideoDetialPresenter> create(
      MembersInjector<ShortVideoDetialPresenter> shortVideoDetialPresenterMembersInjector) {
    return new ShortVideoDetialPresenter_Factory(shortVideoDetialPresenterMembersInjector);
  }
}
