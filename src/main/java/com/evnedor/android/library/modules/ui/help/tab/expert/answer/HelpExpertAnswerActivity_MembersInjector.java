/*
 * Dagger members injector that sets HelpExpertAnswerActivity's mHelpExpertAnswerPresenter field
 * from a Provider. injectMembers rejects a null activity and then takes one presenter from the
 * provider. The static helper makes the same assignment without the null check.
 */
package com.evnedor.android.library.modules.ui.help.tab.expert.answer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpExpertAnswerActivity_MembersInjector implements MembersInjector<HelpExpertAnswerActivity> {
  private final Provider<HelpExpertAnswerPresenter> mHelpExpertAnswerPresenterProvider;

  public HelpExpertAnswerActivity_MembersInjector(
      Provider<HelpExpertAnswerPresenter> mHelpExpertAnswerPresenterProvider) {
    this.mHelpExpertAnswerPresenterProvider = mHelpExpertAnswerPresenterProvider;
  }

  public static MembersInjector<HelpExpertAnswerActivity> create(
      Provider<HelpExpertAnswerPresenter> mHelpExpertAnswerPresenterProvider) {
    return new HelpExpertAnswerActivity_MembersInjector(mHelpExpertAnswerPresenterProvider);
  }

  @Override
  public void injectMembers(HelpExpertAnswerActivity instance) {
    // The null check comes before the provider is asked, so a null activity never triggers
    // creation of a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mHelpExpertAnswerPresenter = mHelpExpertAnswerPresenterProvider.get();
  }

  public static void injectMHelpExpertAnswerPresenter(HelpExpertAnswerActivity instance,
      Provider<HelpExpertAnswerPresenter> mHelpExpertAnswerPresenterProvider) {
    // A new get() is made on each call; this helper injects only the presenter field.
    instance.mHelpExpertAnswerPresenter = mHelpExpertAnswerPresenterProvider.get();
  }
}
