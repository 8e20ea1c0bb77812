package com.evnedor.android.library.modules.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Provides HelpExpertAnswerLoadAsynCall objects to Dagger. Every get() builds a new instance and
 * lets the held members injector complete it before it is returned.
 */
public final class HelpExpertAnswerLoadAsynCall_Factory implements Factory<HelpExpertAnswerLoadAsynCall> {
  private final MembersInjector<HelpExpertAnswerLoadAsynCall> helpExpertAnswerLoadAsynCallMembersInjector;

  public HelpExpertAnswerLoadAsynCall_Factory(
      MembersInjector<HelpExpertAnswerLoadAsynCall> helpExpertAnswerLoadAsynCallMembersInjector) {
    this.helpExpertAnswerLoadAsynCallMembersInjector = helpExpertAnswerLoadAsynCallMembersInjector;
  }

  @Override
  public HelpExpertAnswerLoadAsynCall get() {
    // Returns the same object that was injected, new on each call.
    return MembersInjectors.injectMembers(
        helpExpertAnswerLoadAsynCallMembersInjector, new HelpExpertAnswerLoadAsynCall());
  }

  public static Factory<HelpExpertAnswerLoadAsynCall> create(
      MembersInjector<HelpExpertAnswerLoadAsynCall> helpExpertAnswerLoadAsynCallMembersInjector) {
    // Static factory method that wraps the injector in this class.
    return new HelpExpertAnswerLoadAsynCall_Factory(helpExpertAnswerLoadAsynCallMembersInjector);
  }
}
