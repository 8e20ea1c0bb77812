/*
 * Sets HelpAskActivity's injected field mHelpAskPresenter from a Provider. The component runs
 * injectMembers during HelpAskActivity.inject; each call asks the provider for a presenter, so
 * whether the instance is shared depends on the provider's scope.
 */
package com.evnedor.android.library.modules.ui.help.ask;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpAskActivity_MembersInjector implements MembersInjector<HelpAskActivity> {
  private final Provider<HelpAskPresenter> mHelpAskPresenterProvider;

  public HelpAskActivity_MembersInjector(Provider<HelpAskPresenter> mHelpAskPresenterProvider) {
    this.mHelpAskPresenterProvider = mHelpAskPresenterProvider;
  }

  public static MembersInjector<HelpAskActivity> create(
      Provider<HelpAskPresenter> mHelpAskPresenterProvider) {
    return new HelpAskActivity_MembersInjector(mHelpAskPresenterProvider);
  }

  @Override
  public void injectMembers(HelpAskActivity instance) {
    // A null target is rejected with NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mHelpAskPresenter = mHelpAskPresenterProvider.get();
  }

  /**
   * Static form that injects the field on a given activity with a supplied provider, with no
   * injector object needed.
   */
  public static void injectMHelpAskPresenter(
      HelpAskActivity instance, Provider<HelpAskPresenter> mHelpAskPresenterProvider) {
    instance.mHelpAskPresenter = mHelpAskPresenterProvider.get();
  }
}
