/*
 * Dagger factory producing GetPoliticsIndexLeaderInfoAsynCall objects. The static create method
 * keeps the members injector in a new factory, and get returns a newly constructed instance with
 * its members injected.
 */
package com.evnedor.android.library.modules.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetPoliticsIndexLeaderInfoAsynCall_Factory implements Factory<GetPoliticsIndexLeaderInfoAsynCall> {
  private final MembersInjector<GetPoliticsIndexLeaderInfoAsynCall> getPoliticsIndexLeaderInfoAsynCallMembersInjector;

  public GetPoliticsIndexLeaderInfoAsynCall_Factory(MembersInjector<GetPoliticsIndexLeaderInfoAsynCall> getPoliticsIndexLeaderInfoAsynCallMembersInjector) {
    this.getPoliticsIndexLeaderInfoAsynCallMembersInjector = getPoliticsIndexLeaderInfoAsynCallMembersInjector;
  }

  @Override
  public GetPoliticsIndexLeaderInfoAsynCall get() {
    // Nothing is cached here. Two get calls give two separate objects, each passed through the
    // same injector before it is returned.
    return MembersInjectors.injectMembers(
        getPoliticsIndexLeaderInfoAsynCallMembersInjector, new GetPoliticsIndexLeaderInfoAsynCall());
  }

  public static Factory<GetPoliticsIndexLeaderInfoAsynCall> create(
      MembersInjector<GetPoliticsIndexLeaderInfoAsynCall>
          getPoliticsIndexLeaderInfoAsynCallMembersInjector) {
    return new GetPoliticsIndexLeaderInfoAsynCall_Factory(
        getPoliticsIndexLeaderInfoAsynCallMembersInjector);
  }
}
