/*
 * Dagger factory for GetPoliticsIndexDeptDetailsInfoAsynCall. The constructor stores a
 * MembersInjector, and get() uses it on a freshly built instance. So every object handed out has
 * its injected members filled and none is reused. create() is the static method that builds this
 * factory around a given injector, which is how Dagger components obtain it.
 */
package com.evnedor.android.library.modules.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetPoliticsIndexDeptDetailsInfoAsynCall_Factory implements Factory<GetPoliticsIndexDeptDetailsInfoAsynCall> {
  private final MembersInjector<GetPoliticsIndexDeptDetailsInfoAsynCall>
      getPoliticsIndexDeptDetailsInfoAsynCallMembersInjector;

  public GetPoliticsIndexDeptDetailsInfoAsynCall_Factory(
      MembersInjector<GetPoliticsIndexDeptDetailsInfoAsynCall>
          getPoliticsIndexDeptDetailsInfoAsynCallMembersInjector) {
    this.getPoliticsIndexDeptDetailsInfoAsynCallMembersInjector =
        getPoliticsIndexDeptDetailsInfoAsynCallMembersInjector;
  }

  @Override
  public GetPoliticsIndexDeptDetailsInfoAsynCall get() {
    // The instance is created with the no-argument constructor first and injected second. Members
    // set by the injector are therefore not available while that constructor runs.
    return MembersInjectors.injectMembers(
        getPoliticsIndexDeptDetailsInfoAsynCallMembersInjector,
        new GetPoliticsIndexDeptDetailsInfoAsynCall());
  }

  public static Factory<GetPoliticsIndexDeptDetailsInfoAsynCall> create(
      MembersInjector<GetPoliticsIndexDeptDetailsInfoAsynCall>
          getPoliticsIndexDeptDetailsInfoAsynCallMembersInjector) {
    return new GetPoliticsIndexDeptDetailsInfoAsynCall_Factory(
        getPoliticsIndexDeptDetailsInfoAsynCallMembersInjector);
  }
}
