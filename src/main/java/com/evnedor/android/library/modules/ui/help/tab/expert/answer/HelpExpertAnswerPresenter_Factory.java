/*
 * Dagger factory for HelpExpertAnswerPresenter. It builds the presenter with its no-argument
 * constructor and then runs the members injector on it. The returned object therefore already has
 * its executor and both async calls set.
 */
package com.evnedor.android.library.modules.ui.help.tab.expert.answer;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HelpExpertAnswerPresenter_Factory implements Factory<HelpExpertAnswerPresenter> {
  private final MembersInjector<HelpExpertAnswerPresenter> helpExpertAnswerPresenterMembersInjector;

  public HelpExpertAnswerPresenter_Factory(
      MembersInjector<HelpExpertAnswerPresenter> helpExpertAnswerPresenterMembersInjector) {
    this.helpExpertAnswerPresenterMembersInjector = helpExpertAnswerPresenterMembersInjector;
  }

  @Override
  public HelpExpertAnswerPresenter get() {
    // A new presenter is created and injected on every get(). The factory holds no instance of its
    // own.
    return MembersInjectors.injectMembers(
        helpExpertAnswerPresenterMembersInjector, new HelpExpertAnswerPresenter());
  }

  public static Factory<HelpExpertAnswerPresenter> create(
      MembersInjector<HelpExpertAnswerPresenter> helpExpertAnswerPresenterMembersInjector) {
    return new HelpExpertAnswerPresenter_Factory(helpExpertAnswerPresenterMembersInjector);
  }
}
