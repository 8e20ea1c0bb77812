/*
 * Fills the fragment's presenter field from a Dagger provider. injectMembers checks for a null
 * fragment first, while the static helper writes the field without that check.
 */
package com.evnedor.android.library.modules.ui.main;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModulesMainFragment_MembersInjector implements MembersInjector<ModulesMainFragment> {
  private final Provider<ModulesMainPresenter> mModulesMainPresenterProvider;

  public ModulesMainFragment_MembersInjector(
      Provider<ModulesMainPresenter> mModulesMainPresenterProvider) {
    this.mModulesMainPresenterProvider = mModulesMainPresenterProvider;
  }

  public static MembersInjector<ModulesMainFragment> create(
      Provider<ModulesMainPresenter> mModulesMainPresenterProvider) {
    return new ModulesMainFragment_MembersInjector(mModulesMainPresenterProvider);
  }

  @Override
  public void injectMembers(ModulesMainFragment instance) {
    // A null target fails at once with NullPointerException, before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so whether fragments share one presenter depends on
    // how that provider is scoped.
    instance.mModulesMainPresenter = mModulesMainPresenterProvider.get();
  }

  public static void injectMModulesMainPresenter(
      ModulesMainFragment instance, Provider<ModulesMainPresenter> mModulesMainPresenterProvider) {
    instance.mModulesMainPresenter = mModulesMainPresenterProvider.get();
  }
}
