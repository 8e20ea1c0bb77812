/*
 * Dagger members injector that sets HelpExpertFragment's mHelpExpertPresenter field from a
 * Provider. injectMembers rejects a null fragment and then takes one presenter from the provider.
 * The static helper makes the same assignment without the null check.
 */
package com.evnedor.android.library.modules.ui.help.tab.expert;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpExpertFragment_MembersInjector implements MembersInjector<HelpExpertFragment> {
  private final Provider<HelpExpertPresenter> mHelpExpertPresenterProvider;

  public HelpExpertFragment_MembersInjector(
      Provider<HelpExpertPresenter> mHelpExpertPresenterProvider) {
    this.mHelpExpertPresenterProvider = mHelpExpertPresenterProvider;
  }

  public static MembersInjector<HelpExpertFragment> create(
      Provider<HelpExpertPresenter> mHelpExpertPresenterProvider) {
    return new HelpExpertFragment_MembersInjector(mHelpExpertPresenterProvider);
  }

  @Override
  public void injectMembers(HelpExpertFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call. Whether two fragments share a presenter therefore
    // depends on how the provider is bound, not on this class.
    instance.mHelpExpertPresenter = mHelpExpertPresenterProvider.get();
  }

  public static void injectMHelpExpertPresenter(HelpExpertFragment instance,
      Provider<HelpExpertPresenter> mHelpExpertPresenterProvider) {
    instance.mHelpExpertPresenter = mHelpExpertPresenterProvider.get();
  }
}
