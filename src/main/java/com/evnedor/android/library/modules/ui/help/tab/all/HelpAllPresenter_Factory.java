/*
 * Dagger factory that builds a HelpAllPresenter with the no-argument constructor and then runs the
 * members injector on it, so each get() returns a new, fully injected presenter.
 */
package com.evnedor.android.library.modules.ui.help.tab.all;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HelpAllPresenter_Factory implements Factory<HelpAllPresenter> {
  private final MembersInjector<HelpAllPresenter> helpAllPresenterMembersInjector;

  public HelpAllPresenter_Factory(
      MembersInjector<HelpAllPresenter> helpAllPresenterMembersInjector) {
    this.helpAllPresenterMembersInjector = helpAllPresenterMembersInjector;
  }

  @Override
  public HelpAllPresenter get() {
    // Injection runs before the presenter is returned, so its call fields and executor are already
    // set.
    return MembersInjectors.injectMembers(
        helpAllPresenterMembersInjector, new HelpAllPresenter());
  }

  public static Factory<HelpAllPresenter> create(
      MembersInjector<HelpAllPresenter> helpAllPresenterMembersInjector) {
    return new HelpAllPresenter_Factory(helpAllPresenterMembersInjector);
  }
}
