/*
 * Sets a HelpMyAnswerFragment's presenter field from a Provider; injectMembers throws
 * NullPointerException on a null fragment, while the static injectMHelpMyAnswerPresenter writes
 * the field with no such check.
 */
package com.evnedor.android.library.modules.ui.help.tab.my.answer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpMyAnswerFragment_MembersInjector
    implements MembersInjector<HelpMyAnswerFragment> {
  private final Provider<HelpMyAnswerPresenter> mHelpMyAnswerPresenterProvider;

  public HelpMyAnswerFragment_MembersInjector(
      Provider<HelpMyAnswerPresenter> mHelpMyAnswerPresenterProvider) {
    this.mHelpMyAnswerPresenterProvider = mHelpMyAnswerPresenterProvider;
  }

  public static MembersInjector<HelpMyAnswerFragment> create(
      Provider<HelpMyAnswerPresenter> mHelpMyAnswerPresenterProvider) {
    return new HelpMyAnswerFragment_MembersInjector(mHelpMyAnswerPresenterProvider);
  }

  @Override
  public void injectMembers(HelpMyAnswerFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One get() per injection; the provider's binding decides whether fragments receive the same
    // presenter or separate ones.
    instance.mHelpMyAnswerPresenter = mHelpMyAnswerPresenterProvider.get();
  }

  public static void injectMHelpMyAnswerPresenter(
      HelpMyAnswerFragment instance, Provider<HelpMyAnswerPresenter> mHelpMyAnswerPresenterProvider) {
    instance.mHelpMyAnswerPresenter = mHelpMyAnswerPresenterProvider.get();
  }
}
