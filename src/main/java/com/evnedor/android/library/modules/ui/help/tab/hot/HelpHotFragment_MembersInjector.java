/*
 * Fills the presenter field of a HelpHotFragment from a Provider; injectMembers rejects a null
 * target with a NullPointerException, while the static injectMHelpHotPresenter writes the same
 * field without that check.
 */
package com.evnedor.android.library.modules.ui.help.tab.hot;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpHotFragment_MembersInjector implements MembersInjector<HelpHotFragment> {
  private final Provider<HelpHotPresenter> mHelpHotPresenterProvider;

  public HelpHotFragment_MembersInjector(Provider<HelpHotPresenter> mHelpHotPresenterProvider) {
    this.mHelpHotPresenterProvider = mHelpHotPresenterProvider;
  }

  public static MembersInjector<HelpHotFragment> create(
      Provider<HelpHotPresenter> mHelpHotPresenterProvider) {
    return new HelpHotFragment_MembersInjector(mHelpHotPresenterProvider);
  }

  @Override
  public void injectMembers(HelpHotFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() once, so whether fragments share a presenter depends on how the
    // provider is bound.
    instance.mHelpHotPresenter = mHelpHotPresenterProvider.get();
  }

  public static void injectMHelpHotPresenter(
      HelpHotFragment instance, Provider<HelpHotPresenter> mHelpHotPresenterProvider) {
    instance.mHelpHotPresenter = mHelpHotPresenterProvider.get();
  }
}
