/*
 * Produces HospitalAddOrderAsynCall instances for Dagger: each get() call builds a new instance
 * with the no-argument constructor and then passes it to the stored members injector, so no
 * instance is cached or shared between calls.
 */
package com.evnedor.android.library.modules.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HospitalAddOrderAsynCall_Factory
    implements Factory<HospitalAddOrderAsynCall> {
  /**
   * The only state this factory holds, fixed at construction and applied to every instance get()
   * creates.
   */
  private final MembersInjector<HospitalAddOrderAsynCall> hospitalAddOrderAsynCallMembersInjector;

  public HospitalAddOrderAsynCall_Factory(
      MembersInjector<HospitalAddOrderAsynCall> hospitalAddOrderAsynCallMembersInjector) {
    this.hospitalAddOrderAsynCallMembersInjector = hospitalAddOrderAsynCallMembersInjector;
  }

  @Override
  public HospitalAddOrderAsynCall get() {
    return MembersInjectors.injectMembers(
        hospitalAddOrderAsynCallMembersInjector, new HospitalAddOrderAsynCall());
  }

  /**
   * Static helper that wraps the given injector and behaves the same as calling the constructor
   * directly.
   */
  public static Factory<HospitalAddOrderAsynCall> create(
      MembersInjector<HospitalAddOrderAsynCall> hospitalAddOrderAsynCallMembersInjector) {
    return new HospitalAddOrderAsynCall_Factory(hospitalAddOrderAsynCallMembersInjector);
  }
}
