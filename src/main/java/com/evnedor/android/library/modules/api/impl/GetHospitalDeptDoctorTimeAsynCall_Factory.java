/*
 * Supplies GetHospitalDeptDoctorTimeAsynCall instances for Dagger. Each get() creates a new object
 * with the no-argument constructor, hands it to the stored members injector and returns it, so
 * every request for the type yields a separate injected instance. The static create wraps the
 * constructor.
 */
package com.evnedor.android.library.modules.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetHospitalDeptDoctorTimeAsynCall_Factory implements Factory<GetHospitalDeptDoctorTimeAsynCall> {
  /**
   * The injector run on every instance get() creates; it is set once in the constructor and is the
   * only field.
   */
  private final MembersInjector<GetHospitalDeptDoctorTimeAsynCall> getHospitalDeptDoctorTimeAsynCallMembersInjector;

  public GetHospitalDeptDoctorTimeAsynCall_Factory(
      MembersInjector<GetHospitalDeptDoctorTimeAsynCall> getHospitalDeptDoctorTimeAsynCallMembersInjector) {
    this.getHospitalDeptDoctorTimeAsynCallMembersInjector = getHospitalDeptDoctorTimeAsynCallMembersInjector;
  }

  @Override
  public GetHospitalDeptDoctorTimeAsynCall get() {
    return MembersInjectors.injectMembers(
        getHospitalDeptDoctorTimeAsynCallMembersInjector, new GetHospitalDeptDoctorTimeAsynCall());
  }

  public static Factory<GetHospitalDeptDoctorTimeAsynCall> create(
      MembersInjector<GetHospitalDeptDoctorTimeAsynCall> getHospitalDeptDoctorTimeAsynCallMembersInjector) {
    return new GetHospitalDeptDoctorTimeAsynCall_Factory(
        getHospitalDeptDoctorTimeAsynCallMembersInjector);
  }
}
