/*
 * Creates WenZhengLeaderPresenter instances for Dagger. Each get call builds a presenter with its
 * no-arg constructor, runs the stored members injector on it and returns it. By the time a caller
 * sees the object, its executor and async call fields are already set.
 */
package com.evnedor.android.library.modules.ui.affairs.module.leader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WenZhengLeaderPresenter_Factory implements Factory<WenZhengLeaderPresenter> {
  private final MembersInjector<WenZhengLeaderPresenter> wenZhengLeaderPresenterMembersInjector;

  public WenZhengLeaderPresenter_Factory(
      MembersInjector<WenZhengLeaderPresenter> wenZhengLeaderPresenterMembersInjector) {
    this.wenZhengLeaderPresenterMembersInjector = wenZhengLeaderPresenterMembersInjector;
  }

  @Override
  public WenZhengLeaderPresenter get() {
    // Nothing is cached here, so two get calls return two distinct presenters.
    return MembersInjectors.injectMembers(
        wenZhengLeaderPresenterMembersInjector, new WenZhengLeaderPresenter());
  }

  public static Factory<WenZhengLeaderPresenter> create(
      MembersInjector<WenZhengLeaderPresenter> wenZhengLeaderPresenterMembersInjector) {
    return new WenZhengLeaderPresenter_Factory(wenZhengLeaderPresenterMembersInjector);
  }
}
