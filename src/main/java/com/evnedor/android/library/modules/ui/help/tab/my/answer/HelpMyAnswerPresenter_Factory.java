/*
 * Supplies HelpMyAnswerPresenter instances by constructing one with the empty constructor and
 * running the members injector on it before returning it.
 */
package com.evnedor.android.library.modules.ui.help.tab.my.answer;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HelpMyAnswerPresenter_Factory implements Factory<HelpMyAnswerPresenter> {
  private final MembersInjector<HelpMyAnswerPresenter> helpMyAnswerPresenterMembersInjector;

  public HelpMyAnswerPresenter_Factory(
      MembersInjector<HelpMyAnswerPresenter> helpMyAnswerPresenterMembersInjector) {
    this.helpMyAnswerPresenterMembersInjector = helpMyAnswerPresenterMembersInjector;
  }

  @Override
  public HelpMyAnswerPresenter get() {
    // Every get() yields a new object; injectMembers returns that same instance after filling the
    // executor and the answer-list call.
    return MembersInjectors.injectMembers(
        helpMyAnswerPresenterMembersInjector, new HelpMyAnswerPresenter());
  }

  public static Factory<HelpMyAnswerPresenter> create(
      MembersInjector<HelpMyAnswerPresenter> helpMyAnswerPresenterMembersInjector) {
    return new HelpMyAnswerPresenter_Factory(helpMyAnswerPresenterMembersInjector);
  }
}
