package com.evnedor.android.library.modules.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Provides HelpDetailsCommentRefreshAsynCall objects to Dagger. On each get() it constructs a
 * fresh instance and then applies the stored members injector to it, so callers receive a new,
 * fully injected object every time.
 */
public final class HelpDetailsCommentRefreshAsynCall_Factory implements Factory<HelpDetailsCommentRefreshAsynCall> {
  /**
   * Assigned once by the constructor and never replaced. It performs the member injection step for
   * every instance this factory builds.
   */
  private final MembersInjector<HelpDetailsCommentRefreshAsynCall> helpDetailsCommentRefreshAsynCallMembersInjector;

  public HelpDetailsCommentRefreshAsynCall_Factory(
      MembersInjector<HelpDetailsCommentRefreshAsynCall> helpDetailsCommentRefreshAsynCallMembersInjector) {
    this.helpDetailsCommentRefreshAsynCallMembersInjector = helpDetailsCommentRefreshAsynCallMembersInjector;
  }

  @Override
  public HelpDetailsCommentRefreshAsynCall get() {
    // Because a new object is built per call, state on one instance is never seen by another.
    return MembersInjectors.injectMembers(
        helpDetailsCommentRefreshAsynCallMembersInjector, new HelpDetailsCommentRefreshAsynCall());
  }

  public static Factory<HelpDetailsCommentRefreshAsynCall> create(
      MembersInjector<HelpDetailsCommentRefreshAsynCall> helpDetailsCommentRefreshAsynCallMembersInjector) {
    // Static way to get the same factory the constructor would build.
    return new HelpDetailsCommentRefreshAsynCall_Factory(helpDetailsCommentRefreshAsynCallMembersInjector);
  }
}
