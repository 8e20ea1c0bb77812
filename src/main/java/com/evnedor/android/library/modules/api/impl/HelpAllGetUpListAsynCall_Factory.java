package com.evnedor.android.library.modules.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Gives Dagger HelpAllGetUpListAsynCall objects. Every get() constructs a new one and passes it
 * through the members injector before returning it.
 */
public final class HelpAllGetUpListAsynCall_Factory implements Factory<HelpAllGetUpListAsynCall> {
  private final MembersInjector<HelpAllGetUpListAsynCall> helpAllGetUpListAsynCallMembersInjector;

  public HelpAllGetUpListAsynCall_Factory(
      MembersInjector<HelpAllGetUpListAsynCall> helpAllGetUpListAsynCallMembersInjector) {
    this.helpAllGetUpListAsynCallMembersInjector = helpAllGetUpListAsynCallMembersInjector;
  }

  @Override
  public HelpAllGetUpListAsynCall get() {
    // Returns the injected object itself, a new one per call.
    return MembersInjectors.injectMembers(
        helpAllGetUpListAsynCallMembersInjector, new HelpAllGetUpListAsynCall());
  }

  public static Factory<HelpAllGetUpListAsynCall> create(
      MembersInjector<HelpAllGetUpListAsynCall> helpAllGetUpListAsynCallMembersInjector) {
    return new HelpAllGetUpListAsynCall_Factory(helpAllGetUpListAsynCallMembersInjector);
  }
}
