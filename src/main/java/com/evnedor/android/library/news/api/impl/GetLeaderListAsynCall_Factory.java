/*
 * Produces GetLeaderListAsynCall instances for injection by constructing each one and applying the
 * members injector given at creation.
 */
package com.evnedor.android.library.news.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetLeaderListAsynCall_Factory implements Factory<GetLeaderListAsynCall> {
  private final MembersInjector<GetLeaderListAsynCall> getLeaderListAsynCallMembersInjector;

  public GetLeaderListAsynCall_Factory(
      MembersInjector<GetLeaderListAsynCall> getLeaderListAsynCallMembersInjector) {
    this.getLeaderListAsynCallMembersInjector = getLeaderListAsynCallMembersInjector;
  }

  @Override
  public GetLeaderListAsynCall get() {
    // Every get() call yields a new, injected instance, and the factory keeps no reference to it.
    return MembersInjectors.injectMembers(
        getLeaderListAsynCallMembersInjector, new GetLeaderListAsynCall());
  }

  /**
   * Static alternative to the constructor.
   */
  public static Factory<GetLeaderListAsynCall> create(
      MembersInjector<GetLeaderListAsynCall> getLeaderListAsynCallMembersInjector) {
    return new GetLeaderListAsynCall_Factory(getLeaderListAsynCallMembersInjector);
  }
}
