/*
 * Supplies LeaderListPresenter objects to Dagger. Each get call builds a new presenter with its
 * no-argument constructor and runs the stored members injector on it. The returned object
 * therefore already has its executor and call fields set.
 */
package com.evnedor.android.library.news.ui.leader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LeaderListPresenter_Factory implements Factory<LeaderListPresenter> {
  private final MembersInjector<LeaderListPresenter> leaderListPresenterMembersInjector;

  public LeaderListPresenter_Factory(
      MembersInjector<LeaderListPresenter> leaderListPresenterMembersInjector) {
    this.leaderListPresenterMembersInjector = leaderListPresenterMembersInjector;
  }

  @Override
  public LeaderListPresenter get() {
    // MembersInjectors.injectMembers runs the injector on the new object and returns that same
    // object.
    return MembersInjectors.injectMembers(
        leaderListPresenterMembersInjector, new LeaderListPresenter());
  }

  public static Factory<LeaderListPresenter> create(
      MembersInjector<LeaderListPresenter> leaderListPresenterMembersInjector) {
    return new LeaderListPresenter_Factory(leaderListPresenterMembersInjector);
  }
}
