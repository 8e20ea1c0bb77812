/*
 * Supplies GetHospitalOrderAsynCall instances for Dagger. Each get() constructs a new object, runs
 * the stored members injector on it and returns it.
 */
package com.evnedor.android.library.modules.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetHospitalOrderAsynCall_Factory implements Factory<GetHospitalOrderAsynCall> {
  /**
   * The injector applied in get(); it is set only by the constructor.
   */
  private final MembersInjector<GetHospitalOrderAsynCall> getHospitalOrderAsynCallMembersInjector;

  public GetHospitalOrderAsynCall_Factory(
      MembersInjector<GetHospitalOrderAsynCall> getHospitalOrderAsynCallMembersInjector) {
    this.getHospitalOrderAsynCallMembersInjector = getHospitalOrderAsynCallMembersInjector;
  }

  @Override
  public GetHospitalOrderAsynCall get() {
    return MembersInjectors.injectMembers(
        getHospitalOrderAsynCallMembersInjector, new GetHospitalOrderAsynCall());
  }

  public static Factory<GetHospitalOrderAsynCall> create(
      MembersInjector<GetHospitalOrderAsynCall> getHospitalOrderAsynCallMembersInjector) {
    return new GetHospitalOrderAsynCall_Factory(getHospitalOrderAsynCallMembersInjector);
  }
}
