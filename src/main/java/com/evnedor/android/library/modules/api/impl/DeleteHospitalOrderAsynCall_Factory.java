/*
 * Supplies DeleteHospitalOrderAsynCall instances for Dagger. Each get() builds a new object with
 * its no-argument constructor, passes it through the stored members injector and returns it, so
 * every caller receives its own injected instance and no instance is shared between calls.
 */
package com.evnedor.android.library.modules.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DeleteHospitalOrderAsynCall_Factory implements Factory<DeleteHospitalOrderAsynCall> {
  /**
   * The members injector applied to each new instance; it is the factory's only state and is fixed
   * once the factory is constructed.
   */
  private final MembersInjector<DeleteHospitalOrderAsynCall> deleteHospitalOrderAsynCallMembersInjector;

  public DeleteHospitalOrderAsynCall_Factory(
      MembersInjector<DeleteHospitalOrderAsynCall> deleteHospitalOrderAsynCallMembersInjector) {
    this.deleteHospitalOrderAsynCallMembersInjector = deleteHospitalOrderAsynCallMembersInjector;
  }

  @Override
  public DeleteHospitalOrderAsynCall get() {
    return MembersInjectors.injectMembers(
        deleteHospitalOrderAsynCallMembersInjector, new DeleteHospitalOrderAsynCall());
  }

  public static Factory<DeleteHospitalOrderAsynCall> create(
      MembersInjector<DeleteHospitalOrderAsynCall> deleteHospitalOrderAsynCallMembersInjector) {
    return new DeleteHospitalOrderAsynCall_Factory(deleteHospitalOrderAsynCallMembersInjector);
  }
}
