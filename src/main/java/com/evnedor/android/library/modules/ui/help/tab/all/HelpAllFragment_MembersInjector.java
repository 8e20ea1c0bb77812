/*
 * Dagger MembersInjector that fills the presenter field of HelpAllFragment from a provider. A new
 * instance is fetched on each injection.
 */
package com.evnedor.android.library.modules.ui.help.tab.all;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpAllFragment_MembersInjector implements MembersInjector<HelpAllFragment> {
  private final Provider<HelpAllPresenter> mHelpAllPresenterProvider;

  public HelpAllFragment_MembersInjector(Provider<HelpAllPresenter> mHelpAllPresenterProvider) {
    this.mHelpAllPresenterProvider = mHelpAllPresenterProvider;
  }

  public static MembersInjector<HelpAllFragment> create(
      Provider<HelpAllPresenter> mHelpAllPresenterProvider) {
    return new HelpAllFragment_MembersInjector(mHelpAllPresenterProvider);
  }

  @Override
  public void injectMembers(HelpAllFragment instance) {
    // Rejects null instead of failing later on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mHelpAllPresenter = mHelpAllPresenterProvider.get();
  }

  /**
   * Static variant for injecting only the presenter field, taking the provider explicitly.
   */
  public static void injectMHelpAllPresenter(
      HelpAllFragment instance, Provider<HelpAllPresenter> mHelpAllPresenterProvider) {
    instance.mHelpAllPresenter = mHelpAllPresenterProvider.get();
  }
}
