/*
 * Dagger factory for GetPoliticsIndexLeaderDetailsInfoAsynCall. The static create method stores
 * the given members injector in a new factory. Each get call builds an instance through the empty
 * @Inject constructor, injects its members and returns it.
 */
package com.evnedor.android.library.modules.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetPoliticsIndexLeaderDetailsInfoAsynCall_Factory implements Factory<GetPoliticsIndexLeaderDetailsInfoAsynCall> {
  private final MembersInjector<GetPoliticsIndexLeaderDetailsInfoAsynCall> getPoliticsIndexLeaderDetailsInfoAsynCallMembersInjector;

  public GetPoliticsIndexLeaderDetailsInfoAsynCall_Factory(MembersInjector<GetPoliticsIndexLeaderDetailsInfoAsynCall> getPoliticsIndexLeaderDetailsInfoAsynCallMembersInjector) {
    this.getPoliticsIndexLeaderDetailsInfoAsynCallMembersInjector = getPoliticsIndexLeaderDetailsInfoAsynCallMembersInjector;
  }

  @Override
  public GetPoliticsIndexLeaderDetailsInfoAsynCall get() {
    // Each call yields a distinct object, and the injector runs on it before it is returned, so
    // callers only receive it after injection.
    return MembersInjectors.injectMembers(
        getPoliticsIndexLeaderDetailsInfoAsynCallMembersInjector,
        new GetPoliticsIndexLeaderDetailsInfoAsynCall());
  }

  public static Factory<GetPoliticsIndexLeaderDetailsInfoAsynCall> create(
      MembersInjector<GetPoliticsIndexLeaderDetailsInfoAsynCall>
          getPoliticsIndexLeaderDetailsInfoAsynCallMembersInjector) {
    return new GetPoliticsIndexLeaderDetailsInfoAsynCall_Factory(
        getPoliticsIndexLeaderDetailsInfoAsynCallMembersInjector);
  }
}
