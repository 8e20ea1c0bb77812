/*
 * Produces GetProgramDownListAsynCall objects: each get() creates a new call through its
 * no-argument constructor and runs the held members injector on it, so the call arrives with its
 * injected members filled.
 */
package com.evnedor.android.library.video.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetProgramDownListAsynCall_Factory
    implements Factory<GetProgramDownListAsynCall> {
  /**
   * Captured once and reused for every instance that get() builds.
   */
  private final MembersInjector<GetProgramDownListAsynCall>
      getProgramDownListAsynCallMembersInjector;

  public GetProgramDownListAsynCall_Factory(
      MembersInjector<GetProgramDownListAsynCall> getProgramDownListAsynCallMembersInjector) {
    this.getProgramDownListAsynCallMembersInjector = getProgramDownListAsynCallMembersInjector;
  }

  @Override
  public GetProgramDownListAsynCall get() {
    // There is no scoping or caching here, so each get() returns a separate call object.
    return MembersInjectors.injectMembers(
        getProgramDownListAsynCallMembersInjector, new GetProgramDownListAsynCall());
  }

  public static Factory<GetProgramDownListAsynCall> create(
      MembersInjector<GetProgramDownListAsynCall> getProgramDownListAsynCallMembersInjector) {
    return new GetProgramDownListAsynCall_Factory(getProgramDownListAsynCallMembersInjector);
  }
}
