/*
 * Each get() builds a new presenter with the no-argument constructor and then runs the members
 * injector, so its executor and call fields are set before it is returned. create wraps a given
 * injector in a new factory.
 */
package com.evnedor.android.library.modules.ui.main;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ModulesMainPresenter_Factory implements Factory<ModulesMainPresenter> {
  private final MembersInjector<ModulesMainPresenter> modulesMainPresenterMembersInjector;

  public ModulesMainPresenter_Factory(
      MembersInjector<ModulesMainPresenter> modulesMainPresenterMembersInjector) {
    this.modulesMainPresenterMembersInjector = modulesMainPresenterMembersInjector;
  }

  @Override
  public ModulesMainPresenter get() {
    // MembersInjectors.injectMembers applies the injector to the new instance and returns that
    // same instance.
    return MembersInjectors.injectMembers(
        modulesMainPresenterMembersInjector, new ModulesMainPresenter());
  }

  public static Factory<ModulesMainPresenter> create(
      MembersInjector<ModulesMainPresenter> modulesMainPresenterMembersInjector) {
    return new ModulesMainPresenter_Factory(modulesMainPresenterMembersInjector);
  }
}
