/*
 * Dagger members injector that fills HelpMyQuestionFragment's mHelpMyQuestionPresenter field from
 * a Provider. Each injection calls Provider.get once, so whatever scope backs that provider
 * decides whether fragments share a presenter.
 */
package com.evnedor.android.library.modules.ui.help.tab.my.question;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpMyQuestionFragment_MembersInjector implements MembersInjector<HelpMyQuestionFragment> {
  private final Provider<HelpMyQuestionPresenter> mHelpMyQuestionPresenterProvider;

  public HelpMyQuestionFragment_MembersInjector(
      Provider<HelpMyQuestionPresenter> mHelpMyQuestionPresenterProvider) {
    this.mHelpMyQuestionPresenterProvider = mHelpMyQuestionPresenterProvider;
  }

  public static MembersInjector<HelpMyQuestionFragment> create(
      Provider<HelpMyQuestionPresenter> mHelpMyQuestionPresenterProvider) {
    return new HelpMyQuestionFragment_MembersInjector(mHelpMyQuestionPresenterProvider);
  }

  @Override
  public void injectMembers(HelpMyQuestionFragment instance) {
    // A null fragment fails fast with a NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mHelpMyQuestionPresenter = mHelpMyQuestionPresenterProvider.get();
  }

  /**
   * Static helper that sets the same field without the null check, for callers that already hold
   * the provider.
   */
  public static void injectMHelpMyQuestionPresenter(
      HelpMyQuestionFragment instance,
      Provider<HelpMyQuestionPresenter> mHelpMyQuestionPresenterProvider) {
    instance.mHelpMyQuestionPresenter = mHelpMyQuestionPresenterProvider.get();
  }
}
