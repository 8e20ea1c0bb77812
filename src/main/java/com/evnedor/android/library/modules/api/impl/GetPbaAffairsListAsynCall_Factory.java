/*
 * Dagger factory for GetPbaAffairsListAsynCall. get() constructs a new instance with the
 * no-argument constructor. It then runs that instance through the MembersInjector held since
 * construction, so injected members are filled before anyone sees the object. create() is the
 * static way to build this factory from an injector.
 */
package com.evnedor.android.library.modules.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetPbaAffairsListAsynCall_Factory implements Factory<GetPbaAffairsListAsynCall> {
  private final MembersInjector<GetPbaAffairsListAsynCall> getPbaAffairsListAsynCallMembersInjector;

  public GetPbaAffairsListAsynCall_Factory(
      MembersInjector<GetPbaAffairsListAsynCall> getPbaAffairsListAsynCallMembersInjector) {
    this.getPbaAffairsListAsynCallMembersInjector = getPbaAffairsListAsynCallMembersInjector;
  }

  @Override
  public GetPbaAffairsListAsynCall get() {
    // Each call constructs and injects a fresh object, and nothing is shared between calls.
    return MembersInjectors.injectMembers(
        getPbaAffairsListAsynCallMembersInjector, new GetPbaAffairsListAsynCall());
  }

  public static Factory<GetPbaAffairsListAsynCall> create(
      MembersInjector<GetPbaAffairsListAsynCall> getPbaAffairsListAsynCallMembersInjector) {
    return new GetPbaAffairsListAsynCall_Factory(getPbaAffairsListAsynCallMembersInjector);
  }
}
