/*
 * Supplies HelpDetailsPresenter instances: each get() builds a new object with the no-arg
 * constructor and then runs the stored members injector on it, so the fields are set before the
 * presenter is returned.
 */
package com.evnedor.android.library.modules.ui.help.details;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HelpDetailsPresenter_Factory implements Factory<HelpDetailsPresenter> {
  private final MembersInjector<HelpDetailsPresenter> helpDetailsPresenterMembersInjector;

  public HelpDetailsPresenter_Factory(
      MembersInjector<HelpDetailsPresenter> helpDetailsPresenterMembersInjector) {
    this.helpDetailsPresenterMembersInjector = helpDetailsPresenterMembersInjector;
  }

  @Override
  public HelpDetailsPresenter get() {
    // Constructing first and injecting second fits the presenter's empty @Inject constructor.
    return MembersInjectors.injectMembers(
        helpDetailsPresenterMembersInjector, new HelpDetailsPresenter());
  }

  public static Factory<HelpDetailsPresenter> create(
      MembersInjector<HelpDetailsPresenter> helpDetailsPresenterMembersInjector) {
    return new HelpDetailsPresenter_Factory(helpDetailsPresenterMembersInjector);
  }
}
