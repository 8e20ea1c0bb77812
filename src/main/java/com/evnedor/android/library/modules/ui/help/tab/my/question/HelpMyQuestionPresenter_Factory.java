/*
 * Supplies HelpMyQuestionPresenter instances to Dagger. get builds a presenter with the
 * no-argument constructor and runs the members injector on it, so the returned object already has
 * its executor and list-call fields set.
 */
package com.evnedor.android.library.modules.ui.help.tab.my.question;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HelpMyQuestionPresenter_Factory implements Factory<HelpMyQuestionPresenter> {
  private final MembersInjector<HelpMyQuestionPresenter> helpMyQuestionPresenterMembersInjector;

  public HelpMyQuestionPresenter_Factory(
      MembersInjector<HelpMyQuestionPresenter> helpMyQuestionPresenterMembersInjector) {
    this.helpMyQuestionPresenterMembersInjector = helpMyQuestionPresenterMembersInjector;
  }

  @Override
  public HelpMyQuestionPresenter get() {
    // MembersInjectors.injectMembers returns the same instance it injected, so a new, fully
    // injected presenter comes back on every get.
    return MembersInjectors.injectMembers(
        helpMyQuestionPresenterMembersInjector, new HelpMyQuestionPresenter());
  }

  public static Factory<HelpMyQuestionPresenter> create(
      MembersInjector<HelpMyQuestionPresenter> helpMyQuestionPresenterMembersInjector) {
    return new HelpMyQuestionPresenter_Factory(helpMyQuestionPresenterMembersInjector);
  }
}
