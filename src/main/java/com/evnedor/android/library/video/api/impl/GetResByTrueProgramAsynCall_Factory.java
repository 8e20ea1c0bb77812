/*
 * Provides GetResByTrueProgramAsynCall instances: get() constructs one and runs the captured
 * members injector over it, so each object is handed out with its injected members already filled.
 */
package com.evnedor.android.library.video.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetResByTrueProgramAsynCall_Factory
    implements Factory<GetResByTrueProgramAsynCall> {
  /**
   * The injector every produced instance passes through.
   */
  private final MembersInjector<GetResByTrueProgramAsynCall>
      getResByTrueProgramAsynCallMembersInjector;

  public GetResByTrueProgramAsynCall_Factory(
      MembersInjector<GetResByTrueProgramAsynCall> getResByTrueProgramAsynCallMembersInjector) {
    this.getResByTrueProgramAsynCallMembersInjector = getResByTrueProgramAsynCallMembersInjector;
  }

  @Override
  public GetResByTrueProgramAsynCall get() {
    // A new object is built on each request; this factory caches nothing and shares no instance
    // between callers.
    return MembersInjectors.injectMembers(
        getResByTrueProgramAsynCallMembersInjector, new GetResByTrueProgramAsynCall());
  }

  public static Factory<GetResByTrueProgramAsynCall> create(
      MembersInjector<GetResByTrueProgramAsynCall> getResByTrueProgramAsynCallMembersInjector) {
    return new GetResByTrueProgramAsynCall_Factory(getResByTrueProgramAsynCallMembersInjector);
  }
}
