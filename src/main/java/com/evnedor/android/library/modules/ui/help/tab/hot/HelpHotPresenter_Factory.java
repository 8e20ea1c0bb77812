/*
 * Builds a HelpHotPresenter by calling its no-argument constructor and then running the members
 * injector on it, so its fields are filled before the object is returned.
 */
package com.evnedor.android.library.modules.ui.help.tab.hot;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HelpHotPresenter_Factory implements Factory<HelpHotPresenter> {
  private final MembersInjector<HelpHotPresenter> helpHotPresenterMembersInjector;

  public HelpHotPresenter_Factory(MembersInjector<HelpHotPresenter> helpHotPresenterMembersInjector) {
    this.helpHotPresenterMembersInjector = helpHotPresenterMembersInjector;
  }

  @Override
  public HelpHotPresenter get() {
    // Each get() creates a new instance; injectMembers returns that same instance once its fields
    // are set.
    return MembersInjectors.injectMembers(
        helpHotPresenterMembersInjector, new HelpHotPresenter());
  }

  public static Factory<HelpHotPresenter> create(
      MembersInjector<HelpHotPresenter> helpHotPresenterMembersInjector) {
    return new HelpHotPresenter_Factory(helpHotPresenterMembersInjector);
  }
}
