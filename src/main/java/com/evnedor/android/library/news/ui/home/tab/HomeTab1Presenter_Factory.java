/*
 * Builds HomeTab1Presenter instances for the dependency graph. Each get() creates a new presenter
 * with its no-argument constructor and then runs the stored members injector on it. Its injected
 * fields are therefore filled before the caller receives it.
 */
package com.evnedor.android.library.news.ui.home.tab;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HomeTab1Presenter_Factory implements Factory<HomeTab1Presenter> {
  private final MembersInjector<HomeTab1Presenter> homeTab1PresenterMembersInjector;

  public HomeTab1Presenter_Factory(
      MembersInjector<HomeTab1Presenter> homeTab1PresenterMembersInjector) {
    this.homeTab1PresenterMembersInjector = homeTab1PresenterMembersInjector;
  }

  @Override
  public HomeTab1Presenter get() {
    return MembersInjectors.injectMembers(
        homeTab1PresenterMembersInjector, new HomeTab1Presenter());
  }

  public static Factory<HomeTab1Presenter> create(
      MembersInjector<HomeTab1Presenter> homeTab1PresenterMembersInjector) {
    return new HomeTab1Presenter_Factory(homeTab1PresenterMembersInjector);
  }
}
