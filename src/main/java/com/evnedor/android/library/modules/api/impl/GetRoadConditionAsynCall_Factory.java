/*
 * Dagger factory for GetRoadConditionAsynCall. The static create method stores the injector, and
 * each get call returns a new instance after the injector has filled its members.
 */
package com.evnedor.android.library.modules.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetRoadConditionAsynCall_Factory implements Factory<GetRoadConditionAsynCall> {
  private final MembersInjector<GetRoadConditionAsynCall> getRoadConditionAsynCallMembersInjector;

  public GetRoadConditionAsynCall_Factory(MembersInjector<GetRoadConditionAsynCall> getRoadConditionAsynCallMembersInjector) {
    this.getRoadConditionAsynCallMembersInjector = getRoadConditionAsynCallMembersInjector;
  }

  @Override
  public GetRoadConditionAsynCall get() {
    // The object is built first and injected second, and it is never reused across calls.
    return MembersInjectors.injectMembers(
        getRoadConditionAsynCallMembersInjector, new GetRoadConditionAsynCall());
  }

  public static Factory<GetRoadConditionAsynCall> create(
      MembersInjector<GetRoadConditionAsynCall> getRoadConditionAsynCallMembersInjector) {
    return new GetRoadConditionAsynCall_Factory(getRoadConditionAsynCallMembersInjector);
  }
}
