/*
 * Builds WenZhengLeaderDetailsPresenter instances. Each get call creates a new presenter, runs the
 * stored members injector on it to set the executor and the details async call, and returns it.
 * create is a static shortcut to the constructor.
 */
package com.evnedor.android.library.modules.ui.affairs.module.leader.details;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WenZhengLeaderDetailsPresenter_Factory
    implements Factory<WenZhengLeaderDetailsPresenter> {
  private final MembersInjector<WenZhengLeaderDetailsPresenter>
      wenZhengLeaderDetailsPresenterMembersInjector;

  public WenZhengLeaderDetailsPresenter_Factory(
      MembersInjector<WenZhengLeaderDetailsPresenter>
          wenZhengLeaderDetailsPresenterMembersInjector) {
    this.wenZhengLeaderDetailsPresenterMembersInjector =
        wenZhengLeaderDetailsPresenterMembersInjector;
  }

  @Override
  public WenZhengLeaderDetailsPresenter get() {
    // Nothing is cached here, so two get calls return two distinct presenters, each injected
    // separately.
    return MembersInjectors.injectMembers(
        wenZhengLeaderDetailsPresenterMembersInjector, new WenZhengLeaderDetailsPresenter());
  }

  public static Factory<WenZhengLeaderDetailsPresenter> create(
      MembersInjector<WenZhengLeaderDetailsPresenter>
          wenZhengLeaderDetailsPresenterMembersInjector) {
    return new WenZhengLeaderDetailsPresenter_Factory(
        wenZhengLeaderDetailsPresenterMembersInjector);
  }
}
