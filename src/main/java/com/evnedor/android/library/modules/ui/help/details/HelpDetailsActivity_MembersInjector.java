/*
 * Sets the HelpDetailsPresenter field of a HelpDetailsActivity from the single provider given at
 * construction. injectMembers throws NullPointerException on a null activity before calling the
 * provider. The static helper makes the same assignment without that check, so a null instance
 * fails on the field write instead.
 */
package com.evnedor.android.library.modules.ui.help.details;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpDetailsActivity_MembersInjector implements MembersInjector<HelpDetailsActivity> {
  private final Provider<HelpDetailsPresenter> mHelpDetailsPresenterProvider;

  public HelpDetailsActivity_MembersInjector(
      Provider<HelpDetailsPresenter> mHelpDetailsPresenterProvider) {
    this.mHelpDetailsPresenterProvider = mHelpDetailsPresenterProvider;
  }

  public static MembersInjector<HelpDetailsActivity> create(
      Provider<HelpDetailsPresenter> mHelpDetailsPresenterProvider) {
    return new HelpDetailsActivity_MembersInjector(mHelpDetailsPresenterProvider);
  }

  @Override
  public void injectMembers(HelpDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One get() per injection; any reuse of presenters between activities comes from the provider,
    // not from this class.
    instance.mHelpDetailsPresenter = mHelpDetailsPresenterProvider.get();
  }

  public static void injectMHelpDetailsPresenter(
      HelpDetailsActivity instance,
      Provider<HelpDetailsPresenter> mHelpDetailsPresenterProvider) {
    instance.mHelpDetailsPresenter = mHelpDetailsPresenterProvider.get();
  }
}
