/*
 * Dagger members injector that fills HelpMyAttentionFragment's mHelpMyAttentionPresenter field
 * from a Provider. Each injection calls Provider.get once, so whatever scope backs that provider
 * decides whether fragments share a presenter.
 */
package com.evnedor.android.library.modules.ui.help.tab.my.attention;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpMyAttentionFragment_MembersInjector implements MembersInjector<HelpMyAttentionFragment> {
  private final Provider<HelpMyAttentionPresenter> mHelpMyAttentionPresenterProvider;

  public HelpMyAttentionFragment_MembersInjector(
      Provider<HelpMyAttentionPresenter> mHelpMyAttentionPresenterProvider) {
    this.mHelpMyAttentionPresenterProvider = mHelpMyAttentionPresenterProvider;
  }

  public static MembersInjector<HelpMyAttentionFragment> create(
      Provider<HelpMyAttentionPresenter> mHelpMyAttentionPresenterProvider) {
    return new HelpMyAttentionFragment_MembersInjector(mHelpMyAttentionPresenterProvider);
  }

  @Override
  public void injectMembers(HelpMyAttentionFragment instance) {
    // A null fragment fails fast with a NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mHelpMyAttentionPresenter = mHelpMyAttentionPresenterProvider.get();
  }

  /**
   * Static helper that sets the same field without the null check, for callers that already hold
   * the provider.
   */
  public static void injectMHelpMyAttentionPresenter(
      HelpMyAttentionFragment instance,
      Provider<HelpMyAttentionPresenter> mHelpMyAttentionPresenterProvider) {
    instance.mHelpMyAttentionPresenter = mHelpMyAttentionPresenterProvider.get();
  }
}
