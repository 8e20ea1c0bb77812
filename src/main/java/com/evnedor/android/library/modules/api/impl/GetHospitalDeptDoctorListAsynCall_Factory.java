/*
 * Supplies GetHospitalDeptDoctorListAsynCall instances for Dagger. Each get() creates a fresh
 * object with the no-argument constructor, runs the stored members injector on it and returns it,
 * so repeated calls never share an instance. The static create method is a shorthand for the
 * constructor.
 */
package com.evnedor.android.library.modules.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetHospitalDeptDoctorListAsynCall_Factory implements Factory<GetHospitalDeptDoctorListAsynCall> {
  /**
   * Applied to every instance get() builds; this is the factory's only state and it never changes
   * after construction.
   */
  private final MembersInjector<GetHospitalDeptDoctorListAsynCall> getHospitalDeptDoctorListAsynCallMembersInjector;

  public GetHospitalDeptDoctorListAsynCall_Factory(
      MembersInjector<GetHospitalDeptDoctorListAsynCall> getHospitalDeptDoctorListAsynCallMembersInjector) {
    this.getHospitalDeptDoctorListAsynCallMembersInjector = getHospitalDeptDoctorListAsynCallMembersInjector;
  }

  @Override
  public GetHospitalDeptDoctorListAsynCall get() {
    return MembersInjectors.injectMembers(
        getHospitalDeptDoctorListAsynCallMembersInjector, new GetHospitalDeptDoctorListAsynCall());
  }

  public static Factory<GetHospitalDeptDoctorListAsynCall> create(
      MembersInjector<GetHospitalDeptDoctorListAsynCall> getHospitalDeptDoctorListAsynCallMembersInjector) {
    return new GetHospitalDeptDoctorListAsynCall_Factory(
        getHospitalDeptDoctorListAsynCallMembersInjector);
  }
}
