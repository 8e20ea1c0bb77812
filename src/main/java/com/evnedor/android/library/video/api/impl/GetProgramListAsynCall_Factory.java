/*
 * Supplies GetProgramListAsynCall instances: get() makes a new object and passes it through the
 * stored members injector before returning it.
 */
package com.evnedor.android.library.video.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetProgramListAsynCall_Factory implements Factory<GetProgramListAsynCall> {
  /**
   * The only state the factory keeps, and it is applied to every new instance.
   */
  private final MembersInjector<GetProgramListAsynCall> getProgramListAsynCallMembersInjector;

  public GetProgramListAsynCall_Factory(
      MembersInjector<GetProgramListAsynCall> getProgramListAsynCallMembersInjector) {
    this.getProgramListAsynCallMembersInjector = getProgramListAsynCallMembersInjector;
  }

  @Override
  public GetProgramListAsynCall get() {
    // Each call yields a fresh object; two get() calls never return the same instance.
    return MembersInjectors.injectMembers(
        getProgramListAsynCallMembersInjector, new GetProgramListAsynCall());
  }

  public static Factory<GetProgramListAsynCall> create(
      MembersInjector<GetProgramListAsynCall> getProgramListAsynCallMembersInjector) {
    return new GetProgramListAsynCall_Factory(getProgramListAsynCallMembersInjector);
  }
}
