/*
 * Produces GetGameAsynCall instances: each get builds one with new and applies the stored members
 * injector to it, returning a distinct injected object per call.
 */
package com.evnedor.android.library.video.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetGameAsynCall_Factory implements Factory<GetGameAsynCall> {
  private final MembersInjector<GetGameAsynCall> getGameAsynCallMembersInjector;

  public GetGameAsynCall_Factory(MembersInjector<GetGameAsynCall> getGameAsynCallMembersInjector) {
    this.getGameAsynCallMembersInjector = getGameAsynCallMembersInjector;
  }

  @Override
  public GetGameAsynCall get() {
    // Injection runs after the constructor, so injected members are unset while it executes.
    return MembersInjectors.injectMembers(getGameAsynCallMembersInjector, new GetGameAsynCall());
  }

  public static Factory<GetGameAsynCall> create(
      MembersInjector<GetGameAsynCall> getGameAsynCallMembersInjector) {
    return new GetGameAsynCall_Factory(getGameAsynCallMembersInjector);
  }
}
