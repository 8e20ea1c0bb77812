/*
 * Dagger factory for GetTrafficNewsAsynCall. The static create method keeps the injector, and each
 * get call returns a newly constructed, member-injected instance.
 */
package com.evnedor.android.library.modules.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetTrafficNewsAsynCall_Factory implements Factory<GetTrafficNewsAsynCall> {
  private final MembersInjector<GetTrafficNewsAsynCall> getTrafficNewsAsynCallMembersInjector;

  public GetTrafficNewsAsynCall_Factory(MembersInjector<GetTrafficNewsAsynCall> getTrafficNewsAsynCallMembersInjector) {
    this.getTrafficNewsAsynCallMembersInjector = getTrafficNewsAsynCallMembersInjector;
  }

  @Override
  public GetTrafficNewsAsynCall get() {
    // A new object is built per call and injected before it is returned, so instances are never
    // shared.
    return MembersInjectors.injectMembers(
        getTrafficNewsAsynCallMembersInjector, new GetTrafficNewsAsynCall());
  }

  public static Factory<GetTrafficNewsAsynCall> create(
      MembersInjector<GetTrafficNewsAsynCall> getTrafficNewsAsynCallMembersInjector) {
    return new GetTrafficNewsAsynCall_Factory(getTrafficNewsAsynCallMembersInjector);
  }
}
