/*
 * Supplies GetHospitalInfoAsynCall instances for Dagger. Each get() builds a new object with the
 * no-argument constructor, passes it to the stored members injector and returns it, so every call
 * yields a separate instance.
 */
package com.evnedor.android.library.modules.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetHospitalInfoAsynCall_Factory implements Factory<GetHospitalInfoAsynCall> {
  /**
   * The injector applied to each created instance; it is the factory's only field.
   */
  private final MembersInjector<GetHospitalInfoAsynCall> getHospitalInfoAsynCallMembersInjector;

  public GetHospitalInfoAsynCall_Factory(
      MembersInjector<GetHospitalInfoAsynCall> getHospitalInfoAsynCallMembersInjector) {
    this.getHospitalInfoAsynCallMembersInjector = getHospitalInfoAsynCallMembersInjector;
  }

  @Override
  public GetHospitalInfoAsynCall get() {
    return MembersInjectors.injectMembers(
        getHospitalInfoAsynCallMembersInjector, new GetHospitalInfoAsynCall());
  }

  public static Factory<GetHospitalInfoAsynCall> create(
      MembersInjector<GetHospitalInfoAsynCall> getHospitalInfoAsynCallMembersInjector) {
    return new GetHospitalInfoAsynCall_Factory(getHospitalInfoAsynCallMembersInjector);
  }
}
