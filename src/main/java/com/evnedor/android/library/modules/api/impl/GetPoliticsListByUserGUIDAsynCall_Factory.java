/*
 * Dagger factory for GetPoliticsListByUserGUIDAsynCall. The static create method wraps a members
 * injector, and get constructs a new instance and injects its members before handing it out.
 */
package com.evnedor.android.library.modules.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetPoliticsListByUserGUIDAsynCall_Factory implements Factory<GetPoliticsListByUserGUIDAsynCall> {
  private final MembersInjector<GetPoliticsListByUserGUIDAsynCall> getPoliticsListByUserGUIDAsynCallMembersInjector;

  public GetPoliticsListByUserGUIDAsynCall_Factory(MembersInjector<GetPoliticsListByUserGUIDAsynCall> getPoliticsListByUserGUIDAsynCallMembersInjector) {
    this.getPoliticsListByUserGUIDAsynCallMembersInjector = getPoliticsListByUserGUIDAsynCallMembersInjector;
  }

  @Override
  public GetPoliticsListByUserGUIDAsynCall get() {
    // A fresh instance is made on every call, and the injector works on that object before it is
    // returned to the caller.
    return MembersInjectors.injectMembers(
        getPoliticsListByUserGUIDAsynCallMembersInjector, new GetPoliticsListByUserGUIDAsynCall());
  }

  public static Factory<GetPoliticsListByUserGUIDAsynCall> create(
      MembersInjector<GetPoliticsListByUserGUIDAsynCall>
          getPoliticsListByUserGUIDAsynCallMembersInjector) {
    return new GetPoliticsListByUserGUIDAsynCall_Factory(
        getPoliticsListByUserGUIDAsynCallMembersInjector);
  }
}
