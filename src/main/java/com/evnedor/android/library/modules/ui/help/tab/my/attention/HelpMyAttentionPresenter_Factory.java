/*
 * Supplies HelpMyAttentionPresenter instances to Dagger. get builds a presenter with the
 * no-argument constructor and runs the members injector on it, so the returned object already has
 * its executor and list-call fields set.
 */
package com.evnedor.android.library.modules.ui.help.tab.my.attention;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HelpMyAttentionPresenter_Factory implements Factory<HelpMyAttentionPresenter> {
  private final MembersInjector<HelpMyAttentionPresenter> helpMyAttentionPresenterMembersInjector;

  public HelpMyAttentionPresenter_Factory(
      MembersInjector<HelpMyAttentionPresenter> helpMyAttentionPresenterMembersInjector) {
    this.helpMyAttentionPresenterMembersInjector = helpMyAttentionPresenterMembersInjector;
  }

  @Override
  public HelpMyAttentionPresenter get() {
    // MembersInjectors.injectMembers returns the same instance it injected, so a new, fully
    // injected presenter comes back on every get.
    return MembersInjectors.injectMembers(
        helpMyAttentionPresenterMembersInjector, new HelpMyAttentionPresenter());
  }

  public static Factory<HelpMyAttentionPresenter> create(
      MembersInjector<HelpMyAttentionPresenter> helpMyAttentionPresenterMembersInjector) {
    return new HelpMyAttentionPresenter_Factory(helpMyAttentionPresenterMembersInjector);
  }
}
