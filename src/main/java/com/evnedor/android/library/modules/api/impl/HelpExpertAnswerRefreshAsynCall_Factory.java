package com.evnedor.android.library.modules.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Serves HelpExpertAnswerRefreshAsynCall instances to Dagger. Each get() constructs a new object
 * with the no-argument constructor and runs the stored members injector over it, so every caller
 * receives a separate, injected instance.
 */
public final class HelpExpertAnswerRefreshAsynCall_Factory implements Factory<HelpExpertAnswerRefreshAsynCall> {
  /**
   * Captured once at construction and reused on every get(). It performs whatever member injection
   * the built class requires.
   */
  private final MembersInjector<HelpExpertAnswerRefreshAsynCall> helpExpertAnswerRefreshAsynCallMembersInjector;

  public HelpExpertAnswerRefreshAsynCall_Factory(
      MembersInjector<HelpExpertAnswerRefreshAsynCall> helpExpertAnswerRefreshAsynCallMembersInjector) {
    this.helpExpertAnswerRefreshAsynCallMembersInjector = helpExpertAnswerRefreshAsynCallMembersInjector;
  }

  @Override
  public HelpExpertAnswerRefreshAsynCall get() {
    // Construction comes first, then injection, and the injected object itself is the return
    // value.
    return MembersInjectors.injectMembers(
        helpExpertAnswerRefreshAsynCallMembersInjector, new HelpExpertAnswerRefreshAsynCall());
  }

  public static Factory<HelpExpertAnswerRefreshAsynCall> create(
      MembersInjector<HelpExpertAnswerRefreshAsynCall> helpExpertAnswerRefreshAsynCallMembersInjector) {
    // Static route to the same factory the constructor makes, typed as Factory.
    return new HelpExpertAnswerRefreshAsynCall_Factory(helpExpertAnswerRefreshAsynCallMembersInjector);
  }
}
