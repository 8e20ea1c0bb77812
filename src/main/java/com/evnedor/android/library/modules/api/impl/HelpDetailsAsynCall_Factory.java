package com.evnedor.android.library.modules.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Provides HelpDetailsAsynCall instances for Dagger by constructing a new object and applying the
 * held members injector on every get().
 */
public final class HelpDetailsAsynCall_Factory implements Factory<HelpDetailsAsynCall> {
  private final MembersInjector<HelpDetailsAsynCall> helpDetailsAsynCallMembersInjector;

  public HelpDetailsAsynCall_Factory(
      MembersInjector<HelpDetailsAsynCall> helpDetailsAsynCallMembersInjector) {
    // The injector is kept for the factory's lifetime and reused for each instance it creates.
    this.helpDetailsAsynCallMembersInjector = helpDetailsAsynCallMembersInjector;
  }

  @Override
  public HelpDetailsAsynCall get() {
    return MembersInjectors.injectMembers(
        helpDetailsAsynCallMembersInjector, new HelpDetailsAsynCall());
  }

  /**
   * Equivalent to calling the constructor with the same injector.
   */
  public static Factory<HelpDetailsAsynCall> create(
      MembersInjector<HelpDetailsAsynCall> helpDetailsAsynCallMembersInjector) {
    return new HelpDetailsAsynCall_Factory(helpDetailsAsynCallMembersInjector);
  }
}
