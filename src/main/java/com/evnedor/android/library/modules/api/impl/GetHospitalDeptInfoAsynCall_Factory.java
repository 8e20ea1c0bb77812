/*
 * Supplies GetHospitalDeptInfoAsynCall instances for Dagger. Each get() constructs a fresh object,
 * runs the stored members injector on it and returns it, so no two callers share an instance.
 */
package com.evnedor.android.library.modules.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetHospitalDeptInfoAsynCall_Factory implements Factory<GetHospitalDeptInfoAsynCall> {
  /**
   * The members injector applied to each new instance, set once by the constructor.
   */
  private final MembersInjector<GetHospitalDeptInfoAsynCall> getHospitalDeptInfoAsynCallMembersInjector;

  public GetHospitalDeptInfoAsynCall_Factory(
      MembersInjector<GetHospitalDeptInfoAsynCall> getHospitalDeptInfoAsynCallMembersInjector) {
    this.getHospitalDeptInfoAsynCallMembersInjector = getHospitalDeptInfoAsynCallMembersInjector;
  }

  @Override
  public GetHospitalDeptInfoAsynCall get() {
    return MembersInjectors.injectMembers(
        getHospitalDeptInfoAsynCallMembersInjector, new GetHospitalDeptInfoAsynCall());
  }

  public static Factory<GetHospitalDeptInfoAsynCall> create(
      MembersInjector<GetHospitalDeptInfoAsynCall> getHospitalDeptInfoAsynCallMembersInjector) {
    return new GetHospitalDeptInfoAsynCall_Factory(getHospitalDeptInfoAsynCallMembersInjector);
  }
}
