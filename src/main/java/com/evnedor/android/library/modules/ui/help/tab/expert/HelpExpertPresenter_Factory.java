/*
 * Dagger factory for HelpExpertPresenter. It builds the presenter with its no-argument constructor
 * and then runs the members injector on it, so the returned object already has its executor and
 * async call set.
 */
package com.evnedor.android.library.modules.ui.help.tab.expert;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HelpExpertPresenter_Factory implements Factory<HelpExpertPresenter> {
  private final MembersInjector<HelpExpertPresenter> helpExpertPresenterMembersInjector;

  public HelpExpertPresenter_Factory(
      MembersInjector<HelpExpertPresenter> helpExpertPresenterMembersInjector) {
    this.helpExpertPresenterMembersInjector = helpExpertPresenterMembersInjector;
  }

  @Override
  public HelpExpertPresenter get() {
    // get() itself builds a new instance on every call and keeps no cache.
    return MembersInjectors.injectMembers(
        helpExpertPresenterMembersInjector, new HelpExpertPresenter());
  }

  public static Factory<HelpExpertPresenter> create(
      MembersInjector<HelpExpertPresenter> helpExpertPresenterMembersInjector) {
    return new HelpExpertPresenter_Factory(helpExpertPresenterMembersInjector);
  }
}
