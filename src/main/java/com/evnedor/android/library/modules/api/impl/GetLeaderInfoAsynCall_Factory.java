/*
 * Dagger factory for GetLeaderInfoAsynCall. get() builds an instance with the no-argument
 * constructor. It then passes that instance through the stored MembersInjector so any injected
 * members are filled before the instance is returned. create() is the static entry point that
 * wraps a given injector.
 */
package com.evnedor.android.library.modules.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetLeaderInfoAsynCall_Factory implements Factory<GetLeaderInfoAsynCall> {
  private final MembersInjector<GetLeaderInfoAsynCall> getLeaderInfoAsynCallMembersInjector;

  public GetLeaderInfoAsynCall_Factory(
      MembersInjector<GetLeaderInfoAsynCall> getLeaderInfoAsynCallMembersInjector) {
    this.getLeaderInfoAsynCallMembersInjector = getLeaderInfoAsynCallMembersInjector;
  }

  @Override
  public GetLeaderInfoAsynCall get() {
    // No instance is cached here, so each get() call returns a freshly constructed and injected
    // object.
    return MembersInjectors.injectMembers(
        getLeaderInfoAsynCallMembersInjector, new GetLeaderInfoAsynCall());
  }

  public static Factory<GetLeaderInfoAsynCall> create(
      MembersInjector<GetLeaderInfoAsynCall> getLeaderInfoAsynCallMembersInjector) {
    return new GetLeaderInfoAsynCall_Factory(getLeaderInfoAsynCallMembersInjector);
  }
}
