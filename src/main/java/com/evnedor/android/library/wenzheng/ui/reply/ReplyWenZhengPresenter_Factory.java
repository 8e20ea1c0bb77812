/*
 * Builds a ReplyWenZhengPresenter with its no-argument constructor and then fills its injected
 * fields through the MembersInjector it was given.
 */
package com.evnedor.android.library.wenzheng.ui.reply;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ReplyWenZhengPresenter_Factory implements Factory<ReplyWenZhengPresenter> {
  private final MembersInjector<ReplyWenZhengPresenter> replyWenZhengPresenterMembersInjector;

  public ReplyWenZhengPresenter_Factory(
      MembersInjector<ReplyWenZhengPresenter> replyWenZhengPresenterMembersInjector) {
    this.replyWenZhengPresenterMembersInjector = replyWenZhengPresenterMembersInjector;
  }

  @Override
  public ReplyWenZhengPresenter get() {
    // Each call to get makes a new presenter and injects it before returning it.
    return MembersInjectors.injectMembers(
        replyWenZhengPresenterMembersInjector, new ReplyWenZhengPresenter());
  }

  public static Factory<ReplyWenZhengPresenter> create(
      MembersInjector<ReplyWenZhengPresenter> replyWenZhengPresenterMembersInjector) {
    return new ReplyWenZhengPresenter_Factory(replyWenZhengPresenterMembersInjector);
  }
}
