/*
 * Dagger factory for GetPoliticsIndexDeptInfoAsynCall. get() constructs the call with its
 * no-argument constructor and then passes it through the stored MembersInjector, returning a new,
 * fully injected object each time. create() is the static entry point that builds this factory
 * around a given injector.
 */
package com.evnedor.android.library.modules.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetPoliticsIndexDeptInfoAsynCall_Factory implements Factory<GetPoliticsIndexDeptInfoAsynCall> {
  private final MembersInjector<GetPoliticsIndexDeptInfoAsynCall>
      getPoliticsIndexDeptInfoAsynCallMembersInjector;

  public GetPoliticsIndexDeptInfoAsynCall_Factory(
      MembersInjector<GetPoliticsIndexDeptInfoAsynCall>
          getPoliticsIndexDeptInfoAsynCallMembersInjector) {
    this.getPoliticsIndexDeptInfoAsynCallMembersInjector =
        getPoliticsIndexDeptInfoAsynCallMembersInjector;
  }

  @Override
  public GetPoliticsIndexDeptInfoAsynCall get() {
    // Nothing is cached, so two get() calls return two distinct instances with no shared state.
    return MembersInjectors.injectMembers(
        getPoliticsIndexDeptInfoAsynCallMembersInjector, new GetPoliticsIndexDeptInfoAsynCall());
  }

  public static Factory<GetPoliticsIndexDeptInfoAsynCall> create(
      MembersInjector<GetPoliticsIndexDeptInfoAsynCall>
          getPoliticsIndexDeptInfoAsynCallMembersInjector) {
    return new GetPoliticsIndexDeptInfoAsynCall_Factory(getPoliticsIndexDeptInfoAsynCallMembersInjector);
  }
}
