/*
 * A dependency-injection factory for GetResUnitInfoAsynCall. get() builds a new instance and then
 * applies the members injector. create wraps an injector in a factory.
 */
package com.evnedor.android.library.subscription.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetResUnitInfoAsynCall_Factory implements Factory<GetResUnitInfoAsynCall> {
  private final MembersInjector<GetResUnitInfoAsynCall> getResUnitInfoAsynCallMembersInjector;

  public GetResUnitInfoAsynCall_Factory(
      MembersInjector<GetResUnitInfoAsynCall> getResUnitInfoAsynCallMembersInjector) {
    this.getResUnitInfoAsynCallMembersInjector = getResUnitInfoAsynCallMembersInjector;
  }

  @Override
  public GetResUnitInfoAsynCall get() {
    // Injection runs after construction, so any injected members are unset while the constructor
    // runs.
    return MembersInjectors.injectMembers(getResUnitInfoAsynCallMembersInjector,
        new GetResUnitInfoAsynCall());
  }

  public static Factory<GetResUnitInfoAsynCall> create(
      MembersInjector<GetResUnitInfoAsynCall> getResUnitInfoAsynCallMembersInjector) {
    return new GetResUnitInfoAsynCall_Factory(getResUnitInfoAsynCallMembersInjector);
  }
}
